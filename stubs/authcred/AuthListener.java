// Stand-in for the auth listener an operation carries to report user changes; the project only passes it along.
package authcred;

public interface AuthListener {
}

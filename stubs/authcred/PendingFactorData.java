// Stand-in for the data a pending multi-factor sign-in keeps for its resolver; the project only passes it along.
package authcred;

public final class PendingFactorData {
}

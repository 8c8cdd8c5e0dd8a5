// Stand-in for a state holder's snapshot.
package state;

public final class StateValue {
}

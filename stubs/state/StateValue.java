// Stand-in for a state holder's snapshot: one value.
package state;

public final class StateValue {
    public final Object value;

    public StateValue(Object value) {
        this.value = value;
    }
}

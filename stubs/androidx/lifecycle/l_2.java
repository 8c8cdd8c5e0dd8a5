// Stand-in for androidx's Lifecycle.Event: each event names the state it leads to.
package androidx.lifecycle;

public enum l_2 {
    ON_PAUSE("STARTED"), ON_STOP("CREATED");

    public final String targetState;

    l_2(String targetState) {
        this.targetState = targetState;
    }
}

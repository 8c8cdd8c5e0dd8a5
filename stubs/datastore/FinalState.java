// Stand-in for DataStore's Final state: the store is closed, with the exception that ended it.
package datastore;

public final class FinalState {
    public final Throwable finalException;

    public FinalState(Throwable finalException) {
        this.finalException = finalException;
    }
}

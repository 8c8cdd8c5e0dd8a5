// Stand-in for concurrent-futures' CallbackToFutureAdapter.Resolver: hooks a completer to the work that settles it.
package futures;

public interface Resolver {
    Object attachCompleter(Completer completer);
}

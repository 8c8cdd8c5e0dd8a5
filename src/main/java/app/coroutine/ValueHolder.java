package app.coroutine;

/**
 * A mutable slot that a callback writes and its owner reads afterwards.
 */
public final class ValueHolder {
    public Object value;
}

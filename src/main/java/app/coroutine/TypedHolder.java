/*
 * Wraps either a WorkDefaults or a CallbackFunction, and kind records which one value holds: 1 for
 * WorkDefaults, 0 for CallbackFunction.
 */
package app.coroutine;

import app.work.WorkDefaults;

public final class TypedHolder {
    // tells which constructor filled value
    public final int        kind;
    public final Object     value;

    public TypedHolder(WorkDefaults task) {
        this.kind = 1;
        task.getClass();
        this.value = task;
    }

    /**
     * Unlike the other constructor, this one does not reject a null callback.
     */
    public TypedHolder(CallbackFunction callback) {
        this.kind = 0;
        this.value = callback;
    }
}

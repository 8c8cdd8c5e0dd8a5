package app.coroutine;

/**
 * What OpenDelegate.onValidateSchema found: whether the schema matches, and if not a message with
 * the expected and found tables.
 */
public final class ValidationResult {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public ValidationResult(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}

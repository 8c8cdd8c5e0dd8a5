// Stand-in for the plugin's reply callback ((Result<Unit>) -> Unit): takes a boxed kotlin.Result.
package plugin;

public interface ResultCallback {
    void invoke(Object result);
}

// Stand-in for the plugin's service holder: the auth client and the serial task executor.
package plugin;

public final class Services {
    public Object authClient;
    public Object serialExecutor;
}

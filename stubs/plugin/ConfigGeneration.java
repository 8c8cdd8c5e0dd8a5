// Stand-in for Flutter's sent settings configuration: its generation number.
package plugin;

public final class ConfigGeneration {
    public int index;
}

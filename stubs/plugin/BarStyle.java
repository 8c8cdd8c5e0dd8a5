// Stand-in for Flutter's system chrome style: bar colours, icon brightness (0 unset, 1 light, 2 dark).
package plugin;

/**
 * Immutable holder of the seven bar settings given to its constructor; it applies none of them
 * itself.
 */
public final class BarStyle {
    public final Integer statusBarColor;
    public final int statusBarIconBrightness;
    public final Boolean statusBarContrastEnforced;
    public final Integer navigationBarColor;
    public final int navigationBarIconBrightness;
    public final Integer navigationBarDividerColor;
    public final Boolean navigationBarContrastEnforced;

    public BarStyle(Integer statusBarColor, int statusBarIconBrightness, Boolean statusBarContrastEnforced,
            Integer navigationBarColor, int navigationBarIconBrightness, Integer navigationBarDividerColor,
            Boolean navigationBarContrastEnforced) {
        this.statusBarColor = statusBarColor;
        this.statusBarIconBrightness = statusBarIconBrightness;
        this.statusBarContrastEnforced = statusBarContrastEnforced;
        this.navigationBarColor = navigationBarColor;
        this.navigationBarIconBrightness = navigationBarIconBrightness;
        this.navigationBarDividerColor = navigationBarDividerColor;
        this.navigationBarContrastEnforced = navigationBarContrastEnforced;
    }
}

// Stand-in for Flutter's system UI overlays, with the names the framework sends.
package plugin;

public enum UiOverlay {
    TOP_OVERLAYS("SystemUiOverlay.top"),
    BOTTOM_OVERLAYS("SystemUiOverlay.bottom");

    public final String encodedName;

    UiOverlay(String encodedName) {
        this.encodedName = encodedName;
    }
}

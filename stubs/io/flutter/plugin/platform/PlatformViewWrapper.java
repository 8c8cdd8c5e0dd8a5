// Stand-in for Flutter's platform view wrapper: shows or hides the wrapped view.
package io.flutter.plugin.platform;

import android.view.View;

public final class PlatformViewWrapper {
    public final View view;

    public PlatformViewWrapper(View view) {
        this.view = view;
    }

    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}

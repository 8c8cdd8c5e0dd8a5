// Stand-in for Flutter's platform view wrapper: shows or hides the wrapped view.
package io.flutter.plugin.platform;

import android.view.View;

public final class k_2 {
    public final View view;

    public k_2(View view) {
        this.view = view;
    }

    public void d(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}

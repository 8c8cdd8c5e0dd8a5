// Stand-in for DialogFragment's dismiss listener: dismisses the fragment's dialog, if it has one.
package fragments;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DismissHandler {
    public final Dialog dialog;

    public DismissHandler(Dialog dialog) {
        this.dialog = dialog;
    }

    public void handle(DialogInterface ignored) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

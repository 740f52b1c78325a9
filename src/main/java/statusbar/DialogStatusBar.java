/*
 * Adds the light-status-bar flag to a dialog's window, ORed onto its current flags so the others
 * stay. A dialog without a window is left unchanged.
 */
package statusbar;

import android.app.Dialog;
import android.view.View;
import android.view.Window;

/**
 * Gives a dialog's window a light status bar.
 */
public final class DialogStatusBar {
    private DialogStatusBar() {
    }

    public static void apply(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}

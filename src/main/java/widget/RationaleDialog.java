/*
 * A non-cancelable, untitled dialog whose title, message and button text come from the builder's
 * arguments. The button reports a positive click to the builder and then requests the permissions
 * with the request code. The cancel view only reports a negative click.
 */
package widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.elbebex.password.R;

import dialogs.RationaleDialogBuilder;

/**
 * Explains why the app needs permissions before it asks for them: the button asks, cancel turns the
 * request down.
 */
public class RationaleDialog extends Dialog {

    public RationaleDialog(Activity activity, RationaleDialogBuilder builder, int requestCode, String[] permissions) {
        super(activity);
        // Neither back nor an outside tap can close it, so only its two controls react.
        setCancelable(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rationale_dialog);
        ((TextView) findViewById(R.id.rationale_title)).setText(builder.arguments.title);
        ((TextView) findViewById(R.id.rationale_message)).setText(builder.arguments.message);
        Button ok = findViewById(R.id.rationale_ok);
        ok.setText(builder.arguments.button);
        ok.setOnClickListener(v -> {
            builder.onClick(this, DialogInterface.BUTTON_POSITIVE);
            // Runs after the builder's callback, so the request follows whatever the builder does
            // on the positive click.
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        });
        findViewById(R.id.rationale_cancel).setOnClickListener(v -> builder.onClick(this, DialogInterface.BUTTON_NEGATIVE));
    }
}

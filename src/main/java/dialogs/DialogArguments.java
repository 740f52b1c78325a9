/*
 * Holds what a permission rationale dialog needs and moves it in and out of a Bundle, so it can
 * live in a fragment's arguments. The Bundle constructor reads back exactly the keys toBundle
 * writes. Both create methods build the same non-cancelable two-button alert, one on the platform
 * AlertDialog and one on the support-library one.
 */
package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.elbebex.password.R;

/**
 * What a permission dialog shows and asks for: title, message, button text, the request code, the
 * caller's config source and the permissions. Kept in the dialog fragment's arguments.
 */
public class DialogArguments {
    /**
     * Keys shared by toBundle and the Bundle constructor; changing one keeps bundles written
     * before the change from being read back.
     */
    private static final String KEY_TITLE = "title";
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_BUTTON = "button";
    private static final String KEY_REQUEST_CODE = "requestCode";
    private static final String KEY_CONFIG_SOURCE = "configSource";
    private static final String KEY_PERMISSIONS = "permissions";

    public String title;
    public String message;
    public String button;
    public int requestCode;
    public int configSource;
    public String[] permissions;

    public DialogArguments(String title, String message, String button, int requestCode, int configSource,
                           String[] permissions) {
        this.title = title;
        this.message = message;
        this.button = button;
        this.requestCode = requestCode;
        this.configSource = configSource;
        this.permissions = permissions;
    }

    public DialogArguments(Bundle bundle) {
        // Keys missing from the bundle read as null strings and arrays and as 0 ints, so a bundle
        // not made by toBundle gives null permissions.
        this(bundle.getString(KEY_TITLE), bundle.getString(KEY_MESSAGE), bundle.getString(KEY_BUTTON),
                bundle.getInt(KEY_REQUEST_CODE), bundle.getInt(KEY_CONFIG_SOURCE), bundle.getStringArray(KEY_PERMISSIONS));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TITLE, title);
        bundle.putString(KEY_MESSAGE, message);
        bundle.putString(KEY_BUTTON, button);
        bundle.putInt(KEY_REQUEST_CODE, requestCode);
        bundle.putInt(KEY_CONFIG_SOURCE, configSource);
        bundle.putStringArray(KEY_PERMISSIONS, permissions);
        return bundle;
    }

    public Dialog createDialog(Activity activity, DialogInterface.OnClickListener listener) {
        // Not cancelable, so the user must press a button; one listener gets both buttons and
        // tells them apart by the button passed to it.
        return new AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, listener)
                .setNegativeButton(R.string.perm_cancel, listener)
                .create();
    }

    public Dialog createCompatDialog(Context context, CompatDialogBuilder builder) {
        // Same dialog on the support-library AlertDialog, its buttons handled by the compat
        // builder.
        return new android.support.v7.app.AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, builder)
                .setNegativeButton(R.string.perm_cancel, builder)
                .create();
    }
}

/*
 * Handles the buttons of the platform rationale dialog fragment. Each click first dismisses the
 * fragment, then either reports acceptance and asks the system for the permissions, or reports
 * refusal and denies all requested permissions at once. The request goes through the parent
 * fragment when there is one, so that fragment gets the answer, and through the activity
 * otherwise.
 */
package dialogs;

import android.app.DialogFragment;
import android.content.DialogInterface;

import java.util.Arrays;

import permission.PermissionUtils.PermissionCallback;
import permission.PermissionUtils.RationaleCallback;

/**
 * The rationale dialog's buttons: closes the dialog and tells the host's callbacks which one the
 * user chose; turning the rationale down denies the permissions.
 */
public class RationaleDialogBuilder implements DialogInterface.OnClickListener {
    public final DialogArguments arguments;
    private final DialogFragment fragment;
    private final PermissionCallback permissionCallback;
    private final RationaleCallback rationaleCallback;

    public RationaleDialogBuilder(DialogFragment fragment, DialogArguments arguments,
                                  PermissionCallback permissionCallback, RationaleCallback rationaleCallback) {
        this.fragment = fragment;
        this.arguments = arguments;
        this.permissionCallback = permissionCallback;
        this.rationaleCallback = rationaleCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing with state loss allowed keeps the click from throwing when the activity has
        // already saved its state.
        fragment.dismissAllowingStateLoss();
        // Any button other than the positive one counts as turning the rationale down.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            if (rationaleCallback != null) {
                rationaleCallback.onRationaleAccepted(arguments.requestCode);
            }
            if (fragment.getParentFragment() != null) {
                fragment.getParentFragment().requestPermissions(arguments.permissions, arguments.requestCode);
            } else {
                fragment.getActivity().requestPermissions(arguments.permissions, arguments.requestCode);
            }
            return;
        }
        if (rationaleCallback != null) {
            rationaleCallback.onRationaleDenied(arguments.requestCode);
        }
        if (permissionCallback != null) {
            // All permissions of the request are reported as denied, in the order they were asked
            // for.
            permissionCallback.onPermissionsDenied(arguments.requestCode, Arrays.asList(arguments.permissions));
        }
    }
}

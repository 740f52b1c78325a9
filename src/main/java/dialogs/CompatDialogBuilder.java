/*
 * Handles the two buttons of the support-library rationale dialog. The positive button reports
 * acceptance and starts the system permission request, routed to the parent fragment when the
 * dialog fragment has one so that fragment gets the result, and to the activity otherwise. Any
 * other button reports the rationale turned down and denies every listed permission at once.
 */
package dialogs;

import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatDialogFragment;

import java.util.Arrays;

import permission.PermissionUtils.PermissionCallback;
import permission.PermissionUtils.RationaleCallback;

/**
 * The compat rationale dialog's buttons: accepting asks for the permissions (through the parent
 * fragment when there is one, so the answer goes back to it), turning down denies them.
 */
public class CompatDialogBuilder implements DialogInterface.OnClickListener {
    private final AppCompatDialogFragment fragment;
    private final DialogArguments arguments;
    private final PermissionCallback permissionCallback;
    private final RationaleCallback rationaleCallback;

    public CompatDialogBuilder(AppCompatDialogFragment fragment, DialogArguments arguments,
                               PermissionCallback permissionCallback, RationaleCallback rationaleCallback) {
        this.fragment = fragment;
        this.arguments = arguments;
        this.permissionCallback = permissionCallback;
        this.rationaleCallback = rationaleCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button other than the positive one, the negative one included, counts as turning the
        // rationale down.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            if (rationaleCallback != null) {
                rationaleCallback.onRationaleAccepted(arguments.requestCode);
            }
            Fragment parent = fragment.getParentFragment();
            // Asking through the parent fragment sends the answer to that fragment's result
            // callback instead of the activity's.
            if (parent != null) {
                parent.requestPermissions(arguments.permissions, arguments.requestCode);
            } else {
                ActivityCompat.requestPermissions(fragment.getActivity(), arguments.permissions, arguments.requestCode);
            }
            return;
        }
        if (rationaleCallback != null) {
            rationaleCallback.onRationaleDenied(arguments.requestCode);
        }
        if (permissionCallback != null) {
            // The whole requested array is reported as denied, in the order it was requested.
            permissionCallback.onPermissionsDenied(arguments.requestCode, Arrays.asList(arguments.permissions));
        }
    }
}

package permission;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.elbebex.permission.rationale.DeniedDialogFragment;
import com.elbebex.permission.rationale.RationaleDialogFragment;
import com.elbebex.permission.rationale.RationaleDialogFragmentCompat;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.ActivityLauncher;
import util.EventTracker;

/**
 * Runtime permissions: asks for them, explaining first in the rationale dialog when the user has
 * turned them down before, shows the denied dialog, and passes the answers to the host's callbacks.
 */
public final class PermissionUtils {
    private static final String DIALOG_TAG = "PermissionDialog";

    /**
     * The host's answer to a request: the permissions granted, the ones denied.
     */
    public interface PermissionCallback {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    /**
     * The host's answer to the rationale dialog's buttons.
     */
    public interface RationaleCallback {
        void onRationaleAccepted(int requestCode);

        void onRationaleDenied(int requestCode);
    }

    private PermissionUtils() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void report(String event) {
        EventTracker.trackJson(event, new JSONObject().toString());
    }

    /**
     * Asks for the permissions the host lacks. A host that holds them all hears so at once; when the
     * user turned one down before, the rationale dialog comes first.
     */
    public static void requestPermissions(Activity host, String title, String rationale, String button,
                                          int requestCode, int configSource, String... perms) {
        List<String> missing = new ArrayList<>();
        boolean explain = false;
        for (String perm : perms) {
            if (!hasPermission(host, perm)) {
                missing.add(perm);
                explain |= ActivityCompat.shouldShowRequestPermissionRationale(host, perm);
            }
        }
        if (missing.isEmpty()) {
            if (host instanceof PermissionCallback) {
                ((PermissionCallback) host).onPermissionsGranted(requestCode, Arrays.asList(perms));
            }
        } else if (!explain) {
            ActivityCompat.requestPermissions(host, perms, requestCode);
        } else if (host instanceof FragmentActivity) {
            RationaleDialogFragmentCompat.newInstance(title, rationale, button, requestCode, configSource, perms)
                    .showDialog(((FragmentActivity) host).getSupportFragmentManager(), DIALOG_TAG);
        } else {
            RationaleDialogFragment.newInstance(title, rationale, button, requestCode, configSource, perms)
                    .safeShow(host.getFragmentManager(), DIALOG_TAG);
        }
    }

    /**
     * Passes the system's answer to a request on to the receiver's PermissionCallback.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  Object receiver) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        if (!(receiver instanceof PermissionCallback)) {
            return;
        }
        if (!granted.isEmpty()) {
            ((PermissionCallback) receiver).onPermissionsGranted(requestCode, granted);
        }
        if (!denied.isEmpty()) {
            ((PermissionCallback) receiver).onPermissionsDenied(requestCode, denied);
        }
    }

    /**
     * The denied dialog, for permissions the system no longer asks for: its button opens the app's
     * settings page, where the user can grant them.
     */
    public static void showDeniedDialog(Activity host, String title, String message, String button,
                                        int requestCode, int configSource, String... perms) {
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", host.getPackageName(), null));
                ActivityLauncher.start(host, intent);
            }
        };
        DeniedDialogFragment.newInstance(title, message, button, requestCode, configSource, listener, perms)
                .showDialog(host.getFragmentManager(), DIALOG_TAG);
    }
}

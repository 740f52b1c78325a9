/*
 * Robolectric tests of the dialogs that PermissionUtils shows and of the host callbacks they call.
 * The two hosts, one AppCompatActivity and one plain Activity, implement both callback interfaces
 * and add one string per call to calls, so a test can compare the order of calls. deniedBefore
 * sets the camera permission to denied with a rationale wanted, so requestPermissions shows a
 * rationale dialog first. An AppCompat host gets a support AlertDialog, a plain host gets a
 * RationaleDialog, and showDeniedDialog shows a platform AlertDialog whose positive button opens
 * the app's settings.
 */
package com.elbebex.permission;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.elbebex.password.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import permission.PermissionUtils;
import widget.RationaleDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rationale and denied dialogs, shown through PermissionUtils, answering to the host's callbacks. */
@RunWith(RobolectricTestRunner.class)
public class PermissionDialogsTest {
    private static final String CAMERA = Manifest.permission.CAMERA;

    public static class CompatHost extends AppCompatActivity implements PermissionUtils.PermissionCallback, PermissionUtils.RationaleCallback {
        /**
         * Each entry joins the call name, the request code and the list's toString. For example, a
         * denial with code 8 reads "denied 8[android.permission.CAMERA]".
         */
        final List<String> calls = new ArrayList<>();

        @Override public void onPermissionsGranted(int requestCode, List<String> perms) { calls.add("granted " + requestCode + perms); }
        @Override public void onPermissionsDenied(int requestCode, List<String> perms) { calls.add("denied " + requestCode + perms); }
        @Override public void onRationaleAccepted(int requestCode) { calls.add("accepted " + requestCode); }
        @Override public void onRationaleDenied(int requestCode) { calls.add("refused " + requestCode); }
    }

    public static class PlainHost extends Activity implements PermissionUtils.PermissionCallback, PermissionUtils.RationaleCallback {
        final List<String> calls = new ArrayList<>();

        @Override public void onPermissionsGranted(int requestCode, List<String> perms) { calls.add("granted " + requestCode + perms); }
        @Override public void onPermissionsDenied(int requestCode, List<String> perms) { calls.add("denied " + requestCode + perms); }
        @Override public void onRationaleAccepted(int requestCode) { calls.add("accepted " + requestCode); }
        @Override public void onRationaleDenied(int requestCode) { calls.add("refused " + requestCode); }
    }

    private static void deniedBefore() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(CAMERA);
        // A denied permission with a rationale wanted is the state that leads requestPermissions
        // to explain before asking.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
    }

    @Test
    public void compatRationaleShowsItsTextsInPlaceAndAcceptingAsks() {
        deniedBefore();
        CompatHost host = Robolectric.buildActivity(CompatHost.class).setup().get();
        // The arguments are the title, message and button text of the rationale, then request code
        // 7, which each callback must report back.
        PermissionUtils.requestPermissions(host, "Camera", "To scan codes", "Allow", 7, 0, CAMERA);
        // Idling the main looper lets the dialog be shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title is looked up by the AppCompat alertTitle id, because an AppCompat host gets
        // the support AlertDialog.
        assertEquals("Camera", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("To scan codes", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        android.widget.Button allow = ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Allow", allow.getText().toString());

        allow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting calls only onRationaleAccepted, and at this point no grant or denial has been
        // reported.
        assertEquals(Collections.singletonList("accepted 7"), host.calls);
        // After it is accepted, the permission is requested from the system with the same request
        // code 7.
        assertEquals(7, shadowOf(host).getLastRequestedPermission().requestCode);

        // A result of 0 is PERMISSION_GRANTED, so handing it back through PermissionUtils makes it
        // the second call, onPermissionsGranted for code 7.
        PermissionUtils.onRequestPermissionsResult(7, new String[]{CAMERA}, new int[]{0}, host);
        assertEquals("granted 7[" + CAMERA + "]", host.calls.get(1));
    }

    @Test
    public void rationaleDialogCancelTellsTheHostItWasTurnedDown() {
        deniedBefore();
        PlainHost host = Robolectric.buildActivity(PlainHost.class).setup().get();
        PermissionUtils.requestPermissions(host, "Camera", "To scan codes", "Allow", 8, 204, CAMERA);
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // With a plain Activity host, the rationale comes as a RationaleDialog with its own layout
        // ids.
        assertTrue(dialog instanceof RationaleDialog);
        assertEquals("Camera", ((TextView) dialog.findViewById(R.id.rationale_title)).getText().toString());
        assertEquals("Allow", ((TextView) dialog.findViewById(R.id.rationale_ok)).getText().toString());

        dialog.findViewById(R.id.rationale_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel calls onRationaleDenied first and then onPermissionsDenied, with the same code 8
        // in both.
        assertEquals(List.of("refused 8", "denied 8[" + CAMERA + "]"), host.calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void deniedDialogOpensTheAppSettings() {
        // No deniedBefore here, because showDeniedDialog is called directly.
        PlainHost host = Robolectric.buildActivity(PlainHost.class).setup().get();
        PermissionUtils.showDeniedDialog(host, "Camera", "Turned off", "Settings", 9, 0, CAMERA);
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Turned off", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        // The positive button starts the app details settings screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        // The data is a package: URI whose scheme-specific part is the host's own package name.
        assertEquals(host.getPackageName(), next.getData().getSchemeSpecificPart());
    }
}

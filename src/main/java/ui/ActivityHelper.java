package ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.MediaStore;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * What the photo screens share: a ready flag, runtime permissions (with the message shown when one
 * is refused), the camera, and text buttons on the action bar.
 */
public class ActivityHelper {
    public static final int REQUEST_CAMERA = 0x1001;
    /** handlePermissionResult model: the screen cannot work without the permissions and closes. */
    public static final int MODEL_REQUIRED = 1;

    private final Activity activity;
    private boolean ready;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean isReady() {
        return ready && !activity.isFinishing() && !activity.isDestroyed();
    }

    public void setFlag(boolean ready) {
        this.ready = ready;
    }

    public boolean hasPermission(String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Asks for the permissions not yet granted. The message is shown first when the user has
     * already refused one of them.
     */
    public void requestPermissions(String[] permissions, String message, int code) {
        List<String> missing = new ArrayList<>();
        boolean refusedBefore = false;
        for (String permission : permissions) {
            if (!hasPermission(permission)) {
                missing.add(permission);
                refusedBefore |= activity.shouldShowRequestPermissionRationale(permission);
            }
        }
        if (missing.isEmpty()) {
            return;
        }
        if (refusedBefore && message != null) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
        activity.requestPermissions(missing.toArray(new String[0]), code);
    }

    /**
     * After the request: when a permission is still refused the message is shown, and with
     * MODEL_REQUIRED the screen closes.
     */
    public void handlePermissionResult(String[] permissions, int model, String message) {
        for (String permission : permissions) {
            if (!hasPermission(permission)) {
                if (message != null) {
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                }
                if (model == MODEL_REQUIRED) {
                    activity.finish();
                }
                return;
            }
        }
    }

    public void addActionButton(String txt, View.OnClickListener listener) {
        TextView button = new TextView(activity);
        button.setText(txt);
        button.setGravity(Gravity.CENTER);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        button.setPadding(padding, 0, padding, 0);
        button.setOnClickListener(listener);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL);
        ActionBar bar = activity instanceof AppCompatActivity
                ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        if (bar != null) {
            bar.setDisplayShowCustomEnabled(true);
            bar.setCustomView(button, params);
        }
    }
}

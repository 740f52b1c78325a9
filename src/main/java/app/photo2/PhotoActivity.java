/*
 * Activity base that passes permission, camera and action-button calls to an ActivityHelper built
 * in onCreate, after optionally switching the status bar to light mode. helper is null until
 * onCreate runs, so none of the passing-through methods may be called before it.
 */
package app.photo2;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.elbebex.idphotocore.PhotoCore;

import ui.ActivityHelper;
import ui.StatusBarUtil;

public class PhotoActivity extends AppCompatActivity {
    public ActivityHelper helper;

    public boolean isReady() {
        return helper.isReady();
    }

    public boolean hasPermission(String perm) {
        return helper.hasPermission(perm);
    }

    public void openCamera() {
        helper.openCamera();
    }

    public void requestPermissions(String[] permissions, String message, int code) {
        helper.requestPermissions(permissions, message, code);
    }

    public void setFlag(boolean b) {
        helper.setFlag(b);
    }

    public void handlePermissionResult(String[] permissions, int model, String message) {
        helper.handlePermissionResult(permissions, model, message);
    }

    public void addActionButton(String txt, View.OnClickListener listener) {
        helper.addActionButton(txt, listener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // VERSION_CODES.M is API 23, so the light status bar applies from API 24 upward, and only
        // when PhotoCore asks for it.
        if (PhotoCore.useLightStatusBar() && Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            StatusBarUtil.setLightMode(getWindow(), true);
        }

        helper = new ActivityHelper(this);
    }
}

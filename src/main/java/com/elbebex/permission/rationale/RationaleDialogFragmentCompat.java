/*
 * Support-library version of the rationale dialog, built through CompatDialogBuilder and
 * DialogArguments.createCompatDialog. Callbacks are found in onAttach the same way, with the host
 * context taking precedence over a parent fragment. onDetach clears both callbacks. Unlike the
 * platform version, it has no saved-state guard on showing and reports no event for any config
 * source.
 */
package com.elbebex.permission.rationale;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialogFragment;

import dialogs.CompatDialogBuilder;
import dialogs.DialogArguments;

import permission.PermissionUtils.PermissionCallback;
import permission.PermissionUtils.RationaleCallback;

/**
 * 上下文中调用该类执行信息提示,兼容版本
 */
public class RationaleDialogFragmentCompat extends AppCompatDialogFragment {

    public PermissionCallback parentCallback;

    public RationaleCallback activityCallback;

    public static RationaleDialogFragmentCompat newInstance(String messageTitle, String rationaleMessage,
                                                            String permissionDeniedText, int requestCode, int configSource, String[] permissions) {


        RationaleDialogFragmentCompat dialogFragment = new RationaleDialogFragmentCompat();

        // Stored as arguments so the dialog can be rebuilt from them after re-creation.
        dialogFragment.setArguments(new DialogArguments(messageTitle, rationaleMessage, permissionDeniedText,
                requestCode, configSource, permissions).toBundle());

        return dialogFragment;
    }

    // 弹出提示
    public void showDialog(FragmentManager fm, String tag) {
        // No saved-state check, so calling this after the host saved its state is not prevented
        // here.
        show(fm, tag);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The parent fragment is checked first; a host context that implements the same callback
        // replaces it below.
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof PermissionCallback) {
                parentCallback = (PermissionCallback) getParentFragment();
            }

            if (getParentFragment() instanceof RationaleCallback) {
                activityCallback = (RationaleCallback) getParentFragment();
            }
        }

        if (context instanceof PermissionCallback) {
            parentCallback = (PermissionCallback) context;
        }
        if (context instanceof RationaleCallback) {
            activityCallback = (RationaleCallback) context;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Back and outside touches cannot dismiss this dialog.
        setCancelable(false);

        DialogArguments arguments = new DialogArguments(getArguments());

        CompatDialogBuilder builder = new CompatDialogBuilder(this, arguments, parentCallback, activityCallback);

        // Uses the fragment's context rather than the activity.
        return arguments.createCompatDialog(getContext(), builder);
    }

    @Override
    public void onDetach() {
        // Both callbacks are dropped so a detached fragment keeps no reference to its old host.
        super.onDetach();
        this.parentCallback = null;
        this.activityCallback = null;
    }
}

/*
 * Shows a non-cancelable permission rationale dialog built from the arguments bundle. newInstance
 * stores the title, texts, request code, config source and permissions as arguments. onAttach
 * picks up PermissionCallback and RationaleCallback, first from a parent fragment and then from
 * the host context. onCreateDialog passes the arguments and callbacks to RationaleDialogBuilder
 * and a RationaleDialog. safeShow refuses to show once onSaveInstanceState has run.
 */
package com.elbebex.permission.rationale;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;

import dialogs.DialogArguments;
import dialogs.RationaleDialogBuilder;

import widget.RationaleDialog;

import permission.PermissionUtils;
import permission.PermissionUtils.PermissionCallback;
import permission.PermissionUtils.RationaleCallback;

/**
 * 上下文中调用该类执行信息提示
 */
public class RationaleDialogFragment extends DialogFragment {

    /**
     * Set in onAttach and cleared in onDetach.
     */
    public PermissionCallback parentCallback;

    /**
     * Unlike parentCallback, this is not cleared in onDetach.
     */
    public RationaleCallback activityCallback;

    /**
     * Only ever set to true here, so after the first state save safeShow is a no-op for this
     * instance.
     */
    public boolean stateSaved = false;

    public static RationaleDialogFragment newInstance(String messageTitle, String rationaleMessage, String permissionDeniedText,
                                                      int requestCode, int configSource, String[] permissions) {


        RationaleDialogFragment dialogFragment = new RationaleDialogFragment();

        // Kept as fragment arguments so onCreateDialog can rebuild them after the fragment is
        // re-created.
        dialogFragment.setArguments(new DialogArguments(messageTitle, rationaleMessage, permissionDeniedText,
                requestCode, configSource, permissions).toBundle());

        // Reports "refresh_perm1" only for config source 204; other sources report nothing.
        if (configSource == 204) {
            PermissionUtils.report("refresh_perm1");
        }

        return dialogFragment;
    }

    // 弹出提示，状态已保存后不再弹出
    public void safeShow(FragmentManager fm, String tag) {
        // Showing after state is saved would commit a fragment transaction after
        // onSaveInstanceState, which the platform rejects with an IllegalStateException.
        if (this.stateSaved) {
            return;
        }
        show(fm, tag);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment is checked first and the context after it, so when both implement a
        // callback, the context wins.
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

        RationaleDialogBuilder builder = new RationaleDialogBuilder(this, arguments, parentCallback, activityCallback);

        // The request code and permissions travel with the dialog so its result can be matched to
        // the request.
        return new RationaleDialog(getActivity(), builder, arguments.requestCode, arguments.permissions);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only parentCallback is dropped; activityCallback still holds the old context.
        this.parentCallback = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Marked before super so that any later safeShow is skipped.
        this.stateSaved = true;
        super.onSaveInstanceState(outState);
    }
}

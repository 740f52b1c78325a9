package com.elbebex.permission.rationale;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import dialogs.DialogArguments;

/**
 * 上下文中调用该类执行信息提示
 */
public class DeniedDialogFragment extends DialogFragment {

    /**
     * Static and shared by every instance. Each newInstance call replaces it, so all dialogs use
     * the most recently supplied listener. It is kept while the host is re-created, and dropped
     * once the dialog is gone.
     */
    public static DialogInterface.OnClickListener clickListener;

    public static DeniedDialogFragment newInstance(String title, String message, String btn, int requestCode, final int configSource,
                                                   DialogInterface.OnClickListener listener, String[] permissions) {
        DeniedDialogFragment dialogFragment = new DeniedDialogFragment();
        dialogFragment.setArguments(new DialogArguments(title, message, btn, requestCode,
                configSource, permissions).toBundle());
        DeniedDialogFragment.clickListener = listener;
        return dialogFragment;
    }

    // 弹出提示
    public void showDialog(FragmentManager fm, String tag) {
        show(fm, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Back presses and outside taps do not dismiss the dialog.
        setCancelable(false);
        // Arguments are rebuilt from the fragment bundle, which survives recreation of the
        // fragment.
        DialogArguments arguments = new DialogArguments(getArguments());

        return arguments.createDialog(getActivity(), DeniedDialogFragment.clickListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!getActivity().isChangingConfigurations()) {
            DeniedDialogFragment.clickListener = null;
        }
    }
}

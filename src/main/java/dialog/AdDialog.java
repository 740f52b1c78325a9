/*
 * Builds and shows the SDK's dialogs from one layout. The builder collects the layout, the cancel
 * flag, width, gravity and texts; build inflates the layout into a new dialog, applies the texts
 * by view id and sizes the window, and show does build and show in one step. After that, the
 * dialog's own setters change views of the inflated layout by id and return the dialog for
 * chaining.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * The ad SDK's dialogs: one layout, its texts and its buttons set by view id. Built by
 * AdDialogBuilder; centred and as wide as its layout unless told otherwise.
 */
public class AdDialog extends Dialog {

    /**
     * Must be set before any setter below is called, as each looks its view up in it; build sets
     * it.
     */
    public View contentView;

    public AdDialog(Context context) {
        super(context);
    }

    public AdDialog setText(int viewId, CharSequence text) {
        // Ids not found in the layout, or not a TextView, are passed over without error.
        View view = contentView.findViewById(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    public AdDialog setVisibility(int viewId, int visibility) {
        View view = contentView.findViewById(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }

    public AdDialog setViewClickListener(int viewId, View.OnClickListener listener) {
        View view = contentView.findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    public static class AdDialogBuilder {
        private final Context context;
        private int layoutId;
        private boolean cancelable = true;
        private boolean fullWidth;
        private boolean bottomGravity;
        /**
         * Used only when above 0 and full width is not set; the default 0 leaves the width alone.
         */
        private float widthScale;
        private final SparseArray<CharSequence> texts = new SparseArray<>();

        public AdDialogBuilder(Context context) {
            this.context = context;
        }

        public AdDialogBuilder setLayout(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public AdDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AdDialogBuilder setFullWidth() {
            this.fullWidth = true;
            return this;
        }

        public AdDialogBuilder setBottomGravity() {
            this.bottomGravity = true;
            return this;
        }

        /**
         * The dialog's width as a share of the screen's, e.g. 0.85.
         */
        public AdDialogBuilder setWidthScale(float widthScale) {
            this.widthScale = widthScale;
            return this;
        }

        public AdDialogBuilder setText(int viewId, CharSequence text) {
            texts.put(viewId, text);
            return this;
        }

        /**
         * The dialog, not shown yet.
         */
        public AdDialog build() {
            AdDialog dialog = new AdDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Inflated without a parent, so the window attributes set below decide the dialog's
            // size.
            dialog.contentView = LayoutInflater.from(context).inflate(layoutId, null);
            dialog.setContentView(dialog.contentView);
            dialog.setCancelable(cancelable);
            // Texts are applied only after the content view exists, since setText looks them up in
            // it.
            for (int i = 0; i < texts.size(); i++) {
                dialog.setText(texts.keyAt(i), texts.valueAt(i));
            }
            Window window = dialog.getWindow();
            // A transparent window background lets the layout's own background show instead of the
            // default frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full width wins over a width scale; a scale of 0.85 on a 1080-pixel-wide screen
            // gives 918 pixels, and with neither set the window keeps its default width.
            if (fullWidth) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (widthScale > 0) {
                lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthScale);
            }
            lp.gravity = bottomGravity ? Gravity.BOTTOM : Gravity.CENTER;
            window.setAttributes(lp);
            return dialog;
        }

        public AdDialog show() {
            AdDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}

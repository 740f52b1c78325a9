/*
 * Creates toasts and, on API 25 and lower, wraps each toast's internal handler so throwables
 * raised while it handles messages are dropped. createCustomToast and showToast display the toast
 * at once, while makeText returns it unshown for the caller to show.
 */
package wifi.ad.util;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zennora.adsdk.R;

import java.lang.reflect.Field;

public class ToastUtil {
    /**
     * 替换Toast内部的handler，吞掉handleMessage中抛出的异常
     */
    public static void hookToastHandler(Toast toast) {
        // Reads the private fields mTN and mHandler by reflection. If either lookup fails, or on
        // API above 25, the toast keeps its own handler.
        if (Build.VERSION.SDK_INT <= 25) {
            try {
                // 1.获取TN
                Field tNField = Toast.class.getDeclaredField("mTN");
                tNField.setAccessible(true);
                Object tn = tNField.get(toast);

                // 2.获取handler
                Field handlerField = tn.getClass().getDeclaredField("mHandler");
                handlerField.setAccessible(true);
                Handler targetHandler = (Handler) handlerField.get(tn);

                // 3.用包装的handler替换原handler
                handlerField.set(tn, new ToastHandler(targetHandler));
            } catch (Throwable t) {
            }

        }
    }

    /**
     * Forwards each message straight to the original handler's handleMessage inside a catch-all.
     * Its implicit no-arg Handler constructor binds it to the looper of the thread calling
     * hookToastHandler; on a thread with no looper that throws, and the hook is skipped.
     */
    public static class ToastHandler extends Handler {
        public Handler target;

        public ToastHandler(Handler target) {
            this.target = target;
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                target.handleMessage(msg);
            } catch (Throwable t) {

            }
        }
    }

    /**
     * 显示自定义短时间的toast
     */
    public static Toast createShortToast(Context ctx, String message) {
        return createCustomToast(ctx, message, Toast.LENGTH_SHORT);
    }

    /**
     * 显示自定义toast
     */
    public static Toast createCustomToast(Context ctx, String message, int duration) {
        // The inflated layout must contain a TextView with the id message.
        View v = LayoutInflater.from(ctx).inflate(R.layout.layout_wifi_toast, null);
        TextView tv = (TextView) v.findViewById(R.id.message);
        tv.setText(message);

        Toast toast = new Toast(ctx);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.setView(v);

        hookToastHandler(toast);
        toast.show();
        return toast;
    }

    /**
     * A plain toast of the text, not yet shown.
     */
    public static Toast makeText(Context ctx, String message, int duration) {
        Toast toast = Toast.makeText(ctx, message, duration);
        hookToastHandler(toast);
        return toast;
    }

    public static Toast makeText(Context ctx, int resId, int duration) {
        return makeText(ctx, ctx.getString(resId), duration);
    }

    /**
     * 显示默认toast
     */
    public static void showToast(Context mContext, String msg, int duration) {
        if (mContext == null) return;
        Toast t = Toast.makeText(mContext, msg, duration);
        t.setGravity(Gravity.CENTER, 0, 0);
        hookToastHandler(t);
        t.show();
    }
}

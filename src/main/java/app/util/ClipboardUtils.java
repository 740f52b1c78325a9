/*
 * Copies a string to the system clipboard as a plain-text primary clip and reports the outcome as
 * a boolean instead of throwing.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;

/**
 * 剪贴板相关工具类
 *
 */

public class ClipboardUtils {

    /**
     * 将内容写入到剪贴板
     *
     * @param text
     */
    public static boolean copyToClipboard(@NonNull Context context, @NonNull String text) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("simple text", text);
            clipboardManager.setPrimaryClip(clipData);
            return true;
        } catch (Exception e) {
            // Any exception, including one from the service lookup or from setPrimaryClip, is
            // swallowed here and reported as false.
            return false;
        }
    }
}

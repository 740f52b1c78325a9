package cleaner;

import android.content.Context;

import com.elbebex.password.framework.KmBaseApplication;

/**
 * The context the clean module works in; set by init() from the application.
 */
public class CleanContext {
    public static Context context;

    public static void init() {
        context = KmBaseApplication.getContext();
    }
}

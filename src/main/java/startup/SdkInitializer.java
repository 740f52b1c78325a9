package startup;

import android.content.Context;

import com.elbebex.password.framework.KmBaseApplication;

/**
 * The SDK's start: the application context it was started with.
 */
public class SdkInitializer {

    public static Context getContext() {
        return KmBaseApplication.getContext();
    }
}

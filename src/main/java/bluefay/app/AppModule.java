package bluefay.app;

import android.content.Context;

/**
 * A part of the app that the Application starts: it is given the Application as its context, then
 * its onCreate runs once.
 */
public class AppModule {
    protected Context mContext;

    public void start(Context context) {
        mContext = context;
        onCreate();
    }

    public void onCreate() {
    }
}

package com.elbebex.password.framework;

/**
 * The Application of the tests and the start command (robolectric.properties): starts the stand-in
 * servers, then the app as KmBaseApplication does, so that the app's start reaches them.
 */
public class StandInsApplication extends KmBaseApplication {
    @Override
    public void onCreate() {
        standin.StandIns.startAll(this);
        super.onCreate();
    }
}

package standin;

import android.content.Context;

/**
 * Stand-in (not the real servers): starts the local stand-ins of the servers the app talks to, each on
 * this machine's loopback at a free port, and points the app's ServerSettings at them. Called by the
 * tests' Application before the app's start; calling it again changes nothing.
 */
public final class StandIns {
    private StandIns() {
    }

    public static synchronized void startAll(Context context) {
        // each stand-in server registers itself here: Server.start(context);
        AnalyticsServer.start(context);
        AccountServer.start(context);
        WithdrawalServer.start(context);
        AdServer.start(context);
        DownloadServer.start(context);
        ConfigServer.start(context);
    }
}

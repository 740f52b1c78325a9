package nettype;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The type and subtype of the network the device is on.
 */
public final class NetworkTypeProvider {
    private static final NetworkTypeProvider instance = new NetworkTypeProvider();

    private NetworkTypeProvider() {
    }

    public static NetworkTypeProvider getInstance() {
        return instance;
    }

    /**
     * {type, subtype} of the connected network (ConnectivityManager's), null when not connected.
     */
    public int[] getNetworkTypes(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return null;
        }
        return new int[]{info.getType(), info.getSubtype()};
    }
}

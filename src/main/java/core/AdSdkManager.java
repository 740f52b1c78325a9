package core;

import android.content.Context;

import com.zennora.adsdk.download.InstallReceiver;

/**
 * The ad SDK's one instance: the host's context and the SDK config (event reporter, device
 * identity, version). The host starts it once with its Application context.
 */
public class AdSdkManager {

    private static final AdSdkManager INSTANCE = new AdSdkManager();

    private Context context;
    private AdSdkConfig config;

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the SDK with the default config.
     */
    public synchronized void init(Context context) {
        init(context, null);
    }

    /**
     * A null config, or one that leaves a part unset, gets the default for that part. App installs
     * on the device are posted on the EventBus from here on.
     */
    public synchronized void init(Context context, AdSdkConfig config) {
        this.context = context.getApplicationContext();
        this.config = (config != null ? config : new AdSdkConfig()).withDefaults(this.context);
        InstallReceiver.register(this.context);
    }

    /**
     * Null until init.
     */
    public Context getContext() {
        return context;
    }

    /**
     * Null until init.
     */
    public AdSdkConfig getConfig() {
        return config;
    }
}

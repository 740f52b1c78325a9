package config;

import android.content.Context;
import android.text.TextUtils;

import com.elbebex.taichi.TaiChiApi;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

import adcore.AdItem;
import adcore.EvvaLiaKey;
import adconfig.AdConfig;
import app.settings.AppContext;
import app.webshare.ShareParams;
import callback.AdCallback;
import ld.AdStrategyUtil;
import log.Logger;
import nd.AdTrafficDispatcher;
import params.AdParamsBean;
import tf.AbstractConfig;
import tf.ConfigManager;
import vc.AdsConfig;

/**
 * The ad places' settings as the scene loader reads them: an ad place ("from") is its own scene; its
 * cloud config (the AdsConfig registered under its name) gives its switch, strategy, count and
 * timeout; the A/B switch service lists the places that load in parallel (AdConfig's kv keys, each a
 * comma-separated list of places).
 */
public final class NetworkTypeProvider {
    private static final NetworkTypeProvider instance = new NetworkTypeProvider();
    private static final Secondary secondary = new Secondary();

    private NetworkTypeProvider() {
    }

    public static NetworkTypeProvider getInstance() {
        return instance;
    }

    public static Secondary getSecondary() {
        return secondary;
    }

    /**
     * The place's strategy, count and timeout; the built-in strategy, one ad and 5 s when the place
     * has no config.
     */
    public static AdParamsBean getAdParams(String scene) {
        AdsConfig config = config(scene);
        if (config == null) {
            return new AdParamsBean(AdStrategyUtil.getDefaultStrategy(), 1, 5000);
        }
        return new AdParamsBean(config.getParallelStrategy(scene, scene), config.getMaxShowNum(scene), config.getRespTimeout());
    }

    /**
     * The callback the loader gives its outcome to: it logs the outcome and passes it on to the
     * caller's callback, when there is one.
     */
    public static AdCallback wrapCallback(Context context, final AdCallback callback, final String from, final boolean enabled) {
        return new AdCallback() {
            @Override
            public void onFail(String code, String msg) {
                Logger.log("ad " + from + " (switch " + enabled + ") failed: " + code + " " + msg);
                if (callback != null) {
                    callback.onFail(code, msg);
                }
            }

            @Override
            public void onSuccess(List ads) {
                Logger.log("ad " + from + " loaded " + ads.size());
                if (callback != null) {
                    callback.onSuccess(ads);
                }
            }
        };
    }

    /**
     * On unless the place's config switches it off (whole switch other than 1).
     */
    public boolean isSceneEnabled(String from) {
        AdsConfig config = config(from);
        return config == null || config.getWholeSwitch(from) == 1;
    }

    public String getSceneKey(String from) {
        return from;
    }

    public boolean usePrimaryLoader(String from) {
        return listed(AdConfig.sdkParallelOneConfig, from);
    }

    public boolean useSimpleLoader(String from) {
        return listed(AdConfig.sdkGConfig, from);
    }

    public boolean isPrimaryScene(String scene) {
        return listed(AdConfig.newsceneParallelConfig, scene);
    }

    /**
     * What a peek's reports carry: the place and the start type, as JSON.
     */
    public String buildExtra(Context context, String from, int startType) {
        try {
            return new JSONObject().put("from", from).put("startType", startType).toString();
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * An ad the feed has loaded for the place and left waiting for it, or null.
     */
    public AdItem peekCachedAd(String from, int startType) {
        final ShareParams ad = AdTrafficDispatcher.poll(from);
        if (ad == null) {
            return null;
        }
        AdItem item = new AdItem("feed", new EvvaLiaKey() {
            public int getRank() {
                return 0;
            }

            public int getWeight() {
                return 1;
            }
        }, ad);
        item.setScene(from);
        return item;
    }

    private static AdsConfig config(String scene) {
        AbstractConfig config = ConfigManager.getInstance(AppContext.getContext()).getConfig(scene);
        return config instanceof AdsConfig ? (AdsConfig) config : null;
    }

    private static boolean listed(String kvKey, String place) {
        String places = TaiChiApi.getString(kvKey, "");
        return !TextUtils.isEmpty(places) && Arrays.asList(places.split(",")).contains(place);
    }

    /**
     * The places that load level by level, each level's sources at once (AdConfig's
     * sdk_parallel_two list).
     */
    public static final class Secondary {
        public boolean useSecondaryLoader(String from) {
            return listed(AdConfig.sdkParallelTwoConfig, from);
        }
    }
}

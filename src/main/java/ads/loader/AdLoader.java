/*
 * Entry point for requesting ads by scene name. Each request checks three switches, gets a
 * strategy loader cached per scene key, and hands it a wrapped callback. The request paths are
 * loadAd, loadAdWithDialog, peekAdWithConfig and preLoadAd, and all of them reach their loader
 * through getAdStrategyLoader. loadAdWithDialog shows a progress dialog first and relies on
 * MixCallback to close it and report timing. progressDialog is one shared field, so a new dialog
 * replaces any earlier one.
 */
package ads.loader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.elbebex.adsdk.config.SdkAdConfig;
import com.elbebex.advertise.R;

import java.util.HashMap;
import java.util.List;

import adcore.AdItem;
import ad.PeekConfig;
import callback.AdCallback;
import common.AdSdkInit;
import debug.DebugLog;
import config.AdSwitch;
import config.NetworkTypeProvider;
import media.DisplayUtils;
import params.AdParamsBean;
import statusbar.DialogStatusBar;
import statusbar.StatusBarSupport;
import strategy.AdStrategyLoader;
import strategy.DefaultStrategyLoader;
import strategy.PrimaryStrategyLoader;
import strategy.SecondaryStrategyLoader;
import strategy.SimpleStrategyLoader;
import task.AdTask;
import thread.MainThread;
import wifi.ad.util.AdLog;

/**
 * 广告获取类
 */
public class AdLoader {

    /**
     * Keyed by the scene key from NetworkTypeProvider, not by the from string, so several from
     * values that map to one scene share a single loader.
     */
    public HashMap<String, AdStrategyLoader> loaders = new HashMap<String, AdStrategyLoader>();
    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    public static volatile AdLoader instance = null;

    public Dialog progressDialog;

    /**
     * Bound to the main looper so MixCallback's delayed task closes the dialog on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());


    /**
     * @return the instance
     */
    public static AdLoader getInstance() {
        // The outer check skips the lock once the instance exists; the inner one, under the lock,
        // stops two threads that both saw null from each building an instance.
        if (null == instance) {
            synchronized (AdLoader.class) {
                if (null == instance) {
                    instance = new AdLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Every construction runs AdSdkInit.init() before any loader can be built through this object.
     */
    public AdLoader() {
        AdSdkInit.init();
    }

    /**
     * All three switches must be on; the && chain stops at the first one that is off.
     */
    public final boolean isAdEnabled(String from) {
        return NetworkTypeProvider.getInstance().isSceneEnabled(from)
                && SdkAdConfig.getInstance().isAdEnabled() && AdSwitch.getInstance().isOpen(from);
    }



    /**
     * Exceptions from dismiss are swallowed, and the field is cleared even when the dialog was not
     * showing.
     */
    public final void dismissDialog() {
        if (null != progressDialog && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
            }
        }
        progressDialog = null;
    }

    /**
     * Synchronized so two threads asking for one scene cannot each build and store a loader. With
     * none cached, the first match wins in this order: primary by from, simple, secondary, primary
     * by scene, default. A cached loader keeps the context it was built with, but setFrom switches
     * it to the current caller.
     */
    public synchronized AdStrategyLoader getAdStrategyLoader(Context context, String from) {
        String scene = NetworkTypeProvider.getInstance().getSceneKey(from);
        AdStrategyLoader adStrategyLoader = null;
        adStrategyLoader = loaders.get(scene);
        if (null == adStrategyLoader) {
            AdParamsBean p = NetworkTypeProvider.getAdParams(scene);
            if (NetworkTypeProvider.getInstance().usePrimaryLoader(from)) {
                adStrategyLoader = new PrimaryStrategyLoader(context, from, p);
            } else if (NetworkTypeProvider.getInstance().useSimpleLoader(from)) {
                adStrategyLoader = new SimpleStrategyLoader(context, from);
            } else if (NetworkTypeProvider.getSecondary().useSecondaryLoader(from)) {
                adStrategyLoader = new SecondaryStrategyLoader(context, from, p);
            } else if (NetworkTypeProvider.getInstance().isPrimaryScene(scene)) {
                adStrategyLoader = new PrimaryStrategyLoader(context, from, p);
            } else {
                adStrategyLoader = new DefaultStrategyLoader(context, from, p);
            }
            loaders.put(scene, adStrategyLoader);
        }
        if (DebugLog.isEnabled()) {
            DebugLog.log(from, "adStrategyLoader=" + adStrategyLoader);
        }
        adStrategyLoader.setFrom(from);
        return adStrategyLoader;
    }

    /**
     * With a closed switch it reports "-6"/"switch closed" to the raw callback, not a wrapped one,
     * and returns null without building a loader. Otherwise it sets the activity (only for an
     * Activity context) and the task id, which may be null, on the shared loader.
     */
    public final AdTask loadAdInternal(Context context, String from, String taskID, int startTaskType, AdCallback<?> callBack) {
        if (!isAdEnabled(from)) {
            if (callBack != null) {
                callBack.onFail("-6", "switch closed");
            }
            return null;
        }
        AdStrategyLoader adStrategyLoader = getAdStrategyLoader(context, from);
        if (context instanceof Activity) {
            adStrategyLoader.setActivity((Activity) context);
        }
        adStrategyLoader.setTaskId(taskID);
        // Wrapped with true because the switch check above has already passed.
        AdCallback proxyCallback = NetworkTypeProvider.wrapCallback(context, callBack, from, true);
        return adStrategyLoader.load(startTaskType, proxyCallback);

    }

    public AdTask loadAd(Context context, String from, AdCallback callBack) {
        return loadAdInternal(context, from, null, 1, callBack);
    }


    /**
     * The callback is wrapped before the switch check and given the real flag, so even a
     * closed-switch failure goes through the wrapper.
     */
    public AdTask loadAdWithDialog(Activity activity, String from, AdCallback callBack) {
        boolean isAdEnable = isAdEnabled(from);
        AdCallback proxyCallback = NetworkTypeProvider.wrapCallback(activity, callBack, from, isAdEnable);
        if (!isAdEnable) {
            if (proxyCallback != null) {
                proxyCallback.onFail("-6", "switch closed");
            }
            return null;
        }
        // Taken before the dialog appears, so the reported time covers both dialog and load.
        long start = System.currentTimeMillis();
        Context context = activity.getApplicationContext();
        MixCallback adCallback = new MixCallback(this, proxyCallback, from, start);
        // Shown before load so that a loader answering at once finds a dialog for MixCallback to
        // dismiss. Unlike loadAdInternal, this path calls neither setActivity nor setTaskId.
        showProgressDialog(activity);
        AdStrategyLoader loader = getAdStrategyLoader(activity, from);
        return loader.load(1, adCallback);
    }


    public AdItem peekAd(Context context, String from) {
        return peekAdWithConfig(context, from, null);

    }


    /**
     * 消化一条广告，
     */
    public AdItem peekAdWithConfig(Context context, String from, PeekConfig up) {
        AdLog.info("outersdk Start peekAd, From:" + from);
        int startType = 0;
        if (null != up) {
            startType = up.startType;
            // Filled in before the switch check, so up carries extra even when this returns null
            // for a closed switch.
            up.extra = NetworkTypeProvider.getInstance().buildExtra(context, from, startType);
        }
        if (!isAdEnabled(from)) {
            return null;
        }
        AdItem ad = null;
        ad = NetworkTypeProvider.getInstance().peekCachedAd(from, startType);
        if (null == ad) {
            AdStrategyLoader loader = getAdStrategyLoader(context, from);
            ad = loader.peek(startType, false);
        }

        if (DebugLog.isEnabled()) {
            AdLog.info("outersdk Start peekAd, From:" + from + ", ads="
                    + (ad != null ? ad : "null"));
        }
        if (null == ad) {
            //上报无广告
            AdCallback adCallback = NetworkTypeProvider.wrapCallback(context, null, from, isAdEnabled(from));
            // Sent through a wrapper around a null callback, with null code and message.
            adCallback.onFail(null, null);
        }
        return ad;
    }

    /**
     * 全量预取广告
     */
    public void preLoadAd(final Context context, final String from) {
        AdLog.info("outersdk preLoadAd From: " + from);
        AdStrategyLoader loader = getAdStrategyLoader(context, from);
        if (context instanceof Activity) {
            loader.setActivity((Activity) context);
        }
        if (Thread.currentThread().getId() != Looper.getMainLooper().getThread().getId()) {
            MainThread.post(new Runnable() {
                @Override
                public void run() {
                    preloadAdInternal(context, from);
                }
            });
        } else {
            preloadAdInternal(context, from);
        }
    }

    /**
     * The switch is checked here, so a posted run uses its state at run time. When the scene key
     * is unchanged, this gets the same cached loader preLoadAd prepared.
     */
    public final void preloadAdInternal(Context context, String from) {
        if (!isAdEnabled(from)) {
            return;
        }
        AdStrategyLoader loader = getAdStrategyLoader(context, from);
        loader.preload();
        return;
    }

    /**
     * Only tags each ad with the scene; a null or empty list does nothing.
     */
    public final void notifyExposure(List<AdItem> old, String from) {
        if (null != old && old.size() > 0) {
            for (AdItem ad : old) {
                ad.setScene(from);
            }
        }
    }


    /**
     * Either outcome closes the dialog and reports an event with the scene and start time.
     */
    private static class MixCallback implements AdCallback {
        private final AdCallback outerCallback;
        private final String scene;
        private final long startTime;
        private final AdLoader hostContainer;

        MixCallback(AdLoader container, AdCallback outer, String scene, long startTime) {
            this.hostContainer = container;
            this.outerCallback = outer;
            this.scene = scene;
            this.startTime = startTime;
        }

        @Override
        public void onFail(String code, String msg) {
            hostContainer.dismissDialog();
            AdEventReporter.report(scene, startTime, "error_message");
            if (outerCallback != null) {
                outerCallback.onFail(code, msg);
            }
        }

        @Override
        public void onSuccess(List ads) {
            // Ads are tagged with the scene only when an outer callback exists to receive them.
            if (outerCallback != null) {

                hostContainer.notifyExposure(ads, scene);
                outerCallback.onSuccess(ads);
            }
            // With status bar support, dismissal and the "into_ad" report wait 500 ms on the
            // main-looper handler; otherwise both happen at once.
            if (StatusBarSupport.isEnabled()) {
                Handler handler = AdLoader.getHandler(hostContainer);
                handler.postDelayed(new ShowAdTask(this), 500);
            } else {
                hostContainer.dismissDialog();
                AdEventReporter.report(scene, startTime, "into_ad");
            }

        }

        private static class ShowAdTask implements Runnable {

            private final MixCallback loadCallback;

            ShowAdTask(MixCallback cb) {
                this.loadCallback = cb;
            }

            @Override
            public void run() {
                loadCallback.hostContainer.dismissDialog();
                AdEventReporter.report(loadCallback.scene, loadCallback.startTime, "into_ad");
            }
        }
    }

    @SuppressLint("NewApi")
    public final void showProgressDialog(Activity activity) {
        // isDestroyed needs API 17, hence the lint suppression; finishing or destroyed activities
        // get no dialog.
        if (null == activity || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Closes any dialog from an earlier call so only one is tracked.
        dismissDialog();
        progressDialog = new Dialog(activity, R.style.dialogProgress);
        boolean canLightStatusBar = StatusBarSupport.isEnabled();


        progressDialog.setCanceledOnTouchOutside(false);
        ProgressBar progressBar = new ProgressBar(activity);
        progressDialog.setContentView(progressBar);
        WindowManager.LayoutParams lp = progressDialog.getWindow().getAttributes();
        // 40 dp converted to pixels for this activity.
        lp.width = DisplayUtils.dp2px(activity, 40.0F);
        progressDialog.getWindow().setAttributes(lp);
        progressDialog.show();
        if (canLightStatusBar) {
            DialogStatusBar.apply(progressDialog);
        }
    }

    /**
     * These static helpers only forward to the given loader's own member.
     */
    public static Handler getHandler(AdLoader loader) {
        return loader.handler;
    }

    public static void callPreload(AdLoader loader, Context context, String tab) {
        loader.preloadAdInternal(context, tab);
    }

    public static void callNotifyExposure(AdLoader loader, List<AdItem> ads, String tab) {
        loader.notifyExposure(ads, tab);
    }

    public static void callDismissDialog(AdLoader loader) {
        loader.dismissDialog();
    }
}

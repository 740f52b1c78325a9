/*
 * Singleton entry point that serves ads from AdCache and keeps it refreshed. init loads the disk
 * cache and registers requestAd as the AdSource provider, both only when AdSwitch is enabled. Each
 * requestAd call returns the cached ad for a scene, if there is one, and starts a new network
 * request. onRequestFinish only logs the outcome; items enter the cache through cacheAds.
 */
package app.shop.ad;

import adproto.AdItem;

import java.util.List;

import ads.model.AdGroup;
import ads.model.AdResponse;

import app.ad.AdLoader;

import config.AdSwitch;

import engine.TaskResult;

import parser.AdParser;

import ad.request.AdRequest;

import runner.TaskRunner;

import support.AdSource;

import util.ErrorMessages;

import log.Logger;

public class AdManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile AdManager instance;
    public final AdCache cache;

    public AdManager() {
        cache = new AdCache();
    }

    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    public final AdResponse requestAd(String type) {
        // 优先获取缓存里面的广告
        AdItem model = cache.fetchAd(type);
        AdResponse adInfoGroup = null;
        if (model != null) {
            // 解析数据
            adInfoGroup = AdParser.parse(buildRequest(), model);
        }
        // 请求广告，并更新缓存广告
        requestAds();
        Logger.log("100000-," + "获取广告"
                + " type:" + type
                + " ad==null:" + (adInfoGroup == null)
        );
        return adInfoGroup;
    }

    public void init() {
        // 后台关闭开关
        if (!AdSwitch.isEnabled()) {
            Logger.log("100000- , ShopAd config switch 关闭 或 太极不支持，不请求广告");
            // 不处理
            return;
        }
         Logger.log("100000- , ShopAd init");
        cache.init();
        // With the switch off this registration is skipped, so AdSource never reaches requestAd.
        AdSource.getInstance().setProvider(type -> requestAd(type));
    }

    public void requestAds() {
        if (!AdSwitch.isEnabled()) {
            Logger.log("100000- , ShopAd config switch 关闭 或 太极不支持，不请求广告");
            // 不处理
            return;
        }
        AdRequest requestContext = buildRequest();
        AdLoader adLoader = new AdLoader(requestContext);
        TaskRunner.execute(adLoader, true, result -> onRequestFinish(result));
    }

    public static void onRequestFinish(TaskResult result) {
        // Results that are null or hold anything other than an AdGroup count as failures.
        if (result == null || !(result.get() instanceof AdGroup)) {
            Logger.log("100000-, requestAd fail");
            return;
        }
        AdGroup adInfoGroup = (AdGroup) result.get();
        Logger.log("100000- request onFinish " + adInfoGroup.getKind() + " " + adInfoGroup.getName());
    }

    public AdRequest buildRequest() {
        return new AdRequest.Builder()
                .setSource("auto")
                .setTimestamp(ErrorMessages.format(System.currentTimeMillis()))
                .build();
    }

    public String getLocalPath(final AdItem ad) {
        return cache.getLocalPath(ad);
    }

    public void cacheAds(List<AdItem> ads) {
        cache.saveAds(ads);
    }
}

package ad.parser;

import android.graphics.Color;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ad.feed.AdCreative;
import ad.feed.AdCounter;
import ad.feed.AdDetail;
import ad.feed.AdExtra;
import ad.feed.AdMaterial;
import ad.feed.AdResponse;
import ad.feed.AdTemplate;
import ad.feed.AdTiming;
import ad.feed.BannerInfo;
import ad.feed.ContentItem;
import ad.feed.ImageTagModel;
import ad.feed.Labels;
import ad.feed.TrackingInfo;
import ad.spec.SpecItem;
import ad.spec.SpecManager;
import adfeed.TagStrategy;
import model.AdAppInfo;
import model.AdDislikeItem;
import wifi.ad.util.AdLog;

/**
 * Parses the ad server's feed reply:
 * {"retCd":0, "pvid":.., "title":.., "result": ad or [ad, ...], "specs":[..], "levels":{..}}.
 * Each ad carries its session ("sid"), type, timing, tracking groups ("dc": {event: [{url,pos}]})
 * and its materials ("subAds", each with images, links, app, video and its own "subDc"); for the
 * feed views also the "dislike" reasons, a "tagStrategy" tag, and each material's "tags", "banner"
 * and "titleColor".
 */
public class AdParser {

    /**
     * Null when the body is not JSON of that shape. A reply whose retCd is not 0 parses to an
     * empty list.
     */
    public static AdResponse parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject root = new JSONObject(json);
            if (!root.has("retCd")) {
                return null;
            }
            AdResponse response = new AdResponse();
            response.setTitle(root.optString("title", null));
            List<ContentItem> items = new ArrayList<>();
            if (root.getInt("retCd") == 0) {
                parseSpecs(root);
                String pvid = root.optString("pvid", null);
                Object result = root.opt("result");
                if (result instanceof JSONArray) {
                    JSONArray array = (JSONArray) result;
                    for (int i = 0; i < array.length(); i++) {
                        items.add(parseItem(array.getJSONObject(i), pvid));
                    }
                } else if (result instanceof JSONObject) {
                    items.add(parseItem((JSONObject) result, pvid));
                }
            }
            response.setResult(items);
            response.setCount(items.size());
            response.setTotal(items.size());
            response.setIndex(0);
            return response;
        } catch (JSONException e) {
            AdLog.info("AdParser parse failed " + e);
            return null;
        }
    }

    private static void parseSpecs(JSONObject root) throws JSONException {
        JSONArray specs = root.optJSONArray("specs");
        if (specs != null) {
            for (int i = 0; i < specs.length(); i++) {
                JSONObject s = specs.getJSONObject(i);
                SpecItem item = new SpecItem();
                item.width = s.optInt("w");
                item.height = s.optInt("h");
                item.aspectRatio = s.optDouble("ratio", 0);
                item.maxBitrate = s.optInt("bitrate");
                SpecManager.getInstance().putItem(s.getInt("slot"), item);
            }
        }
        JSONObject levels = root.optJSONObject("levels");
        if (levels != null) {
            Iterator<String> keys = levels.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                SpecManager.getInstance().putConfigValue(Integer.parseInt(key), levels.getInt(key));
            }
        }
    }

    private static ContentItem parseItem(JSONObject ad, String pvid) throws JSONException {
        ContentItem item = new ContentItem();
        item.requestId = pvid;
        item.adId = ad.optString("adId", null);
        item.requestToken = ad.optString("token", null);
        item.adType = ad.optInt("adType");
        item.typeId = ad.optInt("typeId");
        item.slotType = ad.optInt("slotType");
        item.subtitle = ad.optString("subTitle", null);
        item.desc = ad.optString("desc", null);

        AdTemplate template = new AdTemplate();
        template.sessionId = ad.optString("sid", null);
        template.templateType = ad.optInt("template", 1);
        template.logId = ad.optString("logId", null);
        item.template = template;

        AdTiming timing = new AdTiming();
        timing.cacheTime = ad.optLong("cacheTime");
        timing.expireTime = ad.optLong("expire");
        timing.retryCount = ad.optInt("retry");
        timing.playTime = ad.optInt("playTime");
        item.timing = timing;

        AdCounter counter = new AdCounter();
        counter.videoCount = ad.optInt("videoCount");
        item.counter = counter;

        if (ad.has("category") || ad.has("channel")) {
            AdDetail detail = new AdDetail();
            detail.category = ad.optString("category", "");
            detail.channel = ad.optString("channel", "");
            item.detail = detail;
        }
        item.trackingInfo = parseTracking(ad.optJSONObject("dc"));
        JSONObject urlParams = ad.optJSONObject("urlParams");
        if (urlParams != null) {
            Iterator<String> keys = urlParams.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                item.urlParams.put(key, urlParams.getString(key));
            }
        }

        List<AdMaterial> materials = new ArrayList<>();
        JSONArray subAds = ad.optJSONArray("subAds");
        if (subAds != null) {
            for (int i = 0; i < subAds.length(); i++) {
                materials.add(parseMaterial(subAds.getJSONObject(i)));
            }
        }
        item.materials = materials;
        if (subAds != null && subAds.length() > 0) {
            JSONObject first = subAds.getJSONObject(0);
            item.creativeId = first.optString("creativeId", null);
            item.url = first.optString("url", null);
            item.macrosType = first.optInt("macrosType", ad.optInt("macrosType"));
            if (item.adId == null) {
                item.adId = item.creativeId;
            }
            JSONObject app = first.optJSONObject("app");
            if (app != null && !TextUtils.isEmpty(app.optString("deeplink"))) {
                item.appInfo = new AdAppInfo();
                item.appInfo.deepLink = app.getString("deeplink");
            }
        }
        JSONArray dislike = ad.optJSONArray("dislike");
        if (dislike != null) {
            List<AdDislikeItem> dislikeItems = new ArrayList<>();
            for (int i = 0; i < dislike.length(); i++) {
                AdDislikeItem dislikeItem = new AdDislikeItem();
                dislikeItem.text = dislike.getString(i);
                dislikeItems.add(dislikeItem);
            }
            item.dislikeItems = dislikeItems;
        }
        JSONObject tagStrategy = ad.optJSONObject("tagStrategy");
        if (tagStrategy != null) {
            item.tagStrategy = new TagStrategy();
            JSONObject tag = tagStrategy.optJSONObject("tag");
            if (tag != null) {
                ImageTagModel model = new ImageTagModel();
                model.setAdName(tag.optString("name", null));
                model.imageUrl = tag.optString("img", null);
                model.tagName = tag.optString("url", null);
                item.tagStrategy.tag = model;
            }
        }
        return item;
    }

    private static AdMaterial parseMaterial(JSONObject sub) throws JSONException {
        AdMaterial material = new AdMaterial();
        String dlUrl = sub.optString("dlUrl", null);
        material.primaryUrl = dlUrl;
        material.secondaryUrl = sub.optString("url", null);
        material.backupUrl = sub.optString("fallback", null);
        material.coverImage = sub.optString("cover", null);
        material.adStyle = sub.optInt("style", TextUtils.isEmpty(dlUrl) ? 0 : 3);
        material.action = sub.optInt("action", TextUtils.isEmpty(dlUrl) ? 201 : 202);
        material.titleType = sub.optInt("titleType", material.action);
        material.placementId = sub.optString("di", null);
        material.cached = sub.optBoolean("cached");
        material.titleColor = 0xFF333333;
        if (!TextUtils.isEmpty(sub.optString("titleColor"))) {
            try {
                material.titleColor = Color.parseColor(sub.getString("titleColor"));
            } catch (IllegalArgumentException e) {
                AdLog.info("AdParser bad title colour " + sub.getString("titleColor"));
            }
        }

        Labels labels = new Labels();
        labels.title = sub.optString("title", null);
        labels.description = sub.optString("desc", null);
        labels.buttonText = sub.optString("btnText", null);
        labels.coverUrl = material.coverImage;
        labels.deeplink = sub.optString("deeplink", null);
        labels.htmlUrl = material.secondaryUrl;
        labels.fallbackUrl = material.backupUrl;
        labels.sortIndex = sub.optInt("sort", -1);
        JSONObject app = sub.optJSONObject("app");
        if (app != null) {
            labels.appPackage = app.optString("pkg", null);
            labels.appName = app.optString("name", null);
            material.iconUrl = app.optString("icon", null);
            material.appId = app.optString("id", null);
            material.appVersion = app.optString("ver", null);
            material.appSize = app.optString("size", null);
            // The views file an app's download under these slots (AdFeedItem.getButtonText is the
            // package, getFallbackUrl the app's name).
            labels.buttonText = labels.appPackage;
            if (labels.fallbackUrl == null) {
                labels.fallbackUrl = labels.appName;
            }
        }
        material.labels = labels;

        List<AdMaterial.ImageItem> images = new ArrayList<>();
        JSONArray imgUrls = sub.optJSONArray("imgUrls");
        if (imgUrls != null) {
            for (int i = 0; i < imgUrls.length(); i++) {
                AdMaterial.ImageItem image = new AdMaterial.ImageItem();
                image.url = imgUrls.getString(i);
                images.add(image);
            }
        }
        JSONArray imgs = sub.optJSONArray("imgs");
        if (imgs != null) {
            for (int i = 0; i < imgs.length(); i++) {
                JSONObject img = imgs.getJSONObject(i);
                AdMaterial.ImageItem image = new AdMaterial.ImageItem();
                image.url = img.optString("url", null);
                image.width = img.optInt("w");
                image.height = img.optInt("h");
                images.add(image);
            }
        }
        material.imageItems = images;

        // The video's url and width ride in the material's extra (AdFeedItem reads them there).
        JSONObject video = sub.optJSONObject("video");
        if (video != null && !TextUtils.isEmpty(video.optString("src"))) {
            AdExtra extra = new AdExtra();
            extra.setLabel(video.getString("src"));
            extra.setPriority(video.optInt("w"));
            material.extra = extra;
            material.video = true;
            material.videoDuration = video.optInt("dura");
        }

        JSONObject banner = sub.optJSONObject("banner");
        if (banner != null) {
            BannerInfo info = new BannerInfo();
            info.bannerImage = banner.optString("img", null);
            info.bannerTitle = banner.optString("title", null);
            info.bannerDesc = banner.optString("desc", null);
            info.bannerType = banner.optInt("type");
            info.bannerUrl = banner.optString("url", null);
            material.banner = info;
        }

        JSONArray tags = sub.optJSONArray("tags");
        if (tags != null) {
            List<AdCreative> creatives = new ArrayList<>();
            for (int i = 0; i < tags.length(); i++) {
                JSONObject tag = tags.getJSONObject(i);
                AdCreative creative = new AdCreative();
                creative.setSlot(tag.optInt("slot"));
                creative.setStatus(tag.optInt("status"));
                creative.setAdName(tag.optString("name", null));
                creatives.add(creative);
            }
            material.creatives = creatives;
        }
        material.trackingInfo = parseTracking(sub.optJSONObject("subDc"));
        return material;
    }

    private static TrackingInfo parseTracking(JSONObject dc) throws JSONException {
        if (dc == null) {
            return null;
        }
        TrackingInfo info = new TrackingInfo();
        Iterator<String> events = dc.keys();
        while (events.hasNext()) {
            String event = events.next();
            JSONArray array = dc.getJSONArray(event);
            List<TrackingInfo.TrackingUrl> urls = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject entry = array.getJSONObject(i);
                TrackingInfo.TrackingUrl url = new TrackingInfo.TrackingUrl();
                url.url = entry.optString("url", null);
                url.pos = entry.optBoolean("pos");
                urls.add(url);
            }
            info.setTrackers(event, urls);
        }
        return info;
    }
}

package feedview;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.zennora.adsdk.view.WifiAdInterstitialView;

import ads.model.AdAction;
import ads.model.AdData;
import ads.model.AdParam;
import ads.model.AdResponse;
import ads.model.AdResult;
import ads.model.AdStatus;

import ad.feed.ActionInfo;
import ad.feed.ContentItem;
import ad.feed.InterstitialPopup;
import ad.feed.ItemInfo;
import ad.feed.Labels;
import ad.feed.VideoInfo;

import jsonutil.JsonValueUtils;
import ad.request.AdRequest;
import debug.DebugLog;
import preload.AdPreloader;
import sorcery.AdManager;
import sorcery.FileUtils;
import sorcery.SorceryReporter;
import activityutil.ActivityUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InterstitialAdHelper {

    /**
     * Blocks a second popup. It is set only by onAdShow and cleared on dismiss or render failure,
     * so it stays false until the first show callback arrives.
     */
    public boolean popupActive = false;

    public InterstitialAdHelper() {
    }

    public static List<ItemInfo.ImageInfo> toFileUrls(List<String> impressionUrls) {
        if (impressionUrls == null || impressionUrls.isEmpty()) {
            return Collections.emptyList();
        }
        List<ItemInfo.ImageInfo> imageInfos = new ArrayList<>();
        for (String path : impressionUrls) {
            ItemInfo.ImageInfo imageInfo = new ItemInfo.ImageInfo();
            imageInfo.setUrl("file://" + path);
            imageInfos.add(imageInfo);
        }
        return imageInfos;
    }

    /**
     * Returns null unless the first result's first impression path exists as a local file, so a
     * popup is built only from an image already on disk.
     */
    public static ContentItem buildInterstitialData(AdResponse adResponse) {
        if (adResponse == null) {
            return null;
        }
        AdResult result = adResponse.getFirstResult();
        if (result == null) {
            return null;
        }
        String _path = result.getFirstImpressionUrl();
        if (TextUtils.isEmpty(_path)) {
            return null;
        }

        File file = new File(_path);
        if (!FileUtils.fileExists(file.getAbsolutePath())) {
            if (DebugLog.isEnabled()) {
                DebugLog.log("100000- 本地图片不存在");
            }
            return null;
        }

        List<ItemInfo> items = new ArrayList<>();
        ItemInfo item = new ItemInfo();
        // Each popup carries exactly one item, always with template type 201.
        item.setTemplateType(201);
        item.setSessionId(result.getSessionId());
        item.setDealId(result.getDealId());
        item.setImages(toFileUrls(result.getImpressionUrls()));
        item.setTraceId(result.getTraceId());
        item.setClickUrl(result.getClickUrl());
        item.setAdId(result.getAdId());
        item.setLabels(toAdInfo(result.getInfo()));
        item.setAction(toVideoInfo(result.getAdExtra()));
        items.add(item);

        ContentItem interstitialData = new ContentItem();
        // Width and height come from decoding the same local file checked above.
        interstitialData.setVideo(buildImageInfo(adResponse.getStatus(), file));
        interstitialData.setItems(items);

        return interstitialData;
    }

    /**
     * Returns null when the landing URL is empty, even if other fields are set.
     */
    public static Labels toAdInfo(AdData info) {
        if (info == null || TextUtils.isEmpty(info.getLandingUrl())) {
            return null;
        }
        Labels labels = new Labels();
        labels.setLandingUrl(info.getLandingUrl());
        labels.setPackageName(info.getPackageName());
        labels.setButtonText(info.getButtonText());
        labels.setTitle(info.getTitle());
        labels.setSubtitle(info.getSubtitle());
        labels.setDescription(info.getDescription());
        labels.setAppName(info.getAppName());
        labels.setCount(info.getCount());

        List<AdParam> ads = info.getAds();
        if (ads != null && ads.size() > 0) {
            List<Labels.LabelItem> _ads = new ArrayList<>();
            for (AdParam adParam : ads) {
                Labels.LabelItem label = new Labels.LabelItem();
                label.name = adParam.getName();
                label.value = adParam.getValue();
                _ads.add(label);
            }
            labels.setAds(_ads);
        }

        return labels;
    }

    public static ActionInfo toVideoInfo(AdAction input) {
        if (input == null) {
            return null;
        }
        ActionInfo action = new ActionInfo();
        action.setType(input.getType());
        action.setExtra(input.getExtra());
        action.setUrl(input.getUrl());
        // A label that does not parse as an int becomes 0.
        action.setLabel(JsonValueUtils.parseInt(input.getLabel(), 0));
        return action;
    }

    /**
     * Returns null for a null status. Size is filled only when the file exists, and a decode error
     * leaves width and height unset.
     */
    public static VideoInfo buildImageInfo(AdStatus status, File file) {
        if (status == null) {
            return null;
        }
        VideoInfo videoInfo = new VideoInfo();
        videoInfo.setUrl(status.getEnabled());
        // Integer division: a level of 2500 gives 2.
        videoInfo.setDuration(status.getLevel() / 1000);
        videoInfo.setFormat(status.getCode());

        try {
            if (file != null && FileUtils.fileExists(file.getAbsolutePath())) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Bounds-only decode reads the dimensions without allocating the bitmap.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                int width = options.outWidth;
                int height = options.outHeight;
                videoInfo.setWidth(width);
                videoInfo.setHeight(height);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return videoInfo;
    }

    public void showPopup(Activity activity, String sessionId) {
        if (popupActive) {
            return;
        }
        ContentItem interstitialData  = null;
        AdResponse adResponse = null;

        // 尝试3次
        for (int i = 0; i < 3; i++) {
            adResponse = AdManager.getInstance().getPopupItem();
            interstitialData = buildInterstitialData(adResponse);
            if (interstitialData != null) {
                break;
            }
        }

        if (!ActivityUtils.isActivityValid(activity) || adResponse == null || interstitialData == null) {
            if (DebugLog.isEnabled()) {
                DebugLog.log("100000-popup数据为空");
            }
            return;
        }
        // The caller's session id replaces the response's own before reporting and display.
        adResponse.setSessionId(sessionId);

        // 预加载
        AdPreloader.getInstance().preload();

        // 上报日志
        SorceryReporter.reportEventLog(adResponse);

        InterstitialPopup popup = new InterstitialPopup();
        popup.setAdRequest(new AdRequest.Builder()
                .setSlotId(adResponse.getSlotId())
                .build());
        popup.setContent(interstitialData);
        // A final copy so the listener callbacks can capture it.
        final AdResponse ad = adResponse;
        popup.setInteractionListener(new WifiAdInterstitialView.d_2() {
            @Override
            public void c(View view, int i) {
                if (DebugLog.isEnabled()) {
                    DebugLog.log("100000- popup onAdClick");
                }
                // Reports a click for this response through SorceryReporter.
                SorceryReporter.reportClick(ad);
            }

            @Override
            public void onAdDismiss() {
                if (DebugLog.isEnabled()) {
                    DebugLog.log("100000- popup onAdDismiss");
                }
                popupActive = false;
            }

            @Override
            public void onAdShow() {
                if (DebugLog.isEnabled()) {
                    DebugLog.log("100000- popup onAdShow");
                }
                SorceryReporter.reportShow(ad);
                // Set only after the show report has been sent.
                popupActive = true;
            }

            @Override
            public void d(View view) {
                if (DebugLog.isEnabled()) {
                    DebugLog.log("100000- popup onRenderSuccess");
                }
            }

            @Override
            public void b(int i, String s) {
                if (DebugLog.isEnabled()) {
                    DebugLog.log("100000- popup onRenderFail " + i + " " + s);
                }
                // A render failure clears the flag so a later showPopup can try again.
                popupActive = false;
            }
        });
        popup.show(activity);
    }
}

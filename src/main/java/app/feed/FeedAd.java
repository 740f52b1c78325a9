/*
 * Adapts an ad response to the BaseAd contract for a native feed ad. Most getters read the
 * response's first result or its ad info and fall back to an empty string, null or the BaseAd
 * default when any level is missing. bindView attaches the container, refreshes adState, may
 * report a restored state, and installs a single interaction listener. That listener turns clicks,
 * exposures and status changes into handleClick, handleExposure and eventListener calls. adState
 * and the inherited isExposed and reported flags are shared between bindView and the listener.
 */
package app.feed;

import ad.feed.Labels;

import ads.model.AdAction;
import ads.model.AdData;
import ads.model.AdParam;
import ads.model.AdResponse;
import ads.model.AdResult;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import adcore.AdState;
import adcore.BaseAd;

import config.FeatureSwitch;

import com.baidu.mobads.sdk.api.NativeResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import log.Logger;

import debug.DebugLog;

public class FeedAd extends BaseAd<AdResponse, View, Object> {


    /**
     * Set lazily by bindInteractionListener; once set, later binds reuse it.
     */
    public NativeResponse.AdInteractionListener interactionListener;
    /**
     * Status snapshot that is compared before and after refreshState to detect transitions;
     * bindView treats -1 as having no prior state to restore.
     */
    public AdState adState = new AdState();


    @Override
    public List<String> getTrackUrls() {
        // Requires adResponse to be set; only a missing first result or a missing track list
        // yields an empty list.
        AdResult result = adResponse.getFirstResult();
        if (result == null) {
            return Collections.emptyList();
        }
        List<String> trackUrls = result.getTrackUrls();
        return trackUrls == null ? Collections.emptyList() : trackUrls;
    }

    @Override
    public int getStyle() {
        // Maps the response code to a style: a null response or 101 gives 1, 102 gives 3, and 103
        // or any other code gives 2.
        if (adResponse == null) {
            return 1;
        }
        if (adResponse.getCode() == 102) {
            return 3;
        } else if (adResponse.getCode() == 103) {
            return 2;
        } else if (adResponse.getCode() == 101) {
            return 1;
        }
        return 2;
    }


    @Override
    public String getButtonText() {
        if (adResponse == null) {
            return "";
        }
        AdData adInfo = adResponse.getAdInfo();
        return adInfo == null ? "" : adInfo.getButtonText();
    }

    @Override
    public int getResultCode() {
        if (adResponse == null) {
            return super.getResultCode();
        }
        return adResponse.getCode();
    }


    /**
     * 第一条广告的跳转地址
     */
    @Override
    public String getClickUrl() {
        if (adResponse == null) {
            return "";
        }
        AdResult adResult = adResponse.getFirstResult();
        return adResult == null ? "" : adResult.getClickUrl();
    }


    @Override
    public boolean isCustomLayout() {
        return false;
    }

    public final void bindInteractionListener(final AdResponse response, final ViewGroup container, List<View> customClickViews, List<View> customCloseViews) {
        // Built only on the first call; later calls keep the existing listener, which still holds
        // the container from the first call.
        if (interactionListener == null) {
            interactionListener = new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdClick() {
                    // 广告点击回调
                    handleClick(container);
                }

                @Override
                public void onAdUnionClick() {
                }

                @Override
                public void onADExposed() {
                    // 广告曝光回调
                    if (DebugLog.isEnabled()) {
                        Logger.log("onADExposed");
                    }
                    handleExposure();
                }

                @Override
                public void onADExposureFailed(int i) {
                    // 广告展示失败回调
                    if (DebugLog.isEnabled()) {
                        Logger.log("onADExposureFailed errorCode:" + i);
                    }
                }

                @Override
                public void onADStatusChanged() {
                    // 广告状态变化回调
                    if (DebugLog.isEnabled()) {
                        Logger.log("onADStatusChanged");
                    }
                    // Snapshot status and exposure before refreshing so the checks below can
                    // detect transitions.
                    int prevStatus = adState.status;
                    boolean prevExposed = isExposed;

                    // 更新状态
                    refreshState();

                    // onShown fires only when the status moves from -1 or 16 to 2; onClosed, by
                    // contrast, fires on every status event while the status is 4.
                    if ((prevStatus == -1 || prevStatus == 16)
                            && adState.status == 2 && eventListener != null) {
                        eventListener.onShown(adState);
                    }
                    if (adState.status == 4 && eventListener != null) {
                        eventListener.onClosed(adState);
                    }
                    // onDisliked fires once on entering 8: the reported flag stops repeats even if
                    // the status leaves 8 and returns.
                    if (prevStatus != 8 && adState.status == 8) {
                        if (!reported && eventListener != null) {
                            eventListener.onDisliked(adState);
                            reported = true;
                        }
                    }

                    // onInstalled fires when isExposed flips from false to true during the
                    // refresh.
                    if (!prevExposed && isExposed && eventListener != null) {
                        eventListener.onInstalled();
                    }
                }
            };
        }
    }

    /**
     * 绑定广告
     */
    @Override
    public void bindView(ViewGroup root, List<View> clickViews, List<View> closeViews) {
        // The container is attached before the null check, so it is recorded even when there is no
        // response to bind.
        super.attachContainer(root);
        if (adResponse == null)
            return;

        // Refresh first so the restore check sees the current status; the listener is built
        // afterwards, so its first snapshot starts from this state.
        refreshState();

        // A status other than -1 means there is a prior state to restore; it is reported only when
        // the feature switch is on and a listener is set.
        if (adState.status != -1 && FeatureSwitch.isEnabled("V1_LSKEY_97117")) {
            if (eventListener != null)
                eventListener.onStateRestored(adState);
        }

        bindInteractionListener(adResponse, root, clickViews, closeViews);  // 创建交互监听器
        // setupView needs a Context, so it is skipped when root is null.
        if (root != null)
            setupView(root.getContext(), adResponse);
    }

    public final void setupView(Context context, AdResponse adResponse) {
    }

    /**
     * 获取广告包名
     */
    @Override
    public String getPackageName() {
        // Walks the response, its first result and that result's info; a missing level at any step
        // gives an empty string.
        if (adResponse == null) {
            return "";
        }
        AdResult adResult = adResponse.getFirstResult();
        if (adResult == null) {
            return "";
        }
        AdData adData = adResult.getInfo();
        if (adData == null) {
            return "";
        }
        return adData.getPackageName();
    }

    @Override
    public String getDeliveryType() {
        // Follows isCustomLayout, giving "3" for a custom layout and "1" otherwise;
        // getTemplateType uses the same switch with 4 and 3.
        return isCustomLayout() ? "3" : "1";
    }

    public final void refreshState() {
    }

    @Override
    public String getActionUrl() {
        if (adResponse == null) {
            return super.getActionUrl();
        }
        AdResult adResult = adResponse.getFirstResult();
        if (adResult == null) {
            return super.getActionUrl();
        }

        // A missing level falls back to the BaseAd action URL; when the action is present, its URL
        // is returned as is.
        AdAction action = adResult.getAdExtra();
        if (action == null) {
            return super.getActionUrl();
        }
        return action.getUrl();
    }

    @Override
    public int getCount() {
        if (adResponse == null) {
            return super.getCount();
        }
        AdData adData = adResponse.getAdInfo();
        if (adData == null) {
            return super.getCount();
        }
        return adData.getCount();
    }

    @Override
    public int getTemplateType() {
        return isCustomLayout() ? 4 : 3;
    }

    @Override
    public String getDisplayText() {
        if (adResponse == null) {
            return "";
        }

        AdData adData = adResponse.getAdInfo();
        if (adData == null)
            return "";

        // Joins the landing URL, description and subtitle and skips empty parts. For example,
        // landing "a", description "b" and an empty subtitle give "a b", while an empty landing
        // URL with description "b" gives " b" with a leading space.
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(adData.getLandingUrl())) {
            buffer.append(adData.getLandingUrl());
        }
        if (!TextUtils.isEmpty(adData.getDescription())) {
            buffer.append(" ");
            buffer.append(adData.getDescription());
        }
        if (!TextUtils.isEmpty(adData.getSubtitle())) {
            buffer.append(" ");
            buffer.append(adData.getSubtitle());
        }

        return buffer.toString();
    }

    @Override
    public List<Labels.LabelItem> getLabels() {
        // Returns null, not an empty list, when the response, ad info or parameter list is
        // missing; otherwise it returns one label per AdParam, in order.
        if (adResponse == null) {
            return null;
        }

        AdData adData = adResponse.getAdInfo();
        if (adData == null)
            return null;

        List<AdParam> ads = adData.getAds();
        if (ads == null)
            return null;

        List<Labels.LabelItem> items = new ArrayList<>();
        for (AdParam adParam : ads) {
            Labels.LabelItem labelItem = new Labels.LabelItem();
            labelItem.name = adParam.getName();
            labelItem.value = adParam.getValue();
            items.add(labelItem);
        }
        return items;
    }

    @Override
    public String getAppName() {
        if (adResponse == null) {
            return null;
        }

        AdData adData = adResponse.getAdInfo();
        if (adData == null)
            return null;

        return adData.getAppName();
    }

    @Override
    public String getSubtitle() {
        if (adResponse == null) {
            return super.getSubtitle();
        }
        AdData adData = adResponse.getAdInfo();
        if (adData == null) {
            return super.getSubtitle();
        }
        return adData.getSubtitle();
    }

    @Override
    public void hideImage(ImageView imageView, int defaultRes) {
        if (imageView != null) {
            // Hides the image entirely; defaultRes is not used.
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public String getClickAction() {
        if (adResponse == null) {
            return super.getClickAction();
        }
        AdResult adResult = adResponse.getFirstResult();
        if (adResult == null) {
            return super.getClickAction();
        }
        AdAction adAction = adResult.getAdExtra();
        // A null or empty action type falls back to the result's default action, so a type of ""
        // still yields getDefaultAction().
        if (adAction != null && !TextUtils.isEmpty(adAction.getType())) {
            return adAction.getType();
        }
        return adResult.getDefaultAction();
    }

    @Override
    public String getDescription() {
        if (adResponse == null) {
            return super.getDescription();
        }
        AdData adData = adResponse.getAdInfo();
        if (adData == null) {
            return super.getDescription();
        }
        return adData.getDescription();
    }

    @Override
    public View createAdView(Context context) {
        return null;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }
}

package parser;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import adproto.AdItem;
import adproto.AdPayload;
import ads.model.AdAction;
import ads.model.AdData;
import ads.model.AdGroup;
import ads.model.AdResponse;
import ads.model.AdResult;
import app.shop.ad.AdManager;
import request.RequestParams;

/**
 * Turns the shop ads the ad server sends into the app's ad model: one AdResponse per ad, with one
 * result; the landing URL is both the click URL and the browser target, and the ad's image is given
 * by the path the ad cache keeps it at.
 */
public final class AdParser {
    private AdParser() {
    }

    /**
     * All ads of a reply, kind 0, named after the request's action.
     */
    public static AdGroup parse(RequestParams request, AdPayload payload) {
        AdGroup group = new AdGroup(0);
        group.setName(request.getAct() == null ? "" : request.getAct());
        List<AdResponse> items = new ArrayList<>();
        for (AdItem item : payload.getItems()) {
            items.add(parse(request, item));
        }
        group.setItems(items);
        return group;
    }

    public static AdResponse parse(RequestParams request, AdItem item) {
        AdData info = new AdData();
        info.setTitle(item.getTitle());
        info.setDescription(item.getDescription());
        info.setLandingUrl(item.getUrl());
        info.setButtonText(item.getButton());
        if (!item.getMaterials().isEmpty() && !item.getMaterials().get(0).getUrls().isEmpty()) {
            info.setImageUrl(item.getMaterials().get(0).getUrls().get(0));
        }

        AdAction action = new AdAction();
        action.setUrl(item.getUrl());

        AdResult result = new AdResult();
        result.setAdId(item.getId());
        result.setInfo(info);
        result.setAdExtra(action);
        result.setClickUrl(item.getUrl());
        result.setDealId(item.getUrl());
        result.setTrackUrls(new ArrayList<>(item.getTrackUrls()));
        if (!TextUtils.isEmpty(info.imageUrl)) {
            result.addImpressionUrl(AdManager.getInstance().getLocalPath(item));
        }

        AdResponse response = new AdResponse();
        response.setCode(item.getTemplate());
        response.setSlotId(item.getScene());
        response.setSlotName(item.getScene());
        response.setLinkUrl(request.getRequestId() == null ? "" : request.getRequestId());
        response.setSourceId(request.getChannel() == null ? "" : request.getChannel());
        List<AdResult> results = new ArrayList<>();
        results.add(result);
        response.setResults(results);
        return response;
    }
}

/*
 * Three callbacks for an ad request's stages: when it is sent, when it fails, and when its
 * response arrives.
 */
package app.ad.callback;

import ad.request.AdRequest;

/**
 * 广告请求回调
 */
public interface AdRequestCallback {
    void onRequest(AdRequest adRequest);

    void onError(int code, String message, AdRequest adRequest);

    void onResponse(String response, int code, AdRequest adRequest);
}

package com.baidu.mobads.sdk.api;

/**
 * Stand-in: the native ad of an ad network's SDK (not available here). Only the listener type the
 * app's feed ad builds is here; nothing in this stand-in ever calls it.
 */
public interface NativeResponse {

    interface AdInteractionListener {
        void onAdClick();

        void onAdUnionClick();

        void onADExposed();

        void onADExposureFailed(int code);

        void onADStatusChanged();
    }
}

/*
 * Turns a click on an ad response into navigation from its first result: a non-empty session id
 * opens as an intent URI, otherwise a non-empty deal id opens in the in-app browser.
 */
package sorcery;

import android.content.Context;
import android.text.TextUtils;

import ads.model.AdResponse;
import ads.model.AdResult;

import debug.DebugLog;

public class ClickDispatcher {

    public static void dispatchClick(Context context, AdResponse item) {
        // A null context, item or first result does nothing.
        if (context == null) {
            return;
        }
        if (item == null) {
            return;
        }
        AdResult adResult = item.getFirstResult();
        if (adResult == null) {
            if (DebugLog.isEnabled()) {
                DebugLog.log("100000- item is null");
            }
            return;
        }
        if (!TextUtils.isEmpty(adResult.getSessionId())) {
            IntentNavigator.gotoByType(context, 2, adResult.getSessionId(), "");
            return;
        }
        if (!TextUtils.isEmpty(adResult.getDealId())) {
            IntentNavigator.gotoByType(context, 1, adResult.getDealId(), "");
        }
    }
}

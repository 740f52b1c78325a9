/*
 * Exercises InterstitialAdHelper showing the cached popup ad over an activity. A first call with
 * nothing cached opens no dialog. Once ShopAds reports the cache filled and requests are switched
 * off, a call opens the dialog and sets popupActive. The picture loads to screen width, and the
 * show event carries that call's session. A repeat call while the popup is open reuses the dialog.
 * Clicking the picture logs a click and starts WifiAdWebActivity. Closing from the count area
 * hides the dialog and clears popupActive.
 */
package feedview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.zennora.adsdk.FeedAds;
import com.zennora.adsdk.R;
import com.zennora.adsdk.WifiAdWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import app.shop.ad.ShopAds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cached popup ad shown over an activity, as a host asks for it. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdHelperTest {

    @Test
    public void theCachedPopupAdShowsItsPictureOnceUntilItIsClosed() throws Exception {
        Context context = ShopAds.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdHelper helper = new InterstitialAdHelper();
        // Nothing cached yet: no popup, and the shop ads are asked for.
        helper.showPopup(activity, "session-6");
        assertNull(ShadowDialog.getLatestDialog());
        // The popup only appears after this wait; the earlier call returned with no dialog.
        ShopAds.awaitCached();
        ShopAds.setRequestSwitch(context, false);

        helper.showPopup(activity, "session-7");
        // Runs the tasks queued on the main looper so the dialog is showing before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(helper.popupActive);
        final ImageView image = (ImageView) dialog.findViewById(R.id.interstitial_image);
        // The picture is set later than the dialog, so the test waits for a drawable before
        // measuring it.
        FeedAds.await(new Callable<Boolean>() {
            public Boolean call() {
                return image.getDrawable() != null;
            }
        });
        // The drawable's intrinsic width must equal the display width in pixels.
        assertEquals(context.getResources().getDisplayMetrics().widthPixels, image.getDrawable().getIntrinsicWidth());
        // The "from" field names the session of the call that showed the popup, "session-7", not
        // that of the earlier uncached call.
        assertTrue(ShopAds.events("sorceryn_show").get(0).contains("\"from\":\"session-7\""));
        helper.showPopup(activity, "session-8");
        // A call made while popupActive is set opens no second dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());

        image.performClick();
        assertEquals(1, ShopAds.events("sorceryn_click").size());
        // getNextStartedActivity returns the intent the image click launched.
        Intent landing = shadowOf(activity).getNextStartedActivity();
        assertEquals(WifiAdWebActivity.class.getName(), landing.getComponent().getClassName());
        dialog.findViewById(R.id.interstitial_count_layout).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(helper.popupActive);
        ShopAds.awaitIdle();
    }
}

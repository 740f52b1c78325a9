/*
 * Checks under Robolectric that LinkResolver.dispatchResult, given true and status 201 for a
 * callback whose link is not direct, answers only through onError2, passing the callback's click
 * URL, on the main looper.
 */
package wifi.ad.util;

import android.content.Context;
import android.os.Looper;

import com.zennora.adsdk.FeedAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.settings.ServerSettings;

import static org.junit.Assert.assertEquals;

/** A feed-native ad's click link, resolved on the SDK's threads as a tap on a deep-link ad asks. */
@RunWith(RobolectricTestRunner.class)
public class LinkResolverTest {

    @Test
    public void aClickLinkThatIsNotRedirectedComesBackAsAnErrorOnTheMainThread() throws Exception {
        Context context = FeedAds.start();
        final String link = ServerSettings.baseUrl(context, "ad") + "/track?e=resolve";
        // Each callback appends its own tag, so the final equality checks which callbacks ran as
        // well as how many.
        final List<String> heard = new ArrayList<>();
        LinkResolver.dispatchResult(true, 201, new LinkResolver.LinkCallback() {
            public String getClickUrl() {
                return link;
            }

            public void onSuccess() {
                heard.add("success");
            }

            public boolean isDirectLink() {
                return false;
            }

            public void onError2(String clickUrl) {
                // The thread check goes into the recorded text, so an error delivered off the main
                // looper fails the assertion.
                heard.add("error " + clickUrl + (Looper.myLooper() == Looper.getMainLooper() ? " on main" : " elsewhere"));
            }

            public void onFallback() {
                heard.add("fallback");
            }

            public void onResult(LinkResolver.ClickResult result) {
                heard.add("result");
            }
        });

        FeedAds.await(() -> !heard.isEmpty());
        // One entry is expected: a success, fallback or result tag recorded by then would make the
        // list differ.
        assertEquals(Arrays.asList("error " + link + " on main"), heard);
    }
}

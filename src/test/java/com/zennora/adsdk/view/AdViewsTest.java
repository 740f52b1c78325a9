/*
 * Binds ads loaded from AdServer to the SDK's views inside a Robolectric activity and checks what
 * a host would see. Each test loads ads through FeedAds.load with a request whose slot name picks
 * what is served. The ads are then bound either to a host container through
 * registerViewForInteraction or to a WifiAdOnePicView through bind. Results are read from reported
 * SDK events, URLs tracked by AdServer, started intents, dialogs and toasts. start resets the
 * process-wide download singletons and the tap debounce time before each test. load keeps the
 * request in a field so bind and the asserts can use its request id. Helpers poll with
 * FeedAds.await because tracking, images and downloads land after the call that triggers them
 * returns.
 */
package com.zennora.adsdk.view;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zennora.adsdk.FeedAds;
import com.zennora.adsdk.R;
import com.zennora.adsdk.WifiAdWebActivity;
import com.zennora.adsdk.WifiAdWebViewFragment;
import com.zennora.adsdk.download.WifiDownloadManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;

import ad.feed.AdFeedItem;
import ad.feed.AdFeedItemView;
import ad.request.AdRequest;
import app.ad.callback.AdProgressCallback;
import app.ad.callback.AdViewBinder;
import app.ad.callback.DislikeListener;
import app.download.DownloadNotifier;
import app.settings.ServerSettings;
import core.AdSdkManager;
import dialog.AdDialog;
import filedownload.Downloader;
import standin.AdServer;
import standin.DownloadServer;
import wifi.ad.util.UrlUtil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ad SDK's views, each bound to an ad loaded from the ad server stand-in, as a host uses them. */
@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {

    private Context context;
    private Activity activity;
    /**
     * Written by every load call and read by bind and by asserts on the request id; when a test
     * loads more than once, the latest request wins.
     */
    private AdRequest request;

    @Before
    public void start() throws ReflectiveOperationException {
        // The downloader is one per process; each test's application gets its own.
        Downloader.instance = null;
        // Cleared together with the downloader, so all three download singletons are created anew
        // for this test's application.
        WifiDownloadManager.instance = null;
        DownloadNotifier.instance = null;
        // Taps closer than 600 ms (wall clock) are taken as one, whichever test made them.
        UrlUtil.lastTime = 0;
        context = FeedAds.start();
        // The activity is taken through setup, so views set as its content are attached and laid
        // out before the asserts run.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private List<AdFeedItemView> load(String slot, int count) throws Exception {
        // The slot name selects which ads the server returns, and the app id "host" reappears as
        // appId in the show event.
        request = new AdRequest.Builder().setAppId("host").setSlotId(slot).setScene("feed").setAdCount(count).build();
        return FeedAds.load(context, request).ads;
    }

    private String server() {
        // Base of every landing URL the server serves; the tests build their expected links from
        // it.
        return ServerSettings.baseUrl(context, "ad");
    }

    private WifiAdOnePicView bind(AdFeedItem ad) {
        WifiAdOnePicView view = new WifiAdOnePicView(activity, null);
        view.setReqParams(request);
        view.setDataToView(ad);
        activity.setContentView(view);
        // Runs the work posted on the main thread, so layout and anything bind posted have
        // happened before the test looks at the view.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void aHostDrawnAdReportsItsShowOnceWhenBound() throws Exception {
        AdFeedItemView ad = load("host", 1).get(0);
        FrameLayout container = new FrameLayout(activity);
        Button click = new Button(activity);
        container.addView(click);
        // The container is already on screen when the host binds the ad.
        activity.setContentView(container);

        // Two registrations, followed by a detach and reattach of the container, give several
        // chances to report; the asserts expect one show event and one WifiEmptyView added beside
        // the button.
        ad.registerViewForInteraction(container, Collections.<View>singletonList(click), null, binder(new ArrayList<String>()));
        ad.registerViewForInteraction(container, Collections.<View>singletonList(click), null, binder(new ArrayList<String>()));
        activity.setContentView(new FrameLayout(activity));
        activity.setContentView(container);

        assertEquals(2, container.getChildCount());
        assertTrue(container.getChildAt(1) instanceof WifiEmptyView);
        assertEquals(1, FeedAds.events("unifiedad_sdk_show").size());
        JSONObject show = new JSONObject(new JSONObject(FeedAds.events("unifiedad_sdk_show").get(0)).getString("ext"));
        assertEquals("host", show.getString("appId"));
        assertEquals("host", show.getString("placementId"));
        // The session id is "sid-" followed by the request's id; for example, request id 5 gives
        // "sid-5".
        assertEquals("sid-" + request.getRequestId(), show.getString("sessionId"));
        assertTrue(show.getInt("requestSeq") > 0);
        awaitTracked("e=inview&slot=host");
        awaitTracked("e=sub_inview&slot=host");
    }

    @Test
    public void aTapReportsTheClickAndOpensTheLandingPageWithTheTouchInItsLink() throws Exception {
        AdFeedItemView ad = load("tap", 1).get(0);
        WifiAdOnePicView view = bind(ad);

        tap(view, 12, 34);

        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(activity, WifiAdWebActivity.class), page.getComponent());
        // Both touch fields of the served link carry the tap point, 12 and 34.
        assertEquals(server() + "/landing/tap/0?x=12&y=34", page.getStringExtra("url"));
        assertEquals("feed ad 1", page.getStringExtra("title"));
        assertEquals(1, FeedAds.events("unifiedad_sdk_click").size());
        awaitTracked("e=click&slot=tap");
    }

    @Test
    public void aTapOnAnAdWithADeepLinkOpensItsAppOrElseItsLandingPage() throws Exception {
        // The third of three ads is the one carrying a deep link.
        AdFeedItemView ad = load("deep", 3).get(2);
        String link = ad.getItems().getItemList().get(0).getDeepLinkUrl();
        WifiAdOnePicView view = bind(ad);

        tap(view, 5, 5);
        // No installed app handles the deep link yet, so the tap falls back to the landing page,
        // and this ad's link keeps its __DOWN_X__ and __DOWN_Y__ fields as they are.
        assertEquals(server() + "/landing/deep/2?x=__DOWN_X__&y=__DOWN_Y__", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        // Registers an activity whose VIEW filter matches the link's scheme, so the package
        // manager can resolve the deep link on the next tap.
        ComponentName app = new ComponentName("com.example.deep", "com.example.deep.Main");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(Uri.parse(link).getScheme());
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(app, filter);
        tap(view, 5, 5);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse(link), opened.getData());
        // Only the app was started: the landing page did not open as well.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aHostDrawnAppAdsDownloadStartsPausesAndResumesByTapAndEndsAtTheInstaller() throws Exception {
        final AdFeedItemView ad = load("app", 2).get(1);
        // 2 MiB of random bytes from a fixed seed, served at the path of the ad's primary URL so
        // the saved file can be compared byte for byte.
        byte[] apk = new byte[2 * 1024 * 1024];
        new Random(7).nextBytes(apk);
        DownloadServer.serve(Uri.parse(ad.getPrimaryUrl()).getPath(), apk);
        final List<String> heard = new ArrayList<>();
        ad.setAdListener(progress(heard));
        FrameLayout container = new FrameLayout(activity);
        Button click = new Button(activity);
        container.addView(click);
        ad.registerViewForInteraction(container, Collections.<View>singletonList(click), null, binder(heard));
        activity.setContentView(container);

        // The first tap only asks for confirmation; the download begins when the dialog's confirm
        // button is pressed.
        click.performClick();
        AdDialog dialog = (AdDialog) ShadowDialog.getLatestDialog();
        assertEquals("Download feed app 2 now?", ((TextView) dialog.findViewById(R.id.des)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.sensitive)).getText().toString().startsWith("feed app 2 com.example.app1 "));
        dialog.findViewById(R.id.confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Download started", toastText());
        awaitHeard(heard, "progress");

        // A tap while it downloads pauses it; a tap on the paused download asks, then resumes it.
        UrlUtil.lastTime = 0;
        click.performClick();
        assertEquals("Download paused", toastText());
        awaitHeard(heard, "replay");
        UrlUtil.lastTime = 0;
        click.performClick();
        dialog = (AdDialog) ShadowDialog.getLatestDialog();
        assertEquals("Continue downloading feed app 2?", ((TextView) dialog.findViewById(R.id.des)).getText().toString());
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals("Download resumed", toastText());
        awaitHeard(heard, "resume");

        // bindView is heard when the container is registered, before any tap, and the download's
        // start comes next.
        assertEquals(Arrays.asList("bindView", "start"), heard.subList(0, 2));
        assertTrue(FeedAds.events("unifiedad_sdk_downloading").size() > 0);
        // Although the download was paused and resumed, completion is reported once.
        assertEquals(1, FeedAds.events("unifiedad_sdk_downloaded").size());
        // The installer is started from the application rather than the activity, which is why the
        // application's shadow is asked.
        Intent installer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The file name is the last segment of the installer's data URI inside the SDK's download
        // directory; matching bytes show the resumed part joined the first part correctly.
        File file = new File(AdSdkManager.getInstance().getConfig().getStorage().getDownloadDir(), installer.getData().getLastPathSegment());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        // The download went through the click redirect, and the resumed one asked for the rest only.
        String path = Uri.parse(ad.getPrimaryUrl()).getPath();
        boolean ranged = false;
        // Each request is recorded as a path followed by its byte range; for example, "<path>
        // bytes=1048576-" sets ranged, while "<path> bytes=0-" does not.
        for (String asked : DownloadServer.requests()) {
            ranged |= asked.startsWith(path + " bytes=") && !asked.endsWith(" bytes=0-");
        }
        assertTrue(DownloadServer.requests().contains("/click/" + ad.getAdId()));
        assertTrue(ranged);
        awaitTracked("e=downloading&slot=app");
    }

    @Test
    public void theDownloadButtonShowsTheStateAndTakesOnlyATapWithoutAVerticalDrag() {
        WifiDownWebButton button = new WifiDownWebButton(activity);
        final List<View> clicked = new ArrayList<>();
        button.setOnButtonClickListener(new WifiDownWebButton.OnButtonClickListener() {
            @Override
            public void onButtonClick(View view) {
                clicked.add(view);
            }
        });
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(button);

        // 202 is the action code this button shows as "Download".
        button.setAction(202);
        assertEquals("Download", button.getText().toString());
        // 512 KB of 12 MB is 524288 / 12582912, about 4.17 %, shown as "4%" together with both
        // sizes.
        button.setDownloadState(2, 512 * 1024, 12 * 1024 * 1024);
        assertEquals("Downloading...4% (512KB/12MB)", button.getText().toString());
        button.setDownloadState(4, 0, 0);
        assertEquals("Install now", button.getText().toString());

        // Going down at y 10 and lifting at y 260 is a 250 px vertical drag, and no click follows.
        button.onTouchEvent(motion(MotionEvent.ACTION_DOWN, 10, 10));
        button.onTouchEvent(motion(MotionEvent.ACTION_MOVE, 10, 260));
        button.onTouchEvent(motion(MotionEvent.ACTION_UP, 10, 260));
        assertTrue(clicked.isEmpty());
        button.onTouchEvent(motion(MotionEvent.ACTION_DOWN, 10, 10));
        // Lifting 290 px to the side and only 10 px lower still counts as a tap, so only a
        // vertical drag cancels the click.
        button.onTouchEvent(motion(MotionEvent.ACTION_UP, 300, 20));
        assertEquals(Arrays.<View>asList(button), clicked);
    }

    @Test
    public void aFeedItemShowsItsTitlePictureTagsAndAttachRowWhoseTapOpensItsLink() throws Exception {
        List<AdFeedItemView> ads = load("item", 4);
        // The second of four ads; the served titles count from 1, hence "feed ad 2".
        final WifiAdOnePicView view = bind(ads.get(1));

        assertEquals("feed ad 2", view.titleText.getText().toString());
        // The first tag of the first group in the tags row.
        View tag = ((WifiAdTextTagGroup) view.tagsRootView.container.getChildAt(0)).container.getChildAt(0);
        assertEquals("AD", ((WifiAdTextTagView) tag).model.getAdName());
        assertEquals(0xFF2F80ED, ((WifiAdTextTagView) tag).paint.getColor());
        assertEquals("feed offer 2", view.attachInfoView.titleView.getText().toString());
        assertEquals(View.VISIBLE, view.attachInfoView.applyView.getVisibility());
        assertSame(view.footerLayout, view.attachInfoView.getParent());
        // The tags row has been laid out, and the attach row sits below it.
        assertTrue(view.tagsRootView.getBottom() > 0 && view.attachInfoView.getTop() > view.tagsRootView.getBottom());
        // The picture arrives after binding, so the test waits until the image view holds a
        // bitmap.
        FeedAds.await(new Callable<Boolean>() {
            public Boolean call() {
                return view.picImage.getDrawable() instanceof BitmapDrawable;
            }
        });
        assertEquals(640, ((BitmapDrawable) view.picImage.getDrawable()).getBitmap().getWidth());

        // A tap on the attach row opens the ad's apply link, and the tracked click names the
        // scene, the request and the ad index.
        view.attachInfoView.contentLayout.performClick();
        assertEquals(server() + "/landing/item/1/apply", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        awaitTracked("e=click&slot=item&scene=feed&req=" + request.getRequestId() + "&ad=1");

        // The server's tag strategy puts its image tag in place of the ad's tags.
        WifiAdOnePicView strategy = bind(ads.get(2));
        // The image tag group is the row's only child, so none of the ad's own tags remain.
        assertTrue(strategy.tagsRootView.container.getChildAt(0) instanceof WifiAdImageTagGroup);
        assertEquals(1, strategy.tagsRootView.container.getChildCount());

        // An app ad's attach row downloads the app.
        DownloadServer.serve(Uri.parse(ads.get(3).getPrimaryUrl()).getPath(), new byte[64 * 1024]);
        WifiAdOnePicView app = bind(ads.get(3));
        assertEquals(View.VISIBLE, app.attachInfoView.downloadView.getVisibility());
        app.attachInfoView.contentLayout.performClick();
        // The download reports itself through AdServer with the same scene, request and index
        // fields as the click.
        awaitTracked("e=downloading&slot=item&scene=feed&req=" + request.getRequestId() + "&ad=3");
    }

    @Test
    public void theDislikeButtonOffersTheAdsReasonsAndSendsTheAnswer() throws Exception {
        WifiAdOnePicView view = bind(load("dislike", 1).get(0));
        final List<String> answers = new ArrayList<>();
        view.setDislikeListener(new DislikeListener() {
            public void onDislikeClick() {
                answers.add("dislike");
            }

            public void onConfirm() {
                answers.add("confirm");
            }

            public void onCancel() {
                answers.add("cancel");
            }
        });

        view.dislikeImage.performClick();
        // The popup is already built at this point, so its dislike layout can be taken straight
        // from the view.
        WifiAdDislikeLayout layout = (WifiAdDislikeLayout) view.dislikePopup.dislikeView;
        assertTrue(view.dislikePopup.isShowing());
        assertEquals(2, layout.itemsLayout.getChildCount());
        WifiAdDislikeItemView reason = (WifiAdDislikeItemView) layout.itemsLayout.getChildAt(1);
        assertEquals("Seen it too often", reason.getText().toString());
        // The second of the two reasons is picked, then the dislike button confirms it.
        reason.performClick();
        layout.findViewById(R.id.dislike).performClick();

        // Opening the popup from dislikeImage did not reach onDislikeClick; the listener heard
        // only the confirm.
        assertEquals(Arrays.asList("confirm"), answers);
        assertFalse(view.dislikePopup.isShowing());
        assertEquals("You will see fewer ads like this", toastText());

        view.dislikeImage.performClick();
        // Dismissing the popup without choosing reports a cancel.
        view.dislikePopup.dismiss();
        assertEquals(Arrays.asList("confirm", "cancel"), answers);
    }

    @Test
    public void theLandingPageShowsTheAdsPageUnderItsTitle() throws Exception {
        WifiAdOnePicView view = bind(load("page", 1).get(0));
        tap(view, 3, 4);
        Intent intent = shadowOf(activity).getNextStartedActivity();

        // The landing activity is built from the very intent the tap started, so it receives the
        // URL and title the feed view put in it.
        WifiAdWebActivity page = Robolectric.buildActivity(WifiAdWebActivity.class, intent).setup().get();
        WifiAdWebViewFragment fragment = page.fragment;
        assertEquals(server() + "/landing/page/0?x=3&y=4", shadowOf(fragment.webView).getLastLoadedUrl());
        assertEquals("feed ad 1", fragment.titleView.getText().toString());

        // The back arrow finishes the landing activity.
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }

    private static String toastText() {
        // The SDK's toasts use a custom view, so the text is read from its R.id.message rather
        // than from the toast itself.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
    }

    private static AdViewBinder binder(final List<String> heard) {
        return new AdViewBinder() {
            @Override
            public void bindView(View container, AdFeedItem adItem) {
                heard.add("bindView");
            }
        };
    }

    private static AdProgressCallback progress(final List<String> heard) {
        return new AdProgressCallback() {
            public void onAdStart(AdFeedItem item) {
                heard.add("start");
            }

            public void onAdPause(AdFeedItem item) {
                heard.add("pause");
            }

            public void onAdResume(AdFeedItem item) {
                heard.add("resume");
            }

            public void onAdFinish(AdFeedItem item) {
                heard.add("finish");
            }

            public void onAdProgress(AdFeedItem item, long position, long duration) {
                // Progress entries carry position and duration, so awaitHeard matches them by
                // their "progress" prefix.
                heard.add("progress " + position + "/" + duration);
            }

            public void onAdReplay(AdFeedItem item) {
                heard.add("replay");
            }
        };
    }

    private static void awaitHeard(final List<String> heard, final String what) throws Exception {
        FeedAds.await(new Callable<Boolean>() {
            public Boolean call() {
                // Scans a copy of the list, so entries added during the scan cannot disturb the
                // loop.
                for (String one : new ArrayList<>(heard)) {
                    if (one.startsWith(what)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Both events go through dispatchTouchEvent at one point, so the view's own touch handling
     * sees a tap; the idle then runs the click work posted to the main thread.
     */
    private static void tap(View view, float x, float y) {
        view.dispatchTouchEvent(motion(MotionEvent.ACTION_DOWN, x, y));
        view.dispatchTouchEvent(motion(MotionEvent.ACTION_UP, x, y));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MotionEvent motion(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The down time and the event time are both now, with no meta keys held.
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    private static void awaitTracked(final String part) throws Exception {
        FeedAds.await(new Callable<Boolean>() {
            public Boolean call() {
                // A substring match against every URL the server has tracked, so the query fields
                // may appear in any order around the part.
                for (String url : AdServer.trackedUrls()) {
                    if (url.contains(part)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }
}

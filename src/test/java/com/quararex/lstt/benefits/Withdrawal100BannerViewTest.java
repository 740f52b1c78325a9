package com.quararex.lstt.benefits;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elbebex.taichi.TaiChiApi;
import com.quararex.lstt.benefits.message.UpdateUserInfoMsg;
import com.quararex.lstt.benefits.withdrawal100.Withdrawal100BannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import common.MsgBus;
import dispatcher.MsgDispatcher;
import feature.BenefitSwitch;
import standin.StandIns;
import standin.WithdrawalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The "withdraw 100" banner on the welfare tab, fed by the withdrawal server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class Withdrawal100BannerViewTest {
    private Activity activity;

    @Before
    public void setUp() {
        StandIns.startAll(RuntimeEnvironment.getApplication());
        // The reset keeps a reward added by one test from reaching another.
        WithdrawalServer.reset();
        TaiChiApi.setString(BenefitSwitch.KEY, "B");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Withdrawal100BannerView showBanner() throws InterruptedException {
        Withdrawal100BannerView banner = new Withdrawal100BannerView(activity, false);
        activity.setContentView(banner);
        long end = System.currentTimeMillis() + 10000;
        // Real sleeps give work on other threads time to finish, and each idle runs what has been
        // posted to the main looper. The loop ends on visibility or when the time limit is
        // reached.
        while (banner.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // This assert is what fails when the ten seconds run out with the banner still hidden.
        assertEquals(View.VISIBLE, banner.getVisibility());
        return banner;
    }

    @Test
    public void bannerCountsDownAndOpensItsPageOnAClick() throws Exception {
        Withdrawal100BannerView banner = showBanner();
        TextView expire = banner.findViewById(R.id.text_expire_time);
        // idleFor moves the looper's clock forward by a second, which lets the countdown tick
        // without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String first = expire.getText().toString();
        // The time left is shown as HH:MM:SS and starts with 23 or 24 hours.
        assertTrue(first, first.matches("2[34]:\\d\\d:\\d\\d"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The fields have a fixed width, so text order is time order. For example, "23:59:55"
        // sorts before "23:59:58", which shows the countdown went down.
        assertTrue(expire.getText().toString().compareTo(first) < 0);
        assertEquals("100", ((TextView) banner.findViewById(R.id.text_amount_all)).getText().toString());

        banner.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("wifi.intent.action.BROWSER", page.getAction());
        // The click opens the withdraw-100 page URL through the app's browser action.
        assertEquals(NewUserConfig.INSTANCE.getWithdrawal100PageUrl(), page.getDataString());
    }

    @Test
    public void completedTaskOpensTheWithdrawalPageAndRefetchesOnUpdate() throws Exception {
        // The added reward makes the task read as completed, so the button shows the to-withdraw
        // text.
        WithdrawalServer.addReward(10000);
        Withdrawal100BannerView banner = showBanner();
        assertEquals(activity.getText(R.string.benefit_withdraw_100_to_withdraw),
                ((TextView) banner.findViewById(R.id.btn_receive_coin)).getText());

        banner.performClick();
        // Once the task is completed, a click opens the withdrawal page with type=5 in place of
        // the banner's page.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("/withdrawal?type=5"));

        final List<Object> sent = new ArrayList<>();
        // Registering on the "benefit" channel collects what the banner sends after the update.
        MsgDispatcher.register("benefit", sent::add);
        MsgBus.post("benefit_withdrawal100_task_update");
        shadowOf(Looper.getMainLooper()).idle();
        // Posting the task-update message makes the banner send an UpdateUserInfoMsg on the
        // dispatcher.
        assertTrue(sent.get(0) instanceof UpdateUserInfoMsg);
    }
}

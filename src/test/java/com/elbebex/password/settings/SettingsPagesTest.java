/*
 * Robolectric tests that go from the launcher intent through the lock screen to the main screen's
 * settings tab, and then through the pages its rows open. settingsTab signs a test account in,
 * types its password on LockActivity and builds MainActivity from the intent the lock screen
 * started. It then selects the fourth tab and lays out the settings list so that its rows have
 * view holders. open taps one row, checks which activity class was started, builds that page and
 * checks that its title is the row's entry in km_settings_data. The tests then check each page
 * through its package-visible fields and SettingsPrefs.
 */
package com.elbebex.password.settings;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elbebex.password.R;
import com.elbebex.password.TestAccount;
import com.elbebex.password.activity.MainActivity;
import com.elbebex.password.settings.activity.HeightSettingsActivity;
import com.elbebex.password.settings.activity.LockActivity;
import com.elbebex.password.settings.activity.SettingsAutoLockTimeActivity;
import com.elbebex.password.settings.activity.SettingsSecurityActivity;
import com.elbebex.password.settings.activity.SettingsSynActivity;
import com.elbebex.password.settings.activity.SettingsUserInfoActivity;
import com.elbebex.password.settings.fragment.KmSettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.account.AccountManager;
import common.SettingsPrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings tab and the pages its rows open. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {
    /**
     * Used both to sign in and to type on the lock screen, so the unlock in settingsTab succeeds
     * only because the two match.
     */
    private static final String PASSWORD = "s3cret!";
    private final Context context = RuntimeEnvironment.getApplication();

    /** From the launcher: unlock, then the main screen's settings tab. */
    private MainActivity settingsTab() {
        TestAccount.signIn(PASSWORD);
        // With the package's launch intent, LockActivity is built as if the app were opened from
        // the launcher.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        LockActivity lock = Robolectric.buildActivity(LockActivity.class, launcher).setup().get();
        ((EditText) lock.findViewById(R.id.km_lock_main_pwd_input)).setText(PASSWORD);
        lock.findViewById(R.id.km_lock_ok_btn).performClick();
        // MainActivity is built from the intent the lock screen started after the right password,
        // so it gets whatever that intent carries.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(lock).getNextStartedActivity()).setup().get();
        ((ViewGroup) main.findViewById(R.id.km_main_tabs)).getChildAt(3).performClick();
        // Idling the main looper runs the work posted by the tab click before the settings list is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.km_settings_list);
        // A RecyclerView makes no view holders until it is measured and laid out, and
        // findViewHolderForAdapterPosition would return null for every row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return main;
    }

    /** Opens the page of a settings row, as a tap on the row does. */
    private <T extends Activity> T open(int row, Class<T> page) {
        RecyclerView list = settingsTab().findViewById(R.id.km_settings_list);
        // Needs the layout done in settingsTab, because a row with no view holder gives null here.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The started intent is read from the application's queue of started activities.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(page.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(page, next).setup().get();
        // The page title must equal the row text at the same index, so the order of
        // km_settings_data has to match the pages the rows open.
        assertEquals(context.getResources().getStringArray(R.array.km_settings_data)[row], activity.getTitle().toString());
        return activity;
    }

    @Test
    public void tabListsOneRowPerEntryAndKeepsThemWhenItsViewIsMadeAgain() {
        MainActivity main = settingsTab();
        KmSettingsFragment tab = (KmSettingsFragment) main.getSupportFragmentManager().findFragmentById(R.id.km_main_container);
        // Detaching and attaching again makes the fragment build its view anew, and the adapter
        // must still report every row.
        main.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        // Five rows, one for each of the indexes 0 to 4 that the other tests open.
        assertEquals(5, tab.adapter.getItemCount());
    }

    @Test
    public void userInfoShowsTheAccountRevealsAndCopiesTheKey() {
                SettingsUserInfoActivity page = open(0, SettingsUserInfoActivity.class);
        assertEquals("alice", page.nameView.getText().toString());
        assertEquals(TestAccount.PHONE, page.phoneView.getText().toString());
        assertEquals(AccountManager.getSecretKey(), page.keyView.getText().toString());
        // The key starts out hidden behind a PasswordTransformationMethod.
        assertTrue(page.keyView.getTransformationMethod() instanceof PasswordTransformationMethod);

        // A tap shows the key, which takes the password transformation away.
        page.keyView.performClick();
        assertFalse(page.keyView.getTransformationMethod() instanceof PasswordTransformationMethod);

        // A long press copies the key to the clipboard and confirms with the copy-success toast.
        page.keyView.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(AccountManager.getSecretKey(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(context.getString(R.string.km_ct_clip_copy_sus), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void securityKeepsItsSwitches() {
        SettingsSecurityActivity page = open(1, SettingsSecurityActivity.class);
        ((SwitchCompat) page.findViewById(R.id.settings_show_pwd)).setChecked(true);
        ((SwitchCompat) page.findViewById(R.id.settings_out_lock)).setChecked(true);
        // Checking a switch writes the setting straight away, with no save step.
        assertTrue(SettingsPrefs.isShowPassword());
        assertTrue(SettingsPrefs.isLockOnExit());

        // A fresh page shows the stored values, so the switches are read back from SettingsPrefs
        // when the page is created.
        page = Robolectric.buildActivity(SettingsSecurityActivity.class).setup().get();
        assertTrue(page.showPwdSwitch.isChecked());
        assertTrue(page.outLockSwitch.isChecked());
    }

    @Test
    public void lockNowKeepsTheVaultClosedPastBackUntilTheRightPasswordAndLocksAgain() {
        // Row 2 also opens SettingsSecurityActivity, and open checks that its title is row 2's
        // text.
        SettingsSecurityActivity page = open(2, SettingsSecurityActivity.class);
        page.findViewById(R.id.km_settings_lock_now).performClick();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LockActivity.class.getName(), next.getComponent().getClassName());
        LockActivity lock = Robolectric.buildActivity(LockActivity.class, next).setup().get();
        lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Back, sent as a down and an up key event, does not finish a lock screen started by lock
        // now. A lock screen opened from outside the app does close on Back.
        assertFalse(lock.isFinishing());

        ((EditText) lock.findViewById(R.id.km_lock_main_pwd_input)).setText(PASSWORD);
        lock.findViewById(R.id.km_lock_ok_btn).performClick();
        // The right password finishes the lock screen and opens MainActivity in its place.
        assertTrue(lock.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());

        // A second tap locks again, so unlocking does not keep lock now from working.
        page.findViewById(R.id.km_settings_lock_now).performClick();
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LockActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void autoLockListsTheTimesAndKeepsTheChosenOne() {
        SettingsSecurityActivity page = open(1, SettingsSecurityActivity.class);
        page.findViewById(R.id.km_settings_lock_auto).performClick();
        // The intent is read from the page's own started activities this time.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SettingsAutoLockTimeActivity.class.getName(), next.getComponent().getClassName());

        SettingsAutoLockTimeActivity times = Robolectric.buildActivity(SettingsAutoLockTimeActivity.class, next).setup().get();
        times.recyclerView.measure(0, 0);
        times.recyclerView.layout(0, 0, 1080, 1920);
        // The auto-lock page lists five times.
        assertEquals(5, times.adapter.getItemCount());
        times.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The row at position 2 stands for ten minutes and is stored at once on the tap.
        assertEquals(10, SettingsPrefs.getLockTime());
        // The list is laid out again so that the rebound row shows the new choice.
        times.recyclerView.measure(0, 0);
        times.recyclerView.layout(0, 0, 1080, 1920);
        android.view.View row = times.recyclerView.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(context.getString(R.string.km_lock_time_minutes, 10),
                ((TextView) row.findViewById(R.id.km_settings_item_title)).getText().toString());
        // The icon shown on the row marks it as the chosen time.
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.km_settings_item_icon).getVisibility());
    }

    @Test
    public void syncAndAdvancedRowsOpenTheirPages() {
        // Rows 3 and 4 are checked only for the page they open and its title.
        open(3, SettingsSynActivity.class);
        open(4, HeightSettingsActivity.class);
    }
}

package app.stepcounter;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.elbebex.stepcounter.core.TodayStepData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Today's steps: stored records, the counter's prefs, the display strings and a receiver. */
@RunWith(RobolectricTestRunner.class)
public class StepCounterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void todaysStepsAreStoredKeptAndShown() {
        Locale.setDefault(Locale.US);
        StepDataStore store = StepDatabaseHelper.createDatabase(context);
        TodayStepData morning = new TodayStepData("2024-05-01", 1714550400000L, 3200);
        TodayStepData evening = new TodayStepData("2024-05-01", 1714590000000L, 10000);
        assertFalse(store.exists(morning));
        store.insert(morning);
        store.insert(evening);
        assertTrue(store.exists(morning));
        assertTrue(store.exists(new TodayStepData("2024-05-01", 0, 10000)));
        assertFalse(store.exists(new TodayStepData("2024-05-02", 0, 10000)));

        StepPrefs.setStepToday(context, DateUtil.formatNow("yyyy-MM-dd"));
        StepPrefs.setCurrentSteps(context, 10000f);
        StepPrefs.setStepCleaned(context, false);
        assertEquals(DateUtil.formatNow("yyyy-MM-dd"), StepPrefs.getStepToday(context));
        assertEquals(10000f, StepPrefs.getCurrentSteps(context), 0f);
        assertFalse(StepPrefs.isStepCleaned(context));

        assertEquals("6.0", StepFormatter.formatDistance(10000));
        assertEquals("01:40", StepFormatter.formatDuration(10000));
        assertEquals("00:01", StepFormatter.formatDuration(150));
        assertEquals("00:00", StepFormatter.formatDuration(0));
        assertEquals("373.0", StepFormatter.formatCalories(10000));
        long now = System.currentTimeMillis();
        long minute = DateUtil.parseTime(DateUtil.formatNow("yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm");
        assertTrue(minute <= now && now - minute < 120_000L);
    }

    @Test
    public void aClearedTableLosesInsertsUntilItIsCreatedAgain() {
        StepDataStore store = StepDatabaseHelper.createDatabase(context);
        TodayStepData data = new TodayStepData("2024-05-01", 1L, 42);
        store.clear();
        store.insert(data);
        store.createTable();
        assertFalse(store.exists(data));
        store.insert(data);
        assertTrue(store.exists(data));
    }

    @Test
    public void unparsableTimeIsZero() {
        assertEquals(0L, DateUtil.parseTime("not a date", "yyyy-MM-dd"));
    }

    @Test
    public void aStepReceiverHearsItsBroadcast() {
        final List<String> heard = new ArrayList<>();
        BaseStepReceiver receiver = new BaseStepReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                heard.add(intent.getAction());
            }
        };
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_DATE_CHANGED), Context.RECEIVER_NOT_EXPORTED);
        context.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        ShadowLooper.idleMainLooper();
        assertEquals(1, heard.size());
    }
}

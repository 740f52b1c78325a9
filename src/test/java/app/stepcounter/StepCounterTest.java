/*
 * Checks the step store returned by StepDatabaseHelper.createDatabase, the StepFormatter display
 * strings, and DateUtil's formatting and parsing. The second test shows that after clear, inserts
 * are not kept until createTable is called.
 */
package app.stepcounter;

import android.content.Context;

import com.elbebex.stepcounter.core.TodayStepData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Today's steps: stored records and the display strings. */
@RunWith(RobolectricTestRunner.class)
public class StepCounterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void todaysStepsAreStoredKeptAndShown() {
        // The locale is fixed to US so decimals print with a dot, as in "6.0".
        Locale.setDefault(Locale.US);
        StepDataStore store = StepDatabaseHelper.createDatabase(context);
        TodayStepData morning = new TodayStepData("2024-05-01", 1714550400000L, 3200);
        TodayStepData evening = new TodayStepData("2024-05-01", 1714590000000L, 10000);
        assertFalse(store.exists(morning));
        store.insert(morning);
        store.insert(evening);
        assertTrue(store.exists(morning));
        // A match needs the same day and step count but ignores the timestamp: time 0 with 10000
        // steps matches on the stored day but not on another day.
        assertTrue(store.exists(new TodayStepData("2024-05-01", 0, 10000)));
        assertFalse(store.exists(new TodayStepData("2024-05-02", 0, 10000)));

        // Expected values for 10000 steps are "6.0" distance, "01:40" duration and "373.0"
        // calories. 150 steps give "00:01" and 0 steps give "00:00".
        assertEquals("6.0", StepFormatter.formatDistance(10000));
        assertEquals("01:40", StepFormatter.formatDuration(10000));
        assertEquals("00:01", StepFormatter.formatDuration(150));
        assertEquals("00:00", StepFormatter.formatDuration(0));
        assertEquals("373.0", StepFormatter.formatCalories(10000));
        long now = System.currentTimeMillis();
        // Formatting now to the minute and parsing it back gives the start of the current minute,
        // which is at most now and less than 120000 ms before it.
        long minute = DateUtil.parseTime(DateUtil.formatNow("yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm");
        assertTrue(minute <= now && now - minute < 120_000L);
        // Text that cannot be parsed gives 0 rather than an exception.
        assertEquals(0L, DateUtil.parseTime("not a date", "yyyy-MM-dd"));
    }

    @Test
    public void aClearedTableLosesInsertsUntilItIsCreatedAgain() {
        StepDataStore store = StepDatabaseHelper.createDatabase(context);
        TodayStepData data = new TodayStepData("2024-05-01", 1L, 42);
        store.clear();
        store.insert(data);
        store.createTable();
        // The insert made between clear and createTable is not found, so it was lost.
        assertFalse(store.exists(data));
        store.insert(data);
        assertTrue(store.exists(data));
    }
}

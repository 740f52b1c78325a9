/*
 * Drives EventRepository against the app's database. It writes events into numbered tables, reads
 * them back oldest first with a row limit, counts them and deletes up to a row id. Every
 * repository call runs inside background. freshRepository clears the singleton before each test so
 * getInstance builds a new one for this test's application. Tables 1 to 4 are the known ones; any
 * other number makes the calls store nothing and return -1.
 */
package app.events;

import android.content.Context;

import com.velvilor.analytics.data.EventData;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The local event queue through EventRepository on the running app's database, off the main thread as Room asks. */
@RunWith(RobolectricTestRunner.class)
public class EventRepositoryTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshRepository() {
        // Without this, the instance from an earlier test, built on that test's application, would
        // be reused.
        EventRepository.instance = null;
    }

    /**
     * Runs the work on a one-thread executor and blocks until it finishes. An assertion failing
     * inside surfaces as an ExecutionException from get, so the test still fails, and the executor
     * is shut down either way.
     */
    private static <T> T background(Callable<T> work) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(work).get();
        } finally {
            executor.shutdown();
        }
    }

    private static JSONObject event(String message) throws Exception {
        return new JSONObject().put("eventMessage", message);
    }

    @Test
    public void eventsAreStoredReadInOrderCountedAndDeletedUpToAnId() throws Exception {
        background(() -> {
            EventRepository repository = EventRepository.getInstance(context);
            for (int i = 1; i <= 5; i++) {
                repository.saveEvent(2, event("e" + i));
            }
            repository.saveEvent(3, event("other"));
            assertEquals(5, repository.getEventCount(2));
            assertEquals(1, repository.getEventCount(3));
            assertEquals(0, repository.getEventCount(1));

            // Limit 3 on table "2" returns e1 to e3 in insert order; the table is passed as a
            // string here but as an int to the other calls.
            List<EventData> first = repository.queryEvents(3, "2");
            assertEquals(3, first.size());
            assertEquals("e1", first.get(0).getEventMessage());
            assertEquals("e3", first.get(2).getEventMessage());
            // a negative limit reads the whole table
            assertEquals(5, repository.queryEvents(-1, "2").size());

            // Deleting up to e3's id clears the head of table 2, so the next read starts at e4,
            // and table 3 keeps its row.
            assertEquals(2, repository.deleteEvents(first.get(2).getId(), 2));
            List<EventData> rest = repository.queryEvents(10, "2");
            assertEquals("e4", rest.get(0).getEventMessage());
            assertEquals(1, repository.getEventCount(3));
            return null;
        });
    }

    @Test
    public void savingAnEventWithAKnownIdReplacesThatRow() throws Exception {
        background(() -> {
            EventRepository repository = EventRepository.getInstance(context);
            repository.saveEvent(1, event("first"));
            // The generated id of the one stored row.
            int id = repository.queryEvents(1, "1").get(0).getId();
            // Putting that id into the JSON makes the save overwrite the row rather than add one,
            // so the table still holds one row, with the new message.
            repository.saveEvent(1, event("again").put("id", id));
            List<EventData> rows = repository.queryEvents(10, "1");
            assertEquals(1, rows.size());
            assertEquals("again", rows.get(0).getEventMessage());
            return null;
        });
    }

    @Test
    public void anUnknownTableStoresNothingReadsNothingAndCountsMinusOne() throws Exception {
        background(() -> {
            EventRepository repository = EventRepository.getInstance(context);
            // Table 5 is outside the known range.
            repository.saveEvent(5, event("lost"));
            assertTrue(repository.queryEvents(10, "5").isEmpty());
            assertEquals(-1, repository.getEventCount(5));
            // Table 0 is also unknown, so delete reports -1.
            assertEquals(-1, repository.deleteEvents(10, 0));
            // The failed save left every known table empty.
            for (int table = 1; table <= 4; table++) {
                assertEquals(0, repository.getEventCount(table));
            }
            return null;
        });
    }
}

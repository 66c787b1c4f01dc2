package collecteddatarepo;

import static org.junit.Assert.assertEquals;

import app.logging.LogEntry;
import com.alvovan.dagger.CollectedDataModule;
import com.dramenia.room.CollectedDataDB;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The log cleanup keeps the last two hours; the mail gets the rest newest first. */
@RunWith(RobolectricTestRunner.class)
public class CollectedDataRepositoryTest {
    @Test
    public void cleanupDropsLinesOlderThanTwoHours() throws Exception {
        CollectedDataDB db = new CollectedDataModule().provideCollectedDataDb(RuntimeEnvironment.getApplication());
        // The repository is built on the same database the test writes into.
        CollectedDataRepositoryImpl repository = new CollectedDataRepositoryImpl(db, GlobalScope.INSTANCE);
        // Times relative to now: 3 h old falls outside the two-hour window, 1 h old and now fall
        // inside.
        long now = System.currentTimeMillis();
        // Room refuses the main thread.
        List<LogEntry> kept = Executors.newSingleThreadExecutor().submit(() -> {
            db.getCollectedDataDao().insertAll(Arrays.asList(
                    new LogEntry("old", "D", "T", 1, 0, now - 3 * 3600_000L),
                    new LogEntry("recent", "I", "T", 1, 0, now - 3600_000L),
                    new LogEntry("newest", "E", "T", 1, 0, now)));
            // Deletion runs before the read in the same task, so the read sees the cleaned table.
            repository.deleteOldLogs();
            return repository.getAll();
        }).get();
        // The app's own start-up lines share the database.
        kept.removeIf(e -> !"T".equals(e.getLogTag()));
        // Only the two recent lines remain, newest before older.
        assertEquals(2, kept.size());
        assertEquals("newest", kept.get(0).getLogMsg());
        assertEquals("recent", kept.get(1).getLogMsg());
    }
}

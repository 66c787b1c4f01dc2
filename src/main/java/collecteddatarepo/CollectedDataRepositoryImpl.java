package collecteddatarepo;

import app.logging.LogEntry;

import collecteddata.CollectedDataRepository;

import com.dramenia.room.CollectedDataDB;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import logging.LogSink;

/**
 * Keeps Logger's lines in the collected-data database, written off the caller's thread in the
 * given scope; lines older than two hours are dropped by deleteOldLogs.
 */
public final class CollectedDataRepositoryImpl implements CollectedDataRepository, LogSink {
    /**
     * Two hours, which is 7,200,000 ms.
     */
    public static final long KEEP_MILLIS = 2 * 60 * 60 * 1000L;

    public final CollectedDataDB database;
    public final CoroutineScope scope;

    public CollectedDataRepositoryImpl(CollectedDataDB database, CoroutineScope scope) {
        this.database = database;
        this.scope = scope;
    }

    /**
     * Newest first; a negative limit reads every row.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<LogEntry> getAll() {
        // Reads on the caller's thread, unlike log, which writes on the IO dispatcher.
        return database.getCollectedDataDao().getRecent(-1);
    }

    @Override
    public void deleteOldLogs() {
        // Example cutoff: at 10,000,000 ms, rows before 2,800,000 ms are deleted.
        database.getCollectedDataDao().deleteOlderThan(System.currentTimeMillis() - KEEP_MILLIS);
    }

    @Override
    public void log(LogEntry entry) {
        // Each line is inserted in its own coroutine, so log returns at once. Inserts from
        // separate calls are not ordered, and none run once the scope is cancelled.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, continuation) -> {
            database.getCollectedDataDao().insertAll(Collections.singletonList(entry));
            return Unit.INSTANCE;
        });
    }
}

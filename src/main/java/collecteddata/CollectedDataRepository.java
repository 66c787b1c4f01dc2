package collecteddata;

import app.logging.LogEntry;

import java.util.List;

/**
 * The collected log lines kept for feedback mails (the workers know it as LogRepository).
 */
public interface CollectedDataRepository {

    List<LogEntry> getAll();

    /**
     * Drops lines older than the implementation's keep window.
     */
    void deleteOldLogs();
}

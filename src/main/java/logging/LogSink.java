package logging;

import app.logging.LogEntry;

/**
 * Receives every log line Logger writes (set through CoreLibrary.init).
 */
public interface LogSink {
    void log(LogEntry entry);
}

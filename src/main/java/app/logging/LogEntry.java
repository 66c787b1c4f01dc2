package app.logging;

/**
 * One log line as Logger writes it and the log table stores it.
 */
public class LogEntry {
    private final String logMsg;
    private final String logLevelStr;
    private final String logTag;
    private final long threadId;
    private final long id;
    private final long epochTimeMillis;

    /**
     * threadId, id and epochTimeMillis are all longs in this order, so a swapped argument still
     * compiles.
     */
    public LogEntry(String logMsg, String logLevelStr, String logTag, long threadId, long id, long epochTimeMillis) {
        this.logMsg = logMsg;
        this.logLevelStr = logLevelStr;
        this.logTag = logTag;
        this.threadId = threadId;
        this.id = id;
        this.epochTimeMillis = epochTimeMillis;
    }

    public String getLogMsg() { return logMsg; }
    public String getLogLevelStr() { return logLevelStr; }
    public String getLogTag() { return logTag; }
    public long getThreadId() { return threadId; }
    public long getId() { return id; }
    public long getEpochTimeMillis() { return epochTimeMillis; }
}

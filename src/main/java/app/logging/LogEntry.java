package app.logging;

/**
 * One log line as the app keeps it: a row of log_table (see log.LogDaoImpl). An id of 0 lets the
 * database assign one.
 */
public class LogEntry {

  private final String logMsg;
  private final String logLevelStr;
  private final String logTag;
  private final long threadId;
  private final int id;
  private final long epochTimeMillis;

  public LogEntry(String logMsg, String logLevelStr, String logTag, long threadId, int id,
      long epochTimeMillis) {
    this.logMsg = logMsg;
    this.logLevelStr = logLevelStr;
    this.logTag = logTag;
    this.threadId = threadId;
    this.id = id;
    this.epochTimeMillis = epochTimeMillis;
  }

  public String getLogMsg() {
    return logMsg;
  }

  public String getLogLevelStr() {
    return logLevelStr;
  }

  public String getLogTag() {
    return logTag;
  }

  public long getThreadId() {
    return threadId;
  }

  public int getId() {
    return id;
  }

  public long getEpochTimeMillis() {
    return epochTimeMillis;
  }
}

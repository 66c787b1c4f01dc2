/*
 * Immutable record of one log line: message, level, tag, thread id, entry id and epoch time.
 * equals and hashCode use all six fields, so two lines with identical text but different entry ids
 * or times are distinct.
 */
package log2;

import java.util.Objects;

public final class LogEntity {
    public final String logMsg;
    public final String logLevelStr;
    public final String logTag;
    public final long threadId;
    public final int entryId;
    // epoch time in milliseconds
    public final long epochTimeMillis;

    public LogEntity(String logMsg, String logLevelStr, String logTag, long threadId, int entryId, long epochTimeMillis) {
        this.logMsg = logMsg;
        this.logLevelStr = logLevelStr;
        this.logTag = logTag;
        this.threadId = threadId;
        this.entryId = entryId;
        this.epochTimeMillis = epochTimeMillis;
    }

    public final long getEpochTimeMillis() {
        return epochTimeMillis;
    }

    public final int getEntryId() {
        return entryId;
    }

    public final String getLogLevelStr() {
        return logLevelStr;
    }

    public final String getLogMsg() {
        return logMsg;
    }

    public final String getLogTag() {
        return logTag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LogEntity)) {
            return false;
        }
        LogEntity other = (LogEntity) o;
        // Objects.equals treats two null strings as equal.
        if (!Objects.equals(logMsg, other.logMsg)) {
            return false;
        }
        if (!Objects.equals(logLevelStr, other.logLevelStr)) {
            return false;
        }
        if (!Objects.equals(logTag, other.logTag)) {
            return false;
        }
        if (threadId != other.threadId) {
            return false;
        }
        if (entryId != other.entryId) {
            return false;
        }
        return epochTimeMillis == other.epochTimeMillis;
    }

    public final long getThreadId() {
        return threadId;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the same fields that equals compares, with null strings
        // hashing to 0, so equal entries share a hash.
        return ((((Objects.hashCode(logMsg) * 31 + Objects.hashCode(logLevelStr)) * 31 + Objects.hashCode(logTag)) * 31
                + Long.hashCode(threadId)) * 31 + Integer.hashCode(entryId)) * 31 + Long.hashCode(epochTimeMillis);
    }

    @Override
    public String toString() {
        // entryId is printed under the label id.
        return "LogEntity(logMsg=" + logMsg + ", logLevelStr=" + logLevelStr + ", logTag=" + logTag + ", threadId="
                + threadId + ", id=" + entryId + ", epochTimeMillis=" + epochTimeMillis + ")";
    }
}

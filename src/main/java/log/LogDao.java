/*
 * Declares storage for log entries, plus a helper that inserts a batch, trims rows older than two
 * hours before the batch's last entry, and returns the newest rows up to a limit.
 */
package log;

import kotlin.collections.CollectionsKt;
import app.logging.LogEntry;

import java.util.List;

public interface LogDao
{
	abstract class LogHelper
	{
		public static List insertTrimmedAndFetch(LogDao dao, List<LogEntry> logs, int limit)
		{
			// An empty batch skips the insert and trim, since CollectionsKt.last would throw on an
			// empty list.
			if (logs.isEmpty())
			{
				return dao.getRecent(limit);
			}
			dao.insertAll(logs);
			// Drops entries older than two hours before the reference entry.
			long epochTimeMillis = (CollectionsKt.last(logs)).getEpochTimeMillis() - 7200000L;
			dao.deleteOlderThan(epochTimeMillis);
			return dao.getRecent(limit);
		}
	}

	void deleteOlderThan(long epochTimeMillis);

	void insertAll(List<LogEntry> list);

	List insertAndFetch(List<LogEntry> list, int limit);

	List getRecent(int limit);
}

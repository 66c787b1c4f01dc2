/*
 * Stores, trims and reads log entries in log_table through Room helpers. The constructor builds
 * one reusable insert adapter and reusable delete statements bound to the database. Each write
 * method runs in its own transaction and refuses the main thread. insertAndFetch wraps LogHelper
 * so that the insert, trim and read share one outer transaction. getRecent maps each row back into
 * a LogEntry.
 */
package log;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.logging.LogEntry;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class LogDaoImpl implements LogDao
{
	public final RoomDatabase database;
	public final EntityInsertionAdapter insertAdapter;
	public final SharedSQLiteStatement deleteOlderAdapter;
	public final SharedSQLiteStatement deleteAllAdapter;

	public LogDaoImpl(RoomDatabase database)
	{
		this.database = database;
		this.insertAdapter = new EntityInsertionAdapter(database)
		{
			@Override
			public String createQuery()
			{
				// OR REPLACE overwrites a row whose key clashes, and nullif turns an id of 0 into
				// NULL, so a new entry is not stored under key 0; the placeholder order here fixes
				// the bind indexes used in bindEntry.
				return "INSERT OR REPLACE INTO `log_table` (`logMsg`,`logLevelStr`,`logTag`,`threadId`,`id`,`epochTimeMillis`) VALUES (?,?,?,?,nullif(?, 0),?)";
			}

			@Override
			public void bind(SupportSQLiteStatement statement, Object entity)
			{
				this.bindEntry(statement, (LogEntry) entity);
			}

			public void bindEntry(SupportSQLiteStatement statement, LogEntry log)
			{
				// Indexes 1 to 3 are the text columns logMsg, logLevelStr and logTag; each is
				// bound as NULL when its getter returns null.
				if (log.getLogMsg() == null)
				{
					statement.bindNull(1);
				}
				else
				{
					statement.bindString(1, log.getLogMsg());
				}
				if (log.getLogLevelStr() == null)
				{
					statement.bindNull(2);
				}
				else
				{
					statement.bindString(2, log.getLogLevelStr());
				}
				if (log.getLogTag() == null)
				{
					statement.bindNull(3);
				}
				else
				{
					statement.bindString(3, log.getLogTag());
				}
				// Indexes 4 to 6 are threadId, the id fed into nullif, and epochTimeMillis, all
				// bound as longs.
				statement.bindLong(4, log.getThreadId());
				statement.bindLong(5, log.getId());
				statement.bindLong(6, log.getEpochTimeMillis());
			}
		};
		this.deleteOlderAdapter = new SharedSQLiteStatement(database)
		{
			@Override
			public String createQuery()
			{
				// The comparison is strict, so a row stamped exactly at the cutoff survives; e.g.
				// a last entry at 10,000,000 ms gives cutoff 2,800,000, and a row at 2,800,000 is
				// kept.
				return "DELETE FROM log_table WHERE epochTimeMillis < ?";
			}
		};
		this.deleteAllAdapter = new SharedSQLiteStatement(database)
		{
			@Override
			public String createQuery()
			{
				return "DELETE FROM log_table";
			}
		};
	}

	@Override
	public void deleteOlderThan(long epochTimeMillis)
	{
		this.database.assertNotMainThread();
		// The compiled statement is shared; releasing it in the finally block returns it even if
		// the delete throws, so the next call can reuse it.
		SupportSQLiteStatement statement = this.deleteOlderAdapter.acquire();
		statement.bindLong(1, epochTimeMillis);
		this.database.beginTransaction();
		try
		{
			statement.executeUpdateDelete();
			this.database.setTransactionSuccessful();
		}
		finally
		{
			this.database.endTransaction();
			this.deleteOlderAdapter.release(statement);
		}
	}

	@Override
	public void insertAll(List<LogEntry> logs)
	{
		this.database.assertNotMainThread();
		this.database.beginTransaction();
		try
		{
			this.insertAdapter.insert(logs);
			this.database.setTransactionSuccessful();
		}
		finally
		{
			this.database.endTransaction();
		}
	}

	@Override
	public List insertAndFetch(List<LogEntry> logs, int limit)
	{
		// Running LogHelper inside one transaction makes insert, trim and read atomic: the
		// transactions in insertAll and deleteOlderThan nest inside this one, and an exception in
		// any step leaves it unmarked, so endTransaction rolls all of it back.
		this.database.beginTransaction();
		try
		{
			List __result = LogDao.LogHelper.insertTrimmedAndFetch(LogDaoImpl.this, logs, limit);
			this.database.setTransactionSuccessful();
			return __result;
		}
		finally
		{
			this.database.endTransaction();
		}
	}

	@Override
	public List getRecent(int limit)
	{
		int _argCount = 1;
		// Rows come newest first; SQLite treats a negative limit as no limit, and a limit of 0
		// yields an empty list.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM log_table ORDER BY epochTimeMillis DESC limit ?", _argCount);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, limit);
		this.database.assertNotMainThread();
		final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
		try
		{
			// Column indexes are resolved once by name, so the loop does not depend on the SELECT
			// * column order, and a missing column throws before any row is read.
			int _cursorIndexOfLogMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "logMsg");
			int _cursorIndexOfLogLevelStr = CursorUtil.getColumnIndexOrThrow(_cursor, "logLevelStr");
			int _cursorIndexOfLogTag = CursorUtil.getColumnIndexOrThrow(_cursor, "logTag");
			int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
			int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			int _cursorIndexOfEpochTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "epochTimeMillis");
			final List<LogEntry> _result = new ArrayList<LogEntry>(_cursor.getCount());
			while (_cursor.moveToNext())
			{
				final String _tmpLogMsg;
				if (_cursor.isNull(_cursorIndexOfLogMsg))
				{
					_tmpLogMsg = null;
				}
				else
				{
					_tmpLogMsg = _cursor.getString(_cursorIndexOfLogMsg);
				}
				final String _tmpLogLevelStr;
				if (_cursor.isNull(_cursorIndexOfLogLevelStr))
				{
					_tmpLogLevelStr = null;
				}
				else
				{
					_tmpLogLevelStr = _cursor.getString(_cursorIndexOfLogLevelStr);
				}
				final String _tmpLogTag;
				if (_cursor.isNull(_cursorIndexOfLogTag))
				{
					_tmpLogTag = null;
				}
				else
				{
					_tmpLogTag = _cursor.getString(_cursorIndexOfLogTag);
				}
				final long _tmpThreadId;
				_tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
				final int _tmpId;
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				final long _tmpEpochTimeMillis;
				_tmpEpochTimeMillis = _cursor.getLong(_cursorIndexOfEpochTimeMillis);
				final LogEntry _item = new LogEntry(_tmpLogMsg, _tmpLogLevelStr, _tmpLogTag, _tmpThreadId, _tmpId, _tmpEpochTimeMillis);
				_result.add(_item);
			}
			return _result;
		}
		finally
		{
			// The cursor is closed and the pooled query released even when mapping a row throws.
			_cursor.close();
			_statement.release();
		}
	}

	// Collections.emptyList is immutable, so callers must not add to the returned list.
	public static List<LogEntry> emptyLogs()
	{
		return Collections.emptyList();
	}
}

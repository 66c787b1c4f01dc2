/*
 * Room database implementation backed by one table, log_table, at schema version 1.
 * createOpenHelper wires a delegate that creates the table and stores the identity hash. It also
 * validates the existing table column by column and, on open, records the database and starts the
 * invalidation tracker before notifying callbacks. The DAO is built lazily and once per database
 * instance. clearAllTables empties the table, then checkpoints the write-ahead log and vacuums the
 * file.
 */
package com.dramenia.room;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import log.LogDao;
import log.LogDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectedDataDB_Impl extends CollectedDataDB {
    // volatile lets the unlocked read in getCollectedDataDao see an instance fully built inside
    // the synchronized block.
    public volatile LogDao logDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // The tracker watches only log_table; there are no shadow or view tables to map.
        return new InvalidationTracker(this, shadowTables, viewTables, "log_table");
    }

    @Override
    public LogDao getCollectedDataDao() {
        // Double-checked locking: the outer check skips the lock once the DAO exists, and the
        // inner check stops two racing threads from each building one.
        if (logDao != null) {
            return logDao;
        } else {
            synchronized (this) {
                if (logDao == null) {
                    logDao = new LogDaoImpl(this);
                }

                return logDao;
            }
        }
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        // No automatic migrations are declared.
        return Arrays.asList(new androidx.room.migration.Migration[0]);
    }

    /**
     * What Room generates for RoomDatabase.clearAllTables: empties the log table in a transaction.
     */
    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread unless main-thread queries were allowed.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `log_table`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so a failed DELETE is rolled back and the transaction
            // is always closed before the cleanup runs.
            super.endTransaction();
            // A FULL checkpoint copies write-ahead log pages into the main file. The cursor is
            // closed at once because its result is unused.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so the vacuum is skipped when an outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        // No specs are required, matching the empty auto-migration list.
        return new HashSet();
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // Delegate(1) sets schema version 1. The two strings after the delegate are the identity
        // hash and the legacy hash Room compares against the stored one.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `log_table` (`logMsg` TEXT NOT NULL, `logLevelStr` TEXT NOT NULL, `logTag` TEXT NOT NULL, `threadId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `epochTimeMillis` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 stores the schema identity hash. It must equal the first hash passed
                // to RoomOpenHelper below, or the stored schema is treated as mismatched.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2b02748e5fa5da728b2d715f2872dcb2')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `log_table`");
                // After the drop, every registered callback is told of the destructive migration.
                if (CollectedDataDB_Impl.this.mCallbacks != null) {
                    int size = CollectedDataDB_Impl.this.mCallbacks.size();

                    for(int i = 0; i < size; ++i) {
                        ((RoomDatabase.Callback)CollectedDataDB_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
                    }
                }

            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (CollectedDataDB_Impl.this.mCallbacks != null) {
                    int size = CollectedDataDB_Impl.this.mCallbacks.size();

                    for(int i = 0; i < size; ++i) {
                        ((RoomDatabase.Callback)CollectedDataDB_Impl.this.mCallbacks.get(i)).onCreate(db);
                    }
                }

            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before tracker initialisation and before callbacks, so both see
                // the opened database.
                CollectedDataDB_Impl.this.mDatabase = db;
                CollectedDataDB_Impl.this.internalInitInvalidationTracker(db);
                if (CollectedDataDB_Impl.this.mCallbacks != null) {
                    int size = CollectedDataDB_Impl.this.mCallbacks.size();

                    for(int i = 0; i < size; ++i) {
                        ((RoomDatabase.Callback)CollectedDataDB_Impl.this.mCallbacks.get(i)).onOpen(db);
                    }
                }

            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                // Room's utility removes FTS sync triggers after any migration.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The fourth Column argument is the primary-key position: 1 for id and 0 for every
                // other column, matching the CREATE statement.
                HashMap columns = new HashMap(6);
                columns.put("logMsg", new androidx.room.util.TableInfo.Column("logMsg", "TEXT", true, 0, (String)null, 1));
                columns.put("logLevelStr", new androidx.room.util.TableInfo.Column("logLevelStr", "TEXT", true, 0, (String)null, 1));
                columns.put("logTag", new androidx.room.util.TableInfo.Column("logTag", "TEXT", true, 0, (String)null, 1));
                columns.put("threadId", new androidx.room.util.TableInfo.Column("threadId", "INTEGER", true, 0, (String)null, 1));
                columns.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, (String)null, 1));
                columns.put("epochTimeMillis", new androidx.room.util.TableInfo.Column("epochTimeMillis", "INTEGER", true, 0, (String)null, 1));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                androidx.room.util.TableInfo expected = new androidx.room.util.TableInfo("log_table", columns, foreignKeys, indices);
                androidx.room.util.TableInfo existing = androidx.room.util.TableInfo.read(db, "log_table");
                // Any difference makes validation fail and reports both descriptions; for example,
                // a table missing threadId or with id not as the primary key.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "log_table(com.core.log.LogEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
                } else {
                    return new RoomOpenHelper.ValidationResult(true, (String)null);
                }
            }
        }, "2b02748e5fa5da728b2d715f2872dcb2", "b4687d7881d2c63208ceb1953aefbc93");
        // The helper is named after the configured database and gets the callback above; the
        // factory from the configuration builds the concrete helper.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelperCallback).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public Map getRequiredTypeConverters() {
        // Room reads this map to learn which type converters each DAO needs.
        HashMap converters = new HashMap();
        converters.put(LogDao.class, LogDaoImpl.emptyLogs());
        return converters;
    }
}

package com.dramenia.room;

import c7.o_2;
import c7.u_2;
import c7.w_2;

import g7.i_2;
import g7.j_2;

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
    public volatile LogDao logDao;

    @Override
    public o_2 g() {
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new o_2(this, shadowTables, viewTables, "log_table");
    }

    // Double-checked locking on the volatile field means only one LogDaoImpl is created per
    // database, even under concurrent first calls.
    @Override
    public LogDao getCollectedDataDao() {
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
    public List j(Map autoMigrationSpecs) {
        return Arrays.asList(new d7.b_2[0]);
    }

    @Override
    public Set o() {
        return new HashSet();
    }

    @Override
    public j_2 h(c7.f_2 configuration) {
        w_2 openHelperCallback = new w_2(configuration, new w_2.b_2(1) {
            @Override
            public void a(i_2 db) {
                // The column names, types, NOT NULL flags and primary key here must match the
                // expected table built in g below. Otherwise validation fails when the database is
                // opened.
                db.F("CREATE TABLE IF NOT EXISTS `log_table` (`logMsg` TEXT NOT NULL, `logLevelStr` TEXT NOT NULL, `logTag` TEXT NOT NULL, `threadId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `epochTimeMillis` INTEGER NOT NULL)");
                db.F("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 stores the schema identity hash. It must equal the first hash passed
                // to w_2 below, or the stored schema is treated as mismatched.
                db.F("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2b02748e5fa5da728b2d715f2872dcb2')");
            }

            @Override
            public void b(i_2 db) {
                // The log table is dropped without copying its rows, so any existing log entries
                // are lost whenever this path runs.
                db.F("DROP TABLE IF EXISTS `log_table`");
                if (CollectedDataDB_Impl.this.h != null) {
                    int size = CollectedDataDB_Impl.this.h.size();

                    for(int i = 0; i < size; ++i) {
                        ((u_2.b_2)CollectedDataDB_Impl.this.h.get(i)).b(db);
                    }
                }

            }

            @Override
            public void c(i_2 db) {
                if (CollectedDataDB_Impl.this.h != null) {
                    int size = CollectedDataDB_Impl.this.h.size();

                    for(int i = 0; i < size; ++i) {
                        ((u_2.b_2)CollectedDataDB_Impl.this.h.get(i)).a(db);
                    }
                }

            }

            @Override
            public void d(i_2 db) {
                // The open database is kept before the registered callbacks run, so those
                // callbacks can rely on it.
                CollectedDataDB_Impl.this.a = db;
                CollectedDataDB_Impl.this.u(db);
                if (CollectedDataDB_Impl.this.h != null) {
                    int size = CollectedDataDB_Impl.this.h.size();

                    for(int i = 0; i < size; ++i) {
                        ((u_2.b_2)CollectedDataDB_Impl.this.h.get(i)).c(db);
                    }
                }

            }

            @Override
            public void e(i_2 db) {
            }

            @Override
            public void f(i_2 db) {
                e7.b_2.a(db);
            }

            @Override
            public w_2.c_2 g(i_2 db) {
                HashMap columns = new HashMap(6);
                columns.put("logMsg", new e7.d_2.a_2("logMsg", "TEXT", true, 0, (String)null, 1));
                columns.put("logLevelStr", new e7.d_2.a_2("logLevelStr", "TEXT", true, 0, (String)null, 1));
                columns.put("logTag", new e7.d_2.a_2("logTag", "TEXT", true, 0, (String)null, 1));
                columns.put("threadId", new e7.d_2.a_2("threadId", "INTEGER", true, 0, (String)null, 1));
                // Only id is marked with primary-key position 1; all other columns are 0, matching
                // the single-column primary key in the CREATE statement.
                columns.put("id", new e7.d_2.a_2("id", "INTEGER", true, 1, (String)null, 1));
                columns.put("epochTimeMillis", new e7.d_2.a_2("epochTimeMillis", "INTEGER", true, 0, (String)null, 1));
                HashSet foreignKeys = new HashSet(0);
                HashSet indices = new HashSet(0);
                e7.d_2 expected = new e7.d_2("log_table", columns, foreignKeys, indices);
                e7.d_2 existing = e7.d_2.a(db, "log_table");
                // Validation fails on any difference in columns, foreign keys or indices. The
                // message includes both the expected and the found table for diagnosis.
                if (!expected.equals(existing)) {
                    return new w_2.c_2(false, "log_table(com.core.log.LogEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
                } else {
                    return new w_2.c_2(true, (String)null);
                }
            }
        }, "2b02748e5fa5da728b2d715f2872dcb2", "b4687d7881d2c63208ceb1953aefbc93");
        j_2.b_2 helperConfiguration = j_2.b_2.a(configuration.a).d(configuration.b).c(openHelperCallback).b();
        return configuration.c.a(helperConfiguration);
    }

    @Override
    public Map p() {
        HashMap converters = new HashMap();
        converters.put(LogDao.class, LogDaoImpl.getRequiredConverters());
        return converters;
    }
}

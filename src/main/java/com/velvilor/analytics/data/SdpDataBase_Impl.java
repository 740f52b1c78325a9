/*
 * Supplies the Room plumbing behind SdpDataBase. createOpenHelper wraps a RoomOpenHelper delegate
 * that creates or drops the four events_N tables and records IDENTITY_HASH.
 * createInvalidationTracker watches the same tables, clearAllTables empties them in one
 * transaction, and eventDao lazily builds a single EventDaoImpl. Every one of these steps loops
 * over TABLES, so its names must match the entities' table names and the DAO's SQL.
 */
package com.velvilor.analytics.data;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;

import app.events.EventDao;
import app.events.EventDaoImpl;

/**
 * Hand-written in the form Room's compiler gives: the schema of the four events_N tables that
 * EventDao's SQL uses, and the DAO over this database.
 */
public class SdpDataBase_Impl extends SdpDataBase {
    /**
     * Room keeps this in room_master_table and refuses a file written with another schema (the MD5
     * of the four CREATE TABLE statements).
     */
    public static final String IDENTITY_HASH = "209c5ca09febcb16503867d6ba7e080a";

    /**
     * Adding or renaming a table here changes the schema the identity hash stands for, so the two
     * must change together.
     */
    private static final String[] TABLES = {"events_1", "events_2", "events_3", "events_4"};

    /**
     * Declared volatile so the double-checked lock in eventDao publishes a fully built
     * EventDaoImpl to other threads.
     */
    private volatile EventDao eventDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version and matches version = 1 on SdpDataBase; on open,
        // RoomOpenHelper compares the stored hash with IDENTITY_HASH.
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    db.execSQL("CREATE TABLE IF NOT EXISTS `" + table + "` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventMessage` TEXT)");
                }
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room looks up the hash in the row with id 42; INSERT OR REPLACE keeps that to a
                // single row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the opened database on RoomDatabase and sets up the invalidation tracker
                // before any user callback sees the database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase db) {
                // Version 1 is the only schema: there is no migration to check.
            }
        }, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        // The factory from the builder's configuration creates the actual SQLite helper, and the
        // open callback above runs when that helper first opens the file.
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Changes are tracked for exactly these four tables, so queries on them can be
        // invalidated.
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes and the VACUUM block on disk
        // I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four DELETEs commit or roll back together.
            super.beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full checkpoint writes the WAL contents back into the
            // main database file.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when none is open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public EventDao eventDao() {
        // Double-checked locking: the unlocked read is the fast path once the DAO exists, and the
        // second check inside the lock keeps two threads from building two DAOs.
        if (eventDao == null) {
            synchronized (this) {
                if (eventDao == null) {
                    eventDao = new EventDaoImpl(this);
                }
            }
        }
        return eventDao;
    }
}

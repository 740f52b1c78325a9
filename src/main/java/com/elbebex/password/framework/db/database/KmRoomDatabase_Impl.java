/*
 * Supplies what Room needs to open the vault database. createOpenHelper builds an open helper
 * whose delegate creates the entry and label tables, records IDENTITY_HASH and forwards to the
 * registered callbacks. createInvalidationTracker names the tables to watch, and the DAO getters
 * hand out one lazily made DAO of each kind per database object. clearAllTables empties both
 * tables in one transaction and then compacts the file.
 */
package com.elbebex.password.framework.db.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;

import app.store.dao.CategoryDao;
import app.store.dao.CategoryDaoImpl;
import app.store.dao.LabelDao;
import app.store.dao.LabelDaoImpl;

/**
 * Hand-written in the form Room's compiler gives: the schema of the two tables that the DAOs' SQL
 * uses, and the DAOs over this database.
 */
public class KmRoomDatabase_Impl extends KmRoomDatabase {
    /**
     * Room keeps this in room_master_table and refuses a file written with another schema.
     */
    public static final String IDENTITY_HASH = "bf4e6061aee3db6d7eb00b0f73000015";

    /**
     * volatile so that the double-checked creation in categoryDao publishes a fully built object
     * to other threads; the same holds for labelDao.
     */
    private volatile CategoryDao categoryDao;

    private volatile LabelDao labelDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) must match version = 1 in KmRoomDatabase's @Database annotation.
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Column names, types and NOT NULL flags must agree with the DAOs' SQL and with
                // the hash recorded below. IF NOT EXISTS lets this run against a file that already
                // has the tables.
                db.execSQL("CREATE TABLE IF NOT EXISTS `km_category_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemName` TEXT, `itemPwd` TEXT, `itemUrl` TEXT, `itemCt` INTEGER NOT NULL, `itemEt` INTEGER NOT NULL, `isCollected` INTEGER NOT NULL, `isFiled` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `km_label_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemName` TEXT, `itemLabels` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the two data tables are dropped; room_master_table stays.
                db.execSQL("DROP TABLE IF EXISTS `km_category_table`");
                db.execSQL("DROP TABLE IF EXISTS `km_label_table`");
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
                // The database is stored and the invalidation tracker set up before the callbacks
                // run, so any queries the callbacks make go through a ready database.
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
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // These names must match the tables created above, or writes to them would not notify
        // observers.
        return new InvalidationTracker(this, "km_category_table", "km_label_table");
    }

    @Override
    public void clearAllTables() {
        // Room skips this check when the builder allowed main-thread queries, as
        // KmRoomDatabase.getInstance does.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Both deletes commit or roll back together.
            db.execSQL("DELETE FROM `km_category_table`");
            db.execSQL("DELETE FROM `km_label_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs whether or not the deletes succeeded. The checkpoint writes the WAL back into
            // the main file, and VACUUM runs only outside a transaction because SQLite refuses it
            // inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public CategoryDao categoryDao() {
        // Double-checked: the unlocked test avoids locking once the DAO exists, and the locked
        // test stops two threads from each making one.
        if (categoryDao == null) {
            synchronized (this) {
                if (categoryDao == null) {
                    categoryDao = new CategoryDaoImpl(this);
                }
            }
        }
        return categoryDao;
    }

    @Override
    public LabelDao labelDao() {
        if (labelDao == null) {
            synchronized (this) {
                if (labelDao == null) {
                    labelDao = new LabelDaoImpl(this);
                }
            }
        }
        return labelDao;
    }
}

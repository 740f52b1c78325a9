package com.elbebex.password.framework.db.database;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import app.store.dao.CategoryDao;
import app.store.dao.LabelDao;
import app.store.entity.CategoryItem;
import app.store.entity.LabelEntity;

/**
 * The vault's database: entries and labels. Room's builder finds the hand-written
 * KmRoomDatabase_Impl by name. The screens read it on the main thread: the vault is small.
 */
@Database(entities = {CategoryItem.class, LabelEntity.class}, version = 1, exportSchema = false)
public abstract class KmRoomDatabase extends RoomDatabase {
    public static final String DB_NAME = "km_room_database";

    private static KmRoomDatabase instance;

    /**
     * The application the instance was opened for: one database per application object, so a
     * new one (as each Robolectric test makes) never reads through a connection of the last.
     */
    private static Context instanceContext;

    public abstract CategoryDao categoryDao();

    public abstract LabelDao labelDao();

    public static synchronized KmRoomDatabase getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instanceContext != appContext) {
            if (instance != null) {
                instance.close();
            }
            instance = Room.databaseBuilder(appContext, KmRoomDatabase.class, DB_NAME)
                    .allowMainThreadQueries()
                    .build();
            instanceContext = appContext;
        }
        return instance;
    }
}

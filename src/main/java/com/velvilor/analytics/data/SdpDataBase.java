package com.velvilor.analytics.data;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import app.events.EventDao;

/**
 * The analytics event queue: the four events_N tables. Room's builder finds the hand-written
 * SdpDataBase_Impl by name.
 */
@Database(entities = {EventDataOne.class, EventDataTwo.class, EventDataThree.class, EventDataFour.class},
        version = 1, exportSchema = false)
public abstract class SdpDataBase extends RoomDatabase {
    public static final String DB_NAME = "sdp_database";

    private static SdpDataBase instance;

    /**
     * The application the instance was opened for: one database per application object.
     */
    private static Context instanceContext;

    public abstract EventDao eventDao();

    public static synchronized SdpDataBase getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instanceContext != appContext) {
            if (instance != null) {
                instance.close();
            }
            instance = Room.databaseBuilder(appContext, SdpDataBase.class, DB_NAME).build();
            instanceContext = appContext;
        }
        return instance;
    }
}

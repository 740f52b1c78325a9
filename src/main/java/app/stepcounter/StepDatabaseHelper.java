/*
 * Stores daily step records in the SQLite table TodayStepData inside TodayStepDB.db, at schema
 * version 1, and implements StepDataStore on top of it. onCreate and createTable run the same
 * CREATE TABLE IF NOT EXISTS statement. clear drops the table, so createTable must run again
 * before the next insert or exists call. The public store methods are synchronized on the helper,
 * and each one opens the database on demand through getWritableDatabase or getReadableDatabase.
 */
package app.stepcounter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elbebex.stepcounter.core.TodayStepData;

/******************************************************************************************
 * 类描述    ：计步数据库
 ******************************************************************************************/
public class StepDatabaseHelper extends SQLiteOpenHelper implements StepDataStore {

    public StepDatabaseHelper(Context context) {
        super(context, "TodayStepDB" + ".db", null, 1);
    }

    /**
     * Returns the helper typed only as the StepDataStore interface.
     */
    public static StepDataStore createDatabase(Context context) {
        return new StepDatabaseHelper(context);
    }

    public int id = -1;

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        String sql = "CREATE TABLE IF NOT EXISTS TodayStepData (_id INTEGER PRIMARY KEY " +
                "AUTOINCREMENT, today TEXT, date long, step long);";
        sqLiteDatabase.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // On a version change, the table is dropped and rebuilt, so all stored step history is
        // lost.
        clear();
        onCreate(sqLiteDatabase);
    }

    @Override
    public synchronized void clear() {
        String sql = "DROP TABLE IF EXISTS TodayStepData";
        this.getWritableDatabase().execSQL(sql);
    }

    @Override
    public synchronized boolean exists(TodayStepData stepData) {
        String sql = "SELECT * FROM TodayStepData WHERE today = ? AND step = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        // The step count is bound in its string form; for example, a step of 1200 becomes "1200".
        // A record counts as present only when both the day text and the step count match.
        Cursor cursor = db.rawQuery(sql, new String[]{stepData.getToday(), stepData.getStep() + ""});

        // The cursor is closed before returning, so the query does not keep it open.
        boolean isExists = cursor.getCount() > 0;
        cursor.close();
        return isExists;
    }

    @Override
    public synchronized void createTable() {
        String sql = "CREATE TABLE IF NOT EXISTS TodayStepData (_id INTEGER PRIMARY KEY " +
                "AUTOINCREMENT, today TEXT, date long, step long);";
        getWritableDatabase().execSQL(sql);
    }

    @Override
    public synchronized void insert(TodayStepData stepData) {
        ContentValues values = new ContentValues();//创建数据库插入操作对象

        values.put("today", stepData.getToday());
        values.put("date",stepData.getDate());
        values.put("step", stepData.getStep());

        getWritableDatabase().insert("TodayStepData", null, values);
    }
}

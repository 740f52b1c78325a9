/*
 * Declares the database operations for four parallel event tables, events_1 to events_4, with the
 * same set on each table: insert entities that replace rows on key conflict, read up to a given
 * number of rows, delete every row at or below an id cutoff, and count rows. Inserts take a
 * separate entity type per table, while reads return the shared EventData type for all four.
 */
package app.events;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.velvilor.analytics.data.EventData;
import com.velvilor.analytics.data.EventDataFour;
import com.velvilor.analytics.data.EventDataOne;
import com.velvilor.analytics.data.EventDataThree;
import com.velvilor.analytics.data.EventDataTwo;

import java.util.List;

/**
 * Events Table DAO
 */
@Dao
public interface EventDao {

    /********************插入*******************/
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOne(EventDataOne... events);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTwo(EventDataTwo... events);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertThree(EventDataThree... events);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFour(EventDataFour... events);

    /********************查询*******************/
    @Query("SELECT * FROM events_1 limit :count")
    List<EventData> selectOne(final int count);

    /**
     * The count is bound into LIMIT; under SQLite a negative value returns every row, and no ORDER
     * BY is given, so the row order is whatever SQLite yields.
     */
    @Query("SELECT * FROM events_2 limit :count")
    List<EventData> selectTwo(final int count);

    @Query("SELECT * FROM events_3 limit :count")
    List<EventData> selectThree(final int count);

    @Query("SELECT * FROM events_4 limit :count")
    List<EventData> selectFour(final int count);

    /********************删除*******************/
    @Query("DELETE FROM events_1 WHERE id <= :last_id")
    int deleteOne(final int last_id);

    /**
     * Removes a prefix of ids: a cutoff of 50 deletes ids 1 to 50 and any lower, and the returned
     * int is the number of rows removed, 0 when none match.
     */
    @Query("DELETE FROM events_2 WHERE id <= :last_id")
    int deleteTwo(final int last_id);

    @Query("DELETE FROM events_3 WHERE id <= :last_id")
    int deleteThree(final int last_id);

    @Query("DELETE FROM events_4 WHERE id <= :last_id")
    int deleteFour(final int last_id);

    /**
     * COUNT(id) counts only rows whose id is not NULL; the four count queries are declared in a
     * different order from the tables.
     */
    @Query("SELECT COUNT(id) FROM events_3")
    int countThree();

    @Query("SELECT COUNT(id) FROM events_1")
    int countOne();

    @Query("SELECT COUNT(id) FROM events_2")
    int countTwo();

    @Query("SELECT COUNT(id) FROM events_4")
    int countFour();

}

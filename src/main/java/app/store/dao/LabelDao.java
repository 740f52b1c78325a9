/*
 * Declares Room operations on km_label_table: clear all, insert returning a row id, update and
 * delete matched by primary key, and load every row.
 */
package app.store.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

import app.store.entity.LabelEntity;

@Dao
public interface LabelDao {
    @Query("Delete from km_label_table")
    void deleteAll();

    @Insert
    long insert(LabelEntity labelEntity);

    @Update
    void update(LabelEntity labelEntity);

    @Delete
    void delete(LabelEntity labelEntity);

    @Query("Select * from km_label_table")
    List<LabelEntity> getAll();
}

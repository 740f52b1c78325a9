/*
 * Declares Room operations on km_category_table: clear all, delete by a list of ids, insert
 * returning the row id, update by id, and load every row.
 */
package app.store.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

import app.store.entity.CategoryItem;

/**
 * insert
 * update
 * query
 */
@Dao
public interface CategoryDao {
    @Query("Delete from km_category_table")
    void deleteAll();

    /**
     * The array is expanded into one placeholder per id.
     */
    @Query("Delete from km_category_table where id in (:categoryId)")
    void deleteByIds(int[] categoryId);

    @Insert
    long insert(CategoryItem categoryItem);

    @Query("Select * from km_category_table")
    List<CategoryItem> getAll();

    @Update
    void update(CategoryItem item);
}

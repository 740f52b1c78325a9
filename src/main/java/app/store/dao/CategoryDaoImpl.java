/*
 * Implements CategoryDao by hand against a RoomDatabase. The constructor builds the insert and
 * update adapters and a shared clear statement once; each write method then runs its statement
 * between beginTransaction, setTransactionSuccessful and endTransaction, so a throw rolls the
 * change back. getAll reads the cursor's columns by name and rebuilds CategoryItem objects, and
 * deleteByIds compiles SQL sized to its id array.
 */
package app.store.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.store.entity.CategoryItem;

public class CategoryDaoImpl  implements CategoryDao {
    /**
     * Every adapter and statement below is bound to this same database, which also owns the
     * transactions.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<CategoryItem> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<CategoryItem> updateAdapter;
    public final SharedSQLiteStatement clearStatement;

    public CategoryDaoImpl(final RoomDatabase database){
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<CategoryItem>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL when the id is 0, leaving the column's own key
                // assignment to act; any other id, e.g. 7, is inserted as given, and OR ABORT
                // makes a constraint conflict throw.
                return "INSERT OR ABORT INTO `km_category_table`(`id`,`itemName`,`itemPwd`,`itemUrl`,`itemCt`,`itemEt`,`isCollected`,`isFiled`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }


            @Override
            public void bind(SupportSQLiteStatement statement, CategoryItem categoryItem) {
                // Bind indexes 1 to 8 must follow the column order in createQuery; null strings
                // become SQL NULL and booleans are stored as 1 or 0.
                statement.bindLong(1, categoryItem.id);
                if (categoryItem.itemName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, categoryItem.itemName);
                }

                if (categoryItem.itemPwd == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, categoryItem.itemPwd);
                }

                if (categoryItem.itemUrl == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, categoryItem.itemUrl);
                }

                statement.bindLong(5, categoryItem.itemCt);
                statement.bindLong(6, categoryItem.itemEt);
                statement.bindLong(7, (long) (categoryItem.isCollected ? 1 : 0));
                statement.bindLong(8, (long) (categoryItem.isFiled ? 1 : 0));
            }
        };

        this.updateAdapter = new EntityDeletionOrUpdateAdapter<CategoryItem>(database) {
            @Override
            public String createQuery() {
                // id appears twice: slot 1 sets the new value and slot 9 picks the row, both bound
                // from item.id, so an update never changes a row's key.
                return "UPDATE OR ABORT `km_category_table` SET `id` = ?,`itemName` = ?,`itemPwd` = ?,`itemUrl` = ?,`itemCt` = ?,`itemEt` = ?,`isCollected` = ?,`isFiled` = ? WHERE `id` = ?";
            }


            @Override
            public void bind(SupportSQLiteStatement statement, CategoryItem categoryItem) {
                statement.bindLong(1, categoryItem.id);
                if (categoryItem.itemName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, categoryItem.itemName);
                }

                if (categoryItem.itemPwd == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, categoryItem.itemPwd);
                }

                if (categoryItem.itemUrl == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, categoryItem.itemUrl);
                }

                statement.bindLong(5, categoryItem.itemCt);
                statement.bindLong(6, categoryItem.itemEt);
                statement.bindLong(7, (long) (categoryItem.isCollected ? 1 : 0));
                statement.bindLong(8, (long) (categoryItem.isFiled ? 1 : 0));
                statement.bindLong(9, categoryItem.id);
            }
        };

        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "Delete from km_category_table";
            }
        };
    }

    @Override
    public void deleteAll() {
        // The shared statement is acquired before the transaction and released in finally, so
        // later calls can reuse it even when the delete throws.
        SupportSQLiteStatement statement = clearStatement.acquire();
        database.beginTransaction();
        try{
            statement.executeUpdateDelete();
            // Without this call endTransaction rolls the delete back.
            database.setTransactionSuccessful();
        }finally {
            database.endTransaction();
            clearStatement.release(statement);
        }
    }

    @Override
    public long insert(CategoryItem categoryItem) {
        database.beginTransaction();
        long rowId;
        try {
            // Returns the new row id; a constraint conflict throws instead, and the transaction
            // ends without commit.
            rowId = insertAdapter.insertAndReturnId(categoryItem);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return rowId;
    }

    @Override
    public void update(CategoryItem item) {
        database.beginTransaction();

        try {
            // handle binds the item and runs the UPDATE; an id with no matching row changes
            // nothing and raises no error.
            updateAdapter.handle(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<CategoryItem> getAll() {
        final String sql = "Select * from km_category_table";
        // Zero arguments because the query has no placeholders; the statement is released in
        // finally after the cursor is closed.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        final Cursor cursor = database.query(statement);
        try {
            // Columns are looked up by name, so the column order of SELECT * does not matter; a
            // missing column throws IllegalArgumentException.
            final int indexId = cursor.getColumnIndexOrThrow("id");
            final int indexName = cursor.getColumnIndexOrThrow("itemName");
            final int indexPwd = cursor.getColumnIndexOrThrow("itemPwd");
            final int indexUrl = cursor.getColumnIndexOrThrow("itemUrl");
            final int indexCt = cursor.getColumnIndexOrThrow("itemCt");
            final int indexEt = cursor.getColumnIndexOrThrow("itemEt");
            final int indexIsC = cursor.getColumnIndexOrThrow("isCollected");
            final int indexIsF = cursor.getColumnIndexOrThrow("isFiled");

            final List<CategoryItem> list = new ArrayList<CategoryItem>(cursor.getCount());

            while (cursor.moveToNext()) {

                final String name;
                name = cursor.getString(indexName);

                final String pwd;
                pwd = cursor.getString(indexPwd);

                final String webUrl;
                webUrl = cursor.getString(indexUrl);

                final long ct;
                ct = cursor.getLong(indexCt);

                final long et;
                et = cursor.getLong(indexEt);

                final boolean isC;
                final int tmpIsC;
                tmpIsC = cursor.getInt(indexIsC);
                isC = tmpIsC != 0;

                final boolean isF;
                final int tmpIsF;
                tmpIsF = cursor.getInt(indexIsF);
                isF = tmpIsF != 0;

                // The constructor takes no id, so the id is read from the cursor and set
                // afterwards.
                final CategoryItem item = new CategoryItem(name, pwd, webUrl, ct, et, isC, isF);
                final int categoryId;
                categoryId = cursor.getInt(indexId);
                item.id = categoryId;
                list.add(item);

            }
            return list;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public void deleteByIds(int[] categoryId) {
        // Builds one placeholder per id, e.g. {3,5,9} gives "in (?,?,?)" with 3, 5 and 9 bound at
        // indexes 1 to 3; an empty array gives "in ()".
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("Delete from km_category_table where id in (");
        final int length = categoryId.length;
        StringUtil.appendPlaceholders(builder, length);
        builder.append(")");
        final String sql = builder.toString();
        int index = 1;
        // Compiled fresh on each call rather than shared, because the placeholder count depends on
        // the array length.
        final SupportSQLiteStatement statement = database.compileStatement(sql);
        for (int _item : categoryId) {
            statement.bindLong(index, _item);
            index ++;
        }

        // Only the execution runs inside the transaction; binding happens before it starts.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}

/*
 * Implements LabelDao by hand against a RoomDatabase. The constructor prepares insert, delete and
 * update adapters plus a shared clear statement, and every write method runs inside
 * beginTransaction, setTransactionSuccessful and endTransaction so a failure leaves the table
 * unchanged. getAll maps each cursor row back to a LabelEntity, setting the id after construction
 * because the constructor takes only the name and labels.
 */
package app.store.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.store.entity.LabelEntity;

public class LabelDaoImpl implements LabelDao {
    public final RoomDatabase database;

    /**
     * The adapters and statement below all share this database and its transactions.
     */
    public final EntityInsertionAdapter<LabelEntity> insertAdapter;

    public final EntityDeletionOrUpdateAdapter<LabelEntity> deleteAdapter;

    public final EntityDeletionOrUpdateAdapter<LabelEntity> updateAdapter;

    public final SharedSQLiteStatement clearStatement;

    public LabelDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<LabelEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL for an id of 0 so the column's own key assignment
                // applies; a non-zero id is inserted as given, and a conflict aborts with an
                // exception.
                return "INSERT OR ABORT INTO `km_label_table`(`id`,`itemName`,`itemLabels`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LabelEntity val) {
                statement.bindLong(1, val.id);
                if (val.itemName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, val.itemName);
                }
                if (val.itemLabels == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, val.itemLabels);
                }
            }

        };
        // Deletion matches on id alone; the entity's other fields are ignored.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<LabelEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `km_label_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LabelEntity val) {
                statement.bindLong(1, val.id);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<LabelEntity>(database) {
            @Override
            public String createQuery() {
                // id is bound twice: slot 1 rewrites it with the same value and slot 4 selects the
                // row, so the key stays unchanged.
                return "UPDATE OR ABORT `km_label_table` SET `id` = ?,`itemName` = ?,`itemLabels` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LabelEntity val) {
                statement.bindLong(1, val.id);
                if (val.itemName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, val.itemName);
                }
                if (val.itemLabels == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, val.itemLabels);
                }
                // Must be the same id as slot 1, otherwise the update would move the row to a
                // different key.
                statement.bindLong(4, val.id);
            }

        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                String _query = "Delete from km_label_table";
                return _query;
            }
        };
    }

    @Override
    public void deleteAll() {
        // Acquired before the transaction and released in finally so the shared statement stays
        // reusable after a failure.
        final SupportSQLiteStatement stmt = this.clearStatement.acquire();
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearStatement.release(stmt);
        }
    }

    @Override
    public void delete(LabelEntity entity) {
        this.database.beginTransaction();
        try {
            // An entity whose id matches no row deletes nothing and raises no error.
            this.deleteAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public long insert(LabelEntity entity) {
        this.database.beginTransaction();
        try {
            // Returns from inside try; finally still runs endTransaction, which commits because
            // the success flag was already set.
            long _result = this.insertAdapter.insertAndReturnId(entity);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(LabelEntity val) {
        this.database.beginTransaction();
        try {
            // Rows are matched by id; all other columns are overwritten from val, including null
            // names or labels.
            this.updateAdapter.handle(val);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<LabelEntity> getAll() {
        final String _sql = "Select * from km_label_table";
        // No placeholders, hence zero arguments; the query object goes back to Room's pool in
        // finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = this.database.query(_statement);
        try {
            // Column indexes are resolved once by name before the loop; a missing column throws
            // IllegalArgumentException.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("itemName");
            final int _cursorIndexOfItemLabels = _cursor.getColumnIndexOrThrow("itemLabels");
            final List<LabelEntity> _result = new ArrayList<LabelEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpItemName;
                _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                final String _tmpItemLabels;
                _tmpItemLabels = _cursor.getString(_cursorIndexOfItemLabels);
                // id is not a constructor argument, so it is assigned from the cursor after the
                // entity is built.
                final LabelEntity _item = new LabelEntity(_tmpItemName, _tmpItemLabels);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}

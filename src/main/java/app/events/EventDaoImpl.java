/*
 * Implements EventDao against a RoomDatabase, holding one prepared insert adapter and one reusable
 * delete statement per table, all built in the constructor. Inserts and deletes each run inside
 * their own transaction, committing only when the statement finishes without throwing. Selects and
 * counts build a pooled RoomSQLiteQuery per call, read a Cursor, and release both in a finally
 * block. Select rows from all four tables are mapped into plain EventData objects, so the table a
 * row came from is not recorded on the item.
 */
package app.events;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.velvilor.analytics.data.EventData;
import com.velvilor.analytics.data.EventDataFour;
import com.velvilor.analytics.data.EventDataOne;
import com.velvilor.analytics.data.EventDataThree;
import com.velvilor.analytics.data.EventDataTwo;

import java.util.ArrayList;
import java.util.List;

public class EventDaoImpl implements EventDao {
  /**
   * Shared by every adapter and statement below; all transactions and queries go through this one
   * database.
   */
  public final RoomDatabase __db;

  /**
   * Each insertion adapter pairs an INSERT OR REPLACE statement with a bind method that copies an
   * entity's id and message into it.
   */
  public final EntityInsertionAdapter __insertionAdapterOfEventDataOne;

  public final EntityInsertionAdapter __insertionAdapterOfEventDataTwo;

  public final EntityInsertionAdapter __insertionAdapterOfEventDataThree;

  public final EntityInsertionAdapter __insertionAdapterOfEventDataFour;

  /**
   * Each delete statement is compiled once and reused: acquire hands out the statement, release
   * returns it, so calls must pair them.
   */
  public final SharedSQLiteStatement __deleteStatementOfDeleteOne;

  public final SharedSQLiteStatement __deleteStatementOfDeleteTwo;

  public final SharedSQLiteStatement __deleteStatementOfDeleteThree;

  public final SharedSQLiteStatement __deleteStatementOfDeleteFour;

  /**
   * Builds all eight adapters and statements up front; their SQL is only supplied through
   * createQuery, so nothing here touches the tables yet.
   */
  public EventDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventDataOne = new EntityInsertionAdapter<EventDataOne>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id was never set is
        // written with a NULL id instead of 0; any other id replaces the row holding that id.
        return "INSERT OR REPLACE INTO `events_1`(`id`,`eventMessage`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventDataOne value) {
        // Binding positions start at 1: position 1 is the id, position 2 the message, matching the
        // column order in the INSERT.
        stmt.bindLong(1, value.getId());
        // A null message is bound as SQL NULL explicitly rather than passed to bindString.
        if (value.getEventMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventMessage());
        }
      }
    };
    this.__insertionAdapterOfEventDataTwo = new EntityInsertionAdapter<EventDataTwo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `events_2`(`id`,`eventMessage`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventDataTwo value) {
        stmt.bindLong(1, value.getId());
        if (value.getEventMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventMessage());
        }
      }
    };
    this.__insertionAdapterOfEventDataThree = new EntityInsertionAdapter<EventDataThree>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `events_3`(`id`,`eventMessage`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventDataThree value) {
        stmt.bindLong(1, value.getId());
        if (value.getEventMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventMessage());
        }
      }
    };
    this.__insertionAdapterOfEventDataFour = new EntityInsertionAdapter<EventDataFour>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `events_4`(`id`,`eventMessage`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventDataFour value) {
        stmt.bindLong(1, value.getId());
        if (value.getEventMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventMessage());
        }
      }
    };
    // The single parameter is the inclusive id cutoff; deleteOne binds it and executes the
    // statement.
    this.__deleteStatementOfDeleteOne = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String query = "DELETE FROM events_1 WHERE id <= ?";
        return query;
      }
    };
    this.__deleteStatementOfDeleteTwo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String query = "DELETE FROM events_2 WHERE id <= ?";
        return query;
      }
    };
    this.__deleteStatementOfDeleteThree = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String query = "DELETE FROM events_3 WHERE id <= ?";
        return query;
      }
    };
    this.__deleteStatementOfDeleteFour = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String query = "DELETE FROM events_4 WHERE id <= ?";
        return query;
      }
    };
  }

  /**
   * Every entity in the varargs array goes in one transaction, so if one insert throws, none of
   * the batch is kept.
   */
  @Override
  public void insertOne(EventDataOne... events) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventDataOne.insert(events);
      // Marks the transaction for commit; without this call endTransaction rolls back every insert
      // made above.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on an exception, closing the transaction so the database is not left inside an
      // open one.
      __db.endTransaction();
    }
  }

  /**
   * Returns the row count of events_1, taking the single aggregate row from the cursor.
   */
  @Override
  public int countOne() {
    final String _sql = "SELECT COUNT(id) FROM events_1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // An aggregate COUNT always yields one row, but an empty cursor still falls back to 0 rather
      // than throwing.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Cursor and pooled query are released whether or not reading threw, so the query object can
      // be reused.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertTwo(EventDataTwo... events) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventDataTwo.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes rows of events_1 with id at or below last_id and returns how many went; last_id 0
   * removes none if all ids are positive.
   */
  @Override
  public int deleteOne(int last_id) {
    // The statement is acquired before the transaction starts and released only after it ends, in
    // the finally block.
    final SupportSQLiteStatement _stmt = __deleteStatementOfDeleteOne.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, last_id);
      // executeUpdateDelete returns the number of affected rows, which becomes the method's
      // result.
      final int _result = _stmt.executeUpdateDelete();
      // Commit is marked only after the delete succeeds, so a failure leaves the table unchanged.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __deleteStatementOfDeleteOne.release(_stmt);
    }
  }

  @Override
  public int deleteTwo(int last_id) {
    final SupportSQLiteStatement _stmt = __deleteStatementOfDeleteTwo.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, last_id);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __deleteStatementOfDeleteTwo.release(_stmt);
    }
  }

  /**
   * Reads at most count rows of events_2 into new EventData objects; with count 0 the list is
   * empty.
   */
  @Override
  public List<EventData> selectTwo(int count) {
    final String _sql = "SELECT * FROM events_2 limit ?";
    // The second argument of acquire is the number of bind parameters, here one for the LIMIT
    // value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfEventMessage = _cursor.getColumnIndexOrThrow("eventMessage");
      // The list is sized to the cursor's row count, which already reflects the LIMIT.
      final List<EventData> _result = new ArrayList<EventData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventData _item;
        _item = new EventData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpEventMessage;
        // A NULL eventMessage is read back as null and set on the item unchanged.
        _tmpEventMessage = _cursor.getString(_cursorIndexOfEventMessage);
        _item.setEventMessage(_tmpEventMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same cutoff delete as deleteOne, applied to events_3.
   */
  @Override
  public int deleteThree(int last_id) {
    final SupportSQLiteStatement _stmt = __deleteStatementOfDeleteThree.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, last_id);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __deleteStatementOfDeleteThree.release(_stmt);
    }
  }

  /**
   * Same read path as selectTwo, for events_1.
   */
  @Override
  public List<EventData> selectOne(int count) {
    final String _sql = "SELECT * FROM events_1 limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfEventMessage = _cursor.getColumnIndexOrThrow("eventMessage");
      final List<EventData> _result = new ArrayList<EventData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventData _item;
        _item = new EventData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpEventMessage;
        _tmpEventMessage = _cursor.getString(_cursorIndexOfEventMessage);
        _item.setEventMessage(_tmpEventMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same read path as selectTwo, for events_4; result items carry only id and message.
   */
  @Override
  public List<EventData> selectFour(int count) {
    final String _sql = "SELECT * FROM events_4 limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfEventMessage = _cursor.getColumnIndexOrThrow("eventMessage");
      final List<EventData> _result = new ArrayList<EventData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventData _item;
        _item = new EventData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpEventMessage;
        _tmpEventMessage = _cursor.getString(_cursorIndexOfEventMessage);
        _item.setEventMessage(_tmpEventMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same transactional cutoff delete, for events_4.
   */
  @Override
  public int deleteFour(int last_id) {
    final SupportSQLiteStatement _stmt = __deleteStatementOfDeleteFour.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, last_id);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __deleteStatementOfDeleteFour.release(_stmt);
    }
  }

  /**
   * Same read path as selectTwo, for events_3.
   */
  @Override
  public List<EventData> selectThree(int count) {
    final String _sql = "SELECT * FROM events_3 limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfEventMessage = _cursor.getColumnIndexOrThrow("eventMessage");
      final List<EventData> _result = new ArrayList<EventData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventData _item;
        _item = new EventData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpEventMessage;
        _tmpEventMessage = _cursor.getString(_cursorIndexOfEventMessage);
        _item.setEventMessage(_tmpEventMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Batch insert into events_4 in one transaction, with the same commit rule as insertOne.
   */
  @Override
  public void insertFour(EventDataFour... events) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventDataFour.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Row count of events_4, falling back to 0 on an empty cursor.
   */
  @Override
  public int countFour() {
    final String _sql = "SELECT COUNT(id) FROM events_4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Row count of events_3, with the same release of cursor and query in finally.
   */
  @Override
  public int countThree() {
    final String _sql = "SELECT COUNT(id) FROM events_3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Batch insert into events_3; a zero-length array still opens and commits an empty transaction.
   */
  @Override
  public void insertThree(EventDataThree... events) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventDataThree.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Row count of events_2, read from column 0 of the single aggregate row.
   */
  @Override
  public int countTwo() {
    final String _sql = "SELECT COUNT(id) FROM events_2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Room implementation of AcceptGoodDao over the accept_good table, where CoroutinesRoom runs each
 * method as a suspending call on the given continuation. Inserts use a prepared INSERT OR REPLACE
 * adapter, and the cutoff delete uses a shared statement that is acquired, bound and released on
 * each call. The kyp-number lookup reads a pooled RoomSQLiteQuery into entities. Both writes run
 * inside a transaction; the read does not.
 */
package com.a101.sys.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.a101.sys.data.local.entity.acceptgood.AcceptGoodEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.util.DBUtil;

public final class AcceptGoodDao_Impl implements AcceptGoodDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AcceptGoodEntity> __insertionAdapterOfAcceptGoodEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTheDayBefore;

  public AcceptGoodDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAcceptGoodEntity = new EntityInsertionAdapter<AcceptGoodEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL in place of an id of 0 so SQLite generates the key; any other id
        // is stored as given, and a clash with an existing key replaces that row because of OR
        // REPLACE.
        return "INSERT OR REPLACE INTO `accept_good` (`accept_good_id`,`kyp_no`,`product_id`,`amount`,`is_checked`,`add_time_stamp`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AcceptGoodEntity value) {
        statement.bindLong(1, value.getAccept_good_id());
        statement.bindString(2, value.getKypno());
        statement.bindString(3, value.getProductid());
        statement.bindString(4, value.getAmount());
        // is_checked is stored as an integer, with true as 1 and false as 0; getProductCheckList
        // reads any nonzero value back as true.
        final int _tmp = value.isChecked() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, value.getAdd_time_stamp());
      }
    };
    // A single statement object is reused across calls, so deleteTheDayBefore must acquire it
    // before binding and release it afterwards.
    this.__preparedStmtOfDeleteTheDayBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM accept_good WHERE add_time_stamp < ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertProductCheckList(final AcceptGoodEntity acceptGoodEntity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws before setTransactionSuccessful, the endTransaction in finally rolls
        // the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAcceptGoodEntity.insert(acceptGoodEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteTheDayBefore(final long timeStamp,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTheDayBefore.acquire();
        // The cutoff is strict: with timeStamp 1000, a row stamped 999 is deleted and a row
        // stamped 1000 is kept.
        _stmt.bindLong(1, timeStamp);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The release sits in the outer finally, so the statement goes back for reuse even when
          // the delete or the transaction fails.
          __preparedStmtOfDeleteTheDayBefore.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getProductCheckList(final String kypNo,
      final Continuation<? super List<AcceptGoodEntity>> continuation) {
    final String _sql = "SELECT * FROM accept_good WHERE kyp_no = ?";
    // This pooled query has one bind slot, and it is released in the finally block after the
    // cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, kypNo);
    // The signal lets the query be interrupted if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false marks the read as non-transactional, so it runs without beginTransaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AcceptGoodEntity>>() {
      @Override
      public List<AcceptGoodEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop; a missing column throws
          // instead of reading the wrong data.
          final int _cursorIndexOfAcceptGoodId = CursorUtil.getColumnIndexOrThrow(_cursor, "accept_good_id");
          final int _cursorIndexOfKypno = CursorUtil.getColumnIndexOrThrow(_cursor, "kyp_no");
          final int _cursorIndexOfProductid = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checked");
          final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "add_time_stamp");
          // The list is sized to the row count; a kyp number with no rows gives an empty list, not
          // null.
          final List<AcceptGoodEntity> _result = new ArrayList<AcceptGoodEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AcceptGoodEntity _item;
            final int _tmpAccept_good_id;
            _tmpAccept_good_id = _cursor.getInt(_cursorIndexOfAcceptGoodId);
            final String _tmpKypno;
            _tmpKypno = _cursor.getString(_cursorIndexOfKypno);
            final String _tmpProductid;
            _tmpProductid = _cursor.getString(_cursorIndexOfProductid);
            final String _tmpAmount;
            _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            final boolean _tmpIsChecked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp != 0;
            final long _tmpAdd_time_stamp;
            _tmpAdd_time_stamp = _cursor.getLong(_cursorIndexOfAddTimeStamp);
            _item = new AcceptGoodEntity(_tmpAccept_good_id,_tmpKypno,_tmpProductid,_tmpAmount,_tmpIsChecked,_tmpAdd_time_stamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query here keeps both from leaking when a column
          // read throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * No type converters are required, because every column maps to an int, long, String or boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

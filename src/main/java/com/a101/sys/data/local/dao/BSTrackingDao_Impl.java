/*
 * Keeps bs_tracking rows, each holding a store id, a payload, a time string and a numeric id, on a
 * Room database. Rows are written with insertData, checked with hasAuditExists, read with
 * getBsTracking and removed with deleteAuditById; every lookup and delete matches on store_id.
 * Only getBsTracking suspends, and it runs its read inside a transaction. The other three block
 * the caller and first assert they are not inside a suspending transaction.
 */
package com.a101.sys.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.a101.sys.data.local.entity.bstracking.BSTrackingEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class BSTrackingDao_Impl implements BSTrackingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BSTrackingEntity> __insertionAdapterOfBSTrackingEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAuditById;

  public BSTrackingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBSTrackingEntity = new EntityInsertionAdapter<BSTrackingEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of 0 for the id: an entity with id 0 writes NULL, while
        // one with id 7 writes 7 and, under OR REPLACE, replaces any row it conflicts with.
        return "INSERT OR REPLACE INTO `bs_tracking` (`store_id`,`payload`,`time`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BSTrackingEntity entity) {
        statement.bindString(1, entity.getStoreId());
        statement.bindString(2, entity.getPayload());
        statement.bindString(3, entity.getTime());
        // id is bound as a long, while store_id, payload and time use bindString, which rejects
        // null, so those three must be set.
        statement.bindLong(4, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAuditById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bs_tracking WHERE store_id = ?";
        return _query;
      }
    };
  }

  /**
   * Writes one entity in its own transaction on the calling thread; if insert throws,
   * setTransactionSuccessful is skipped and nothing is kept.
   */
  @Override
  public void insertData(BSTrackingEntity bsTracking) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBSTrackingEntity.insert(bsTracking);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every row whose store_id equals storeId, not just one; when nothing matches, nothing
   * is deleted and nothing is thrown.
   */
  @Override
  public void deleteAuditById(String storeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAuditById.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction begins; the outer finally releases the
    // statement whatever happens.
    _stmt.bindString(_argIndex, storeId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAuditById.release(_stmt);
    }
  }

  @Override
  public Object getBsTracking(final String storeId,
      final Continuation<? super BSTrackingEntity> $continuation) {
    final String _sql = "SELECT * FROM bs_tracking WHERE store_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, storeId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs this read as a transaction: CoroutinesRoom is told the block is transactional, and the
    // callable opens its own begin/end pair around the query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<BSTrackingEntity>() {
      @Override
      public BSTrackingEntity call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false);
          try {
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "store_id");
            final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final BSTrackingEntity _result;
            if (_cursor.moveToFirst()) {
              final String _tmpStoreId;
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
              final String _tmpPayload;
              _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
              final String _tmpTime;
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
              // id is not a constructor argument, so it is set afterwards from the column read as
              // an int.
              _result = new BSTrackingEntity(_tmpStoreId,_tmpPayload,_tmpTime);
              _result.setId(_cursor.getInt(_cursorIndexOfId));
            } else {
              _result = null;
            }
            // Success is marked even when no row matched, so a null result still ends the
            // transaction normally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $continuation);
  }

  /**
   * Uses SQL EXISTS, which yields one row holding 1 or 0; for example, two rows for store "S1"
   * still give 1, so the result is true. The query runs directly on the caller's thread.
   */
  @Override
  public boolean hasAuditExists(String storeId) {
    final String _sql = "SELECT EXISTS(SELECT * FROM bs_tracking WHERE store_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, storeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // If the cursor has no row, the answer is false.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are required for these columns.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

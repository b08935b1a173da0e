/*
 * Stores and reads barcode rows, each with id, code and product_code strings, on a Room database.
 * Lists are written in one transaction with INSERT OR REPLACE, and the table can be emptied with
 * one statement. Rows can be read all at once or one by code. The insert and both reads suspend
 * through CoroutinesRoom, while deleteAll blocks the caller. The insertion adapter and the delete
 * statement are created once in the constructor and reused.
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

import com.a101.sys.data.local.entity.product.BarcodeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BarcodeDao_Impl implements BarcodeDao {
  private final RoomDatabase __db;

  /**
   * Binds each BarcodeEntity into the INSERT OR REPLACE statement; a row that conflicts with a key
   * or unique constraint replaces the stored one instead of failing the batch.
   */
  private final EntityInsertionAdapter<BarcodeEntity> __insertionAdapterOfBarcodeEntity;

  /**
   * Shared DELETE statement, acquired and released around each deleteAll call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BarcodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBarcodeEntity = new EntityInsertionAdapter<BarcodeEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `barcode` (`id`,`code`,`product_code`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BarcodeEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getCode());
        // All three columns use bindString, which rejects null, so none of the entity's fields may
        // be null here.
        statement.bindString(3, entity.getProductCode());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM barcode";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction: if any insert throws, setTransactionSuccessful is
   * skipped and endTransaction discards every row of the batch.
   */
  @Override
  public Object insertBarcodeList(final List<BarcodeEntity> barcodeList,
      final Continuation<? super Unit> $continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBarcodeEntity.insert(barcodeList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $continuation);
  }

  @Override
  public void deleteAll() {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes all rows with one statement inside its own transaction; the statement is
        // released in the outer finally even if this throws.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every barcode as a new list pre-sized from the cursor count; an empty table gives an
   * empty list. The CancellationSignal lets coroutine cancellation stop the query.
   */
  @Override
  public Object getAllBarcodes(final Continuation<? super List<BarcodeEntity>> $continuation) {
    final String _sql = "SELECT * FROM barcode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BarcodeEntity>>() {
      @Override
      public List<BarcodeEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          // Indices are resolved by column name, so the column order of SELECT * doesn't matter; a
          // missing column throws.
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
          final List<BarcodeEntity> _result = new ArrayList<BarcodeEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BarcodeEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpProductCode;
            _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            _item = new BarcodeEntity(_tmpId,_tmpCode,_tmpProductCode);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled query acquired before the callable ran.
          _statement.release();
        }
      }
    }, $continuation);
  }

  /**
   * Matches on the code column, not id. Only the first matching row is used, and no match returns
   * null; for example, two rows with code "123" yield whichever the cursor lists first.
   */
  @Override
  public Object getBarcodeById(final String code,
      final Continuation<? super BarcodeEntity> $continuation) {
    final String _sql = "SELECT * FROM barcode WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, code);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BarcodeEntity>() {
      @Override
      public BarcodeEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
          final BarcodeEntity _result;
          // moveToFirst is false on an empty result, which leads to the null branch below.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpCode;
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
            final String _tmpProductCode;
            _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            _result = new BarcodeEntity(_tmpId,_tmpCode,_tmpProductCode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $continuation);
  }

  /**
   * No type converters are needed, since every column is a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads auth_role_model rows on the given Room database. It offers a replace-style bulk
 * insert, a delete of the whole table, a read of every row and a lookup by the value column. The
 * insert and both reads suspend through CoroutinesRoom and run off the caller's thread, while the
 * delete blocks the calling thread. Each row maps to an AuthRoleModelEntity of four strings, and
 * only description may be NULL. The insertion adapter and the delete statement are built once in
 * the constructor and reused by every call.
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

import com.a101.sys.data.local.entity.authrolemodel.AuthRoleModelEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AuthRoleModelDao_Impl implements AuthRoleModelDao {
  /**
   * Database shared by every method; all transactions and queries below are opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Reused insert helper that binds each entity into the INSERT OR REPLACE statement, so a row
   * that conflicts with a key or unique constraint replaces the stored one instead of failing.
   */
  private final EntityInsertionAdapter<AuthRoleModelEntity> __insertionAdapterOfAuthRoleModelEntity;

  /**
   * One shared DELETE statement; acquiring and releasing it around each use lets later calls reuse
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AuthRoleModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuthRoleModelEntity = new EntityInsertionAdapter<AuthRoleModelEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `auth_role_model` (`id`,`name`,`value`,`description`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AuthRoleModelEntity entity) {
        // bindString rejects null, so id, name and value must be non-null; only description is
        // checked and bound as NULL.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getValue());
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM auth_role_model";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list inside one transaction: either every row is written or, on an
   * exception, none is. The true flag tells CoroutinesRoom to run the block as a transaction.
   */
  @Override
  public Object insertAuthRoleModelList(final List<AuthRoleModelEntity> authRoleModelList,
      final Continuation<? super Unit> $continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAuthRoleModelEntity.insert(authRoleModelList);
          // Marking success before the finally is what makes endTransaction commit; if insert
          // throws, this line is skipped and endTransaction rolls the whole batch back.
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
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in the outer finally returns the shared statement even when the delete or the
      // transaction throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reads every row into a new list; an empty table yields an empty list, not null. The
   * CancellationSignal lets a cancelled coroutine cancel the running query.
   */
  @Override
  public Object getAllAuthRoleModel(
      final Continuation<? super List<AuthRoleModelEntity>> $continuation) {
    final String _sql = "SELECT * FROM auth_role_model";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AuthRoleModelEntity>>() {
      @Override
      public List<AuthRoleModelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indices are looked up by column name, so the column order of SELECT * doesn't matter;
          // a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          // The list is pre-sized from the cursor's row count, so filling it never needs to grow
          // it.
          final List<AuthRoleModelEntity> _result = new ArrayList<AuthRoleModelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AuthRoleModelEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final String _tmpDescription;
            // description is the only nullable column, so it alone is checked with isNull before
            // reading.
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item = new AuthRoleModelEntity(_tmpId,_tmpName,_tmpValue,_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled query object, which was acquired before the callable ran.
          _statement.release();
        }
      }
    }, $continuation);
  }

  /**
   * Looks up a role by its value column. Only the first matching row is used: two rows with value
   * "x" give whichever the cursor lists first, and no match gives null.
   */
  @Override
  public Object getAuthRoleModelByValue(final String value,
      final Continuation<? super AuthRoleModelEntity> $continuation) {
    final String _sql = "SELECT * FROM auth_role_model WHERE value = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, value);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AuthRoleModelEntity>() {
      @Override
      public AuthRoleModelEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final AuthRoleModelEntity _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _result = new AuthRoleModelEntity(_tmpId,_tmpName,_tmpValue,_tmpDescription);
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
   * No type converters are needed, since every column maps to a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

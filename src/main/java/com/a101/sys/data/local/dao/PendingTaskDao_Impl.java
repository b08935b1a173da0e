/*
 * Runs each pending_task call through CoroutinesRoom, so the call suspends and the database work
 * runs on Room's executors rather than the caller's thread. addPendingTask inserts a row and
 * returns its new id, deleteTask removes one row by id, and getTasks loads every row into
 * PendingTaskEntity objects. The two writes pass true to CoroutinesRoom.execute and open their own
 * transaction inside the callable. The insert adapter and the delete statement are made once in
 * the constructor and shared by all calls.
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

import com.a101.sys.data.local.entity.pendingtask.PendingTaskEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for pending_task, the offline queue.
 */
public final class PendingTaskDao_Impl implements PendingTaskDao {
  private final RoomDatabase __db;

  /**
   * INSERT OR ABORT: a task whose nonzero id already exists makes the insert throw
   * SQLiteConstraintException instead of replacing the row.
   */
  private final EntityInsertionAdapter<PendingTaskEntity> __insertionAdapterOfPendingTaskEntity;

  /**
   * Delete statement with one id placeholder, reused across calls; each use acquires it and then
   * releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTask;

  public PendingTaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPendingTaskEntity = new EntityInsertionAdapter<PendingTaskEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite assign the id of a new task (id 0).
        return "INSERT OR ABORT INTO `pending_task` (`id`,`type`,`params`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PendingTaskEntity entity) {
        // An id of 0 becomes NULL via nullif and SQLite assigns the next row id; for example, a
        // new entity with id 0 may be stored as 7, and addPendingTask then returns 7.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
        // params is bound with bindString, so it must not be null.
        statement.bindString(3, entity.getParams());
      }
    };
    this.__preparedStmtOfDeleteTask = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pending_task WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object addPendingTask(final PendingTaskEntity pendingTaskEntity,
      final Continuation<? super Long> $continuation) {
    // true makes CoroutinesRoom run the callable on Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the SQLite row id, boxed as a Long for the continuation.
          final Long _result = __insertionAdapterOfPendingTaskEntity.insertAndReturnId(pendingTaskEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $continuation);
  }

  @Override
  public Object deleteTask(final int taskId, final Continuation<? super Unit> $continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTask.acquire();
        int _argIndex = 1;
        // taskId is widened to a long; an id that matches no row deletes nothing and raises no
        // error.
        _stmt.bindLong(_argIndex, taskId);
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is dropped, so the caller learns only that the call
            // finished.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteTask.release(_stmt);
        }
      }
    }, $continuation);
  }

  @Override
  public Object getTasks(final Continuation<? super List<PendingTaskEntity>> $continuation) {
    // Reads the whole queue with no ORDER BY, so the order of the rows is whatever SQLite returns.
    final String _sql = "SELECT * FROM pending_task";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false: a plain read, not run inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PendingTaskEntity>>() {
      @Override
      public List<PendingTaskEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
          // Sized from the cursor's row count; an empty table gives an empty list, not null.
          final List<PendingTaskEntity> _result = new ArrayList<PendingTaskEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PendingTaskEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpParams;
            _tmpParams = _cursor.getString(_cursorIndexOfParams);
            _item = new PendingTaskEntity(_tmpId,_tmpType,_tmpParams);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled query is released inside the callable once the read ends, whether it
          // succeeds or fails.
          _statement.release();
        }
      }
    }, $continuation);
  }

  /**
   * Empty list: id and type are ints and params is a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

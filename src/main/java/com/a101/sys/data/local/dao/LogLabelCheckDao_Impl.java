/*
 * Stores and reads LabelCheckLogEntity rows in the label_check_log table through suspending calls.
 * The constructor builds four reusable statements: insert, delete by id, full update by id and a
 * print-status update. Each public method passes a Callable to CoroutinesRoom.execute, which runs
 * it on Room's executors and resumes the continuation with the result. Writes run inside a
 * transaction that commits only once setTransactionSuccessful is reached, so a batch is applied in
 * full or not at all; the full read runs without one. The database handle and the four statements
 * are created once and shared by every call.
 */
package com.a101.sys.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.a101.sys.data.local.entity.product.LabelCheckLogEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.util.DBUtil;

public final class LogLabelCheckDao_Impl implements LogLabelCheckDao {
  private final RoomDatabase __db;

  /**
   * Used by logLabelCheck; bind() fills the 14 placeholders in the column order of the INSERT.
   */
  private final EntityInsertionAdapter<LabelCheckLogEntity> __insertionAdapterOfLabelCheckLogEntity;

  private final EntityDeletionOrUpdateAdapter<LabelCheckLogEntity> __deletionAdapterOfLabelCheckLogEntity;

  private final EntityDeletionOrUpdateAdapter<LabelCheckLogEntity> __updateAdapterOfLabelCheckLogEntity;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLabelCheckLogPrintStatus;

  public LogLabelCheckDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLabelCheckLogEntity = new EntityInsertionAdapter<LabelCheckLogEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT turns a constraint conflict into an exception. nullif binds an id of 0 as NULL,
        // so SQLite assigns a fresh key when id is an integer primary key.
        return "INSERT OR ABORT INTO `label_check_log` (`label_price`,`remote_label_price`,`store_code`,`product_code`,`product_name`,`is_sent_to_print`,`qr_read_date`,`barcode`,`qr_content`,`condition_type`,`price_type`,`is_label_price_correct`,`sent_to_print_date`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LabelCheckLogEntity entity) {
        statement.bindLong(1, entity.getLabelPrice());
        statement.bindLong(2, entity.getRemoteLabelPrice());
        statement.bindString(3, entity.getStoreCode());
        statement.bindString(4, entity.getProductCode());
        statement.bindString(5, entity.getProductName());
        // Booleans are stored as 1 or 0 and read back as true for any nonzero value.
        final int _tmp = entity.isSentToPrint() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindString(7, entity.getQrReadDate());
        statement.bindString(8, entity.getBarcode());
        statement.bindString(9, entity.getQrContent());
        statement.bindString(10, entity.getConditionType());
        statement.bindString(11, entity.getPriceType());
        final int _tmp_1 = entity.isLabelPriceCorrect() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        // sent_to_print_date is the only column bound as NULL when the entity has no value.
        if (entity.getSentToPrintDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSentToPrintDate());
        }
        statement.bindLong(14, entity.getId());
      }
    };
    this.__deletionAdapterOfLabelCheckLogEntity = new EntityDeletionOrUpdateAdapter<LabelCheckLogEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id selects the row; the entity's other fields are ignored.
        return "DELETE FROM `label_check_log` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LabelCheckLogEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfLabelCheckLogEntity = new EntityDeletionOrUpdateAdapter<LabelCheckLogEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rewrites every column, id included, of the row whose id matches.
        return "UPDATE OR ABORT `label_check_log` SET `label_price` = ?,`remote_label_price` = ?,`store_code` = ?,`product_code` = ?,`product_name` = ?,`is_sent_to_print` = ?,`qr_read_date` = ?,`barcode` = ?,`qr_content` = ?,`condition_type` = ?,`price_type` = ?,`is_label_price_correct` = ?,`sent_to_print_date` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LabelCheckLogEntity entity) {
        statement.bindLong(1, entity.getLabelPrice());
        statement.bindLong(2, entity.getRemoteLabelPrice());
        statement.bindString(3, entity.getStoreCode());
        statement.bindString(4, entity.getProductCode());
        statement.bindString(5, entity.getProductName());
        final int _tmp = entity.isSentToPrint() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindString(7, entity.getQrReadDate());
        statement.bindString(8, entity.getBarcode());
        statement.bindString(9, entity.getQrContent());
        statement.bindString(10, entity.getConditionType());
        statement.bindString(11, entity.getPriceType());
        final int _tmp_1 = entity.isLabelPriceCorrect() ? 1 : 0;
        statement.bindLong(12, _tmp_1);
        if (entity.getSentToPrintDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSentToPrintDate());
        }
        // Slot 14 sets id and slot 15 selects the row, both from the same getter, so the id never
        // changes; an entity with no matching row updates nothing.
        statement.bindLong(14, entity.getId());
        statement.bindLong(15, entity.getId());
      }
    };
    this.__preparedStmtOfUpdateLabelCheckLogPrintStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on product_code together with qr_read_date, so every row that shares both values
        // is updated, not only one.
        final String _query = "\n"
                + "        UPDATE label_check_log \n"
                + "        SET is_sent_to_print = ?, sent_to_print_date = ?\n"
                + "        WHERE product_code = ? AND qr_read_date = ?\n"
                + "    ";
        return _query;
      }
    };
  }

  @Override
  public Object logLabelCheck(final LabelCheckLogEntity label,
      final Continuation<? super Unit> $completion) {
    // The true argument marks this as transactional work for Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        __db.beginTransaction();
        try {
          // An insert conflict throws here and skips setTransactionSuccessful, so the finally
          // block rolls back.
          __insertionAdapterOfLabelCheckLogEntity.insert(label);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLabelCheckLogs(final Continuation<? super List<LabelCheckLogEntity>> $completion) {
    // No WHERE or ORDER BY: every row is returned, in no guaranteed order.
    final String _sql = "SELECT * FROM label_check_log";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false: a plain read that does not run as a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LabelCheckLogEntity>>() {
      @Override
      @NonNull
      public List<LabelCheckLogEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLabelPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "label_price");
          final int _cursorIndexOfRemoteLabelPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_label_price");
          final int _cursorIndexOfStoreCode = CursorUtil.getColumnIndexOrThrow(_cursor, "store_code");
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
          final int _cursorIndexOfIsSentToPrint = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sent_to_print");
          final int _cursorIndexOfQrReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_read_date");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfQrContent = CursorUtil.getColumnIndexOrThrow(_cursor, "qr_content");
          final int _cursorIndexOfConditionType = CursorUtil.getColumnIndexOrThrow(_cursor, "condition_type");
          final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "price_type");
          final int _cursorIndexOfIsLabelPriceCorrect = CursorUtil.getColumnIndexOrThrow(_cursor, "is_label_price_correct");
          final int _cursorIndexOfSentToPrintDate = CursorUtil.getColumnIndexOrThrow(_cursor, "sent_to_print_date");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<LabelCheckLogEntity> _result = new ArrayList<LabelCheckLogEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LabelCheckLogEntity _item;
            final int _tmpLabelPrice;
            // Prices and id are read as int.
            _tmpLabelPrice = _cursor.getInt(_cursorIndexOfLabelPrice);
            final int _tmpRemoteLabelPrice;
            _tmpRemoteLabelPrice = _cursor.getInt(_cursorIndexOfRemoteLabelPrice);
            final String _tmpStoreCode;
            _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode);
            final String _tmpProductCode;
            _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            final String _tmpProductName;
            _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
            final boolean _tmpIsSentToPrint;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSentToPrint);
            _tmpIsSentToPrint = _tmp != 0;
            final String _tmpQrReadDate;
            _tmpQrReadDate = _cursor.getString(_cursorIndexOfQrReadDate);
            final String _tmpBarcode;
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
            final String _tmpQrContent;
            _tmpQrContent = _cursor.getString(_cursorIndexOfQrContent);
            final String _tmpConditionType;
            _tmpConditionType = _cursor.getString(_cursorIndexOfConditionType);
            final String _tmpPriceType;
            _tmpPriceType = _cursor.getString(_cursorIndexOfPriceType);
            final boolean _tmpIsLabelPriceCorrect;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLabelPriceCorrect);
            _tmpIsLabelPriceCorrect = _tmp_1 != 0;
            final String _tmpSentToPrintDate;
            // The NULL check keeps a missing print date as null.
            if (_cursor.isNull(_cursorIndexOfSentToPrintDate)) {
              _tmpSentToPrintDate = null;
            } else {
              _tmpSentToPrintDate = _cursor.getString(_cursorIndexOfSentToPrintDate);
            }
            _item = new LabelCheckLogEntity(_tmpLabelPrice,_tmpRemoteLabelPrice,_tmpStoreCode,_tmpProductCode,_tmpProductName,_tmpIsSentToPrint,_tmpQrReadDate,_tmpBarcode,_tmpQrContent,_tmpConditionType,_tmpPriceType,_tmpIsLabelPriceCorrect,_tmpSentToPrintDate);
            final int _tmpId;
            // The constructor takes no id, so it is set afterwards from the id column.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateLabelCheckLog(final List<LabelCheckLogEntity> updatedLabels,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        __db.beginTransaction();
        try {
          // Runs the update statement for each entity in turn inside one transaction, so an
          // exception on any entity leaves none of the batch committed.
          __updateAdapterOfLabelCheckLogEntity.handleMultiple(updatedLabels);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateLabelCheckLogPrintStatus(final boolean isSentToPrint,
      final String productCode, final String qrReadTimeStamp, final String printTimeStamp,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // acquire hands out the shared compiled statement, and the release in the finally below
        // returns it even if the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLabelCheckLogPrintStatus.acquire();
        int _argIndex = 1;
        final int _tmp = isSentToPrint ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // Bind order follows the SQL, not the parameter list: printTimeStamp fills
        // sent_to_print_date in slot 2, and productCode and qrReadTimeStamp fill the WHERE in
        // slots 3 and 4.
        _stmt.bindString(_argIndex, printTimeStamp);
        _argIndex = 3;
        _stmt.bindString(_argIndex, productCode);
        _argIndex = 4;
        _stmt.bindString(_argIndex, qrReadTimeStamp);
        try {
          __db.beginTransaction();
          try {
            // The count of changed rows is discarded, so zero matches is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateLabelCheckLogPrintStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteLabelCheckLog(final List<LabelCheckLogEntity> deletedLabels,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        __db.beginTransaction();
        try {
          // Deletes by id one entity at a time in a single transaction; an id with no row deletes
          // nothing and raises no error.
          __deletionAdapterOfLabelCheckLogEntity.handleMultiple(deletedLabels);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

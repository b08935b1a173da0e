/*
 * Reads and writes the offline_otp table: insertOtp adds or replaces one row, getOtp maps the
 * first row matching a phone number to an OfflineOtpEntity or returns null, and deleteOtp empties
 * the table. The insert adapter and the delete statement are built once in the constructor and
 * reused on every call, and each write runs in its own transaction on the caller's thread.
 */
package com.a101.sys.data.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.a101.sys.data.local.entity.offlineotp.OfflineOtpEntity;

import java.util.Collections;
import java.util.List;

/**
 * Room data access for offline_otp. Every method blocks the calling thread.
 */
public final class OfflineOtpDao_Impl implements OfflineOtpDao {
  /**
   * Database shared by the insert adapter, the delete statement and the query in getOtp.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OfflineOtpEntity> __insertionAdapterOfOfflineOtpEntity;

  /**
   * Reused delete statement; each acquire must be paired with a release, which deleteOtp does in a
   * finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOtp;

  public OfflineOtpDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfflineOtpEntity = new EntityInsertionAdapter<OfflineOtpEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) lets SQLite assign offline_otp_id when the entity still holds the default 0.
        return "INSERT OR REPLACE INTO `offline_otp` (`offline_otp_id`,`date`,`mobile_phone_number`,`registration_number`,`otp_codes`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, OfflineOtpEntity entity) {
        // An id of 0 turns into NULL through nullif, so SQLite picks a new id; a nonzero id that
        // already exists has its row replaced under OR REPLACE.
        statement.bindLong(1, entity.getOffline_otp_id());
        // The text columns all use bindString, so each String getter must return a non-null value.
        statement.bindString(2, entity.getDate());
        statement.bindString(3, entity.getMobile_phone_number());
        statement.bindString(4, entity.getRegistration_number());
        statement.bindString(5, entity.getOtp_codes());
      }
    };
    this.__preparedStmtOfDeleteOtp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM offline_otp";
        return _query;
      }
    };
  }

  @Override
  public void insertOtp(final OfflineOtpEntity otpEntity) {
    // Throws IllegalStateException if a coroutine transaction is open on this database that this
    // blocking call cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfflineOtpEntity.insert(otpEntity);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful ran; if insert throws, that step
      // is skipped and the row is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public OfflineOtpEntity getOtp(final String syncNumber) {
    // The OTP row is the one saved for this phone number.
    final String _sql = "SELECT * FROM offline_otp WHERE mobile_phone_number = ?";
    // Pooled query with one argument slot; it is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, syncNumber);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfOfflineOtpId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_otp_id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfMobilePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_phone_number");
      final int _cursorIndexOfRegistrationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_number");
      final int _cursorIndexOfOtpCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "otp_codes");
      final OfflineOtpEntity _result;
      // Only the first matching row is read; with several rows for one number and no ORDER BY,
      // SQLite decides which comes first.
      if (_cursor.moveToFirst()) {
        final int _tmpOffline_otp_id;
        _tmpOffline_otp_id = _cursor.getInt(_cursorIndexOfOfflineOtpId);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpMobile_phone_number;
        _tmpMobile_phone_number = _cursor.getString(_cursorIndexOfMobilePhoneNumber);
        final String _tmpRegistration_number;
        _tmpRegistration_number = _cursor.getString(_cursorIndexOfRegistrationNumber);
        final String _tmpOtp_codes;
        _tmpOtp_codes = _cursor.getString(_cursorIndexOfOtpCodes);
        _result = new OfflineOtpEntity(_tmpOffline_otp_id,_tmpDate,_tmpMobile_phone_number,_tmpRegistration_number,_tmpOtp_codes);
      } else {
        // No row for the number gives null, so callers must handle a missing OTP.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally return the pooled query even
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteOtp() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOtp.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row, whatever phone number it holds.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release runs even if the delete throws, so the shared statement can be acquired again.
      __preparedStmtOfDeleteOtp.release(_stmt);
    }
  }

  /**
   * Empty list: every column maps straight to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

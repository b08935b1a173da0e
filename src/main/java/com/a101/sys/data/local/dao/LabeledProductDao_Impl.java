/*
 * Looks up barcode rows by code and pairs each with the product row whose code equals the
 * barcode's product_code, returning LabeledProduct objects through suspending calls. Each query
 * method runs inside one database transaction. It reads the matching barcode rows and gathers
 * their distinct product codes as keys of a map. The relation helper fills that map with batched
 * product queries, and then the cursor is rewound and the results are built from the map. A
 * barcode whose product has no row gets a null ProductEntity, and the database handle is the only
 * state kept.
 */
package com.a101.sys.data.local.dao;


import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.a101.sys.data.local.entity.product.BarcodeEntity;
import com.a101.sys.data.local.entity.product.LabeledProduct;
import com.a101.sys.data.local.entity.product.ProductEntity;

import androidx.collection.ArrayMap;
import androidx.room.util.CursorUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import java.util.Map;
import java.util.Set;

public final class LabeledProductDao_Impl implements LabeledProductDao {
  private final RoomDatabase __db;
  public LabeledProductDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }
  @Override
  public Object getBarcodeWithCode(final String code, final Continuation<? super List<LabeledProduct>> $completion) {
    // Prefix search: a row matches when its code or its product_code starts with the input, e.g.
    // input "869" matches code "8690012". At most five rows come back, and without an ORDER BY
    // their order is not fixed.
    final String _sql = "SELECT * FROM barcode WHERE code LIKE ? || '%' OR product_code LIKE ? || '%' LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The same input fills both placeholders, one for each LIKE.
    _statement.bindString(_argIndex, code);
    _argIndex = 2;
    _statement.bindString(_argIndex, code);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The true argument marks the work as a transaction, and the explicit begin/end inside keeps
    // the barcode read and the product lookup in the same transaction.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<LabeledProduct>>() {
      @Override
      public List<LabeledProduct> call() {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
            // Keys are product codes and duplicates collapse, so two barcodes of one product cause
            // a single lookup and share one ProductEntity instance.
            final ArrayMap<String, ProductEntity> _collectionProductCodeAsProductEntity = new ArrayMap<String, ProductEntity>(0);
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfProductCode);
              _collectionProductCodeAsProductEntity.put(_tmpKey, null);
            }
            // Rewinds to before the first row so the second pass sees every row again; without it
            // the loop below would start at the end and return an empty list.
            _cursor.moveToPosition(-1);
            __fetchRelationshipproductAscomA101SysDataLocalEntityProductProductEntity(_collectionProductCodeAsProductEntity);
            // Sized by the row count, which the LIMIT caps at five.
            final List<LabeledProduct> _result = new ArrayList<LabeledProduct>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LabeledProduct _item;
              final BarcodeEntity _tmpBarcode;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpCode;
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
              final String _tmpProductCode;
              _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
              _tmpBarcode = new BarcodeEntity(_tmpId,_tmpCode,_tmpProductCode);
              final ProductEntity _tmpProductEntity;
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfProductCode);
              // Null when no product row had this code.
              _tmpProductEntity = _collectionProductCodeAsProductEntity.get(_tmpKey_1);
              _item = new LabeledProduct(_tmpBarcode,_tmpProductEntity);
              _result.add(_item);
            }
            // Reached only after every row is built; an exception skips it, so endTransaction
            // closes the transaction without committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closing and releasing in finally returns the pooled query object even when mapping a
            // row throws.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getProductWithCode(final String code, final Continuation<? super LabeledProduct> $completion) {
    // Exact match on the barcode code, unlike the prefix search above.
    final String _sql = "SELECT * FROM barcode WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, code);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<LabeledProduct>() {
      @Override
      public LabeledProduct call() {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "product_code");
            final ArrayMap<String, ProductEntity> _collectionProductCodeAsProductEntity = new ArrayMap<String, ProductEntity>(0);
            // Product codes of all matching rows are fetched, though only the first row becomes
            // the result below.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfProductCode);
              _collectionProductCodeAsProductEntity.put(_tmpKey, null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipproductAscomA101SysDataLocalEntityProductProductEntity(_collectionProductCodeAsProductEntity);
            final LabeledProduct _result;
            // An empty cursor yields null; with several matching rows the first one wins.
            if (_cursor.moveToFirst()) {
              final BarcodeEntity _tmpBarcode;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpCode;
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
              final String _tmpProductCode;
              _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
              _tmpBarcode = new BarcodeEntity(_tmpId,_tmpCode,_tmpProductCode);
              final ProductEntity _tmpProductEntity;
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfProductCode);
              _tmpProductEntity = _collectionProductCodeAsProductEntity.get(_tmpKey_1);
              _result = new LabeledProduct(_tmpBarcode,_tmpProductEntity);
            } else {
              _result = null;
            }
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
    }, $completion);
  }

  /**
   * Fills each key of the map in place with the product row whose code equals it; keys with no
   * matching row keep their null value, so callers must seed the map with the wanted codes.
   */
  private void __fetchRelationshipproductAscomA101SysDataLocalEntityProductProductEntity(@NonNull final ArrayMap<String, ProductEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query, which also avoids an empty IN () clause.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of 999 keys.
    if (_map.size() > 999) {
      ArrayMap<String, ProductEntity> _tmpInnerMap = new ArrayMap<String, ProductEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationsChunk(_tmpInnerMap);
          // putAll overwrites the outer map's null placeholders with whatever the chunk found.
          _map.putAll((Map<String, ProductEntity>) _tmpInnerMap);
          // Clearing lets the same inner map collect the next chunk.
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk, e.g. the 502 leftover keys.
      if (_tmpIndex > 0) {
        __fetchRelationsChunk(_tmpInnerMap);
        _map.putAll((Map<String, ProductEntity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `code`,`name`,`unit`,`store_code`,`condition_type`,`price_type`,`currency`,`unit_price`,`unit_qualification`,`campaign_id` FROM `product` WHERE `code` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key, e.g. three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Bind order follows key set iteration, which does not matter for an IN list.
    for (final Object _item : __mapKeySet) {
      _stmt.bindString(_argIndex, (String) _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "code");
      // Without a code column nothing can be matched, so every key stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the column order written in the SELECT above; changing that list
      // means changing these.
      final int _cursorIndexOfCode = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfUnit = 2;
      final int _cursorIndexOfStoreCode = 3;
      final int _cursorIndexOfConditionType = 4;
      final int _cursorIndexOfPriceType = 5;
      final int _cursorIndexOfCurrency = 6;
      final int _cursorIndexOfUnitPrice = 7;
      final int _cursorIndexOfUnitQualification = 8;
      final int _cursorIndexOfCampaignId = 9;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only requested codes are stored; if several product rows share a code, the last one read
        // replaces the earlier ones.
        if (_map.containsKey(_tmpKey)) {
          final ProductEntity _tmpRelation;
          final String _tmpCode;
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpUnit;
          _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
          final String _tmpStoreCode;
          _tmpStoreCode = _cursor.getString(_cursorIndexOfStoreCode);
          final String _tmpConditionType;
          _tmpConditionType = _cursor.getString(_cursorIndexOfConditionType);
          final String _tmpPriceType;
          _tmpPriceType = _cursor.getString(_cursorIndexOfPriceType);
          final String _tmpCurrency;
          _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
          final long _tmpUnitPrice;
          // unit_price is the only numeric column and is read as a long.
          _tmpUnitPrice = _cursor.getLong(_cursorIndexOfUnitPrice);
          final String _tmpUnitQualification;
          _tmpUnitQualification = _cursor.getString(_cursorIndexOfUnitQualification);
          final String _tmpCampaignId;
          _tmpCampaignId = _cursor.getString(_cursorIndexOfCampaignId);
          _tmpRelation = new ProductEntity(_tmpCode,_tmpName,_tmpUnit,_tmpStoreCode,_tmpConditionType,_tmpPriceType,_tmpCurrency,_tmpUnitPrice,_tmpUnitQualification,_tmpCampaignId);
          _map.put(_tmpKey, _tmpRelation);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Each chunk holds at most 999 keys, so the recursive call takes the single-query path.
   */
  private Unit __fetchRelationsChunk(final ArrayMap<String, ProductEntity> relationsChunk) {
    __fetchRelationshipproductAscomA101SysDataLocalEntityProductProductEntity(relationsChunk);
    return Unit.INSTANCE;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Writes product rows through Room: insertProductList suspends through CoroutinesRoom and stores a
 * whole list inside one transaction, using an insert adapter built once in the constructor. This
 * class has no read method; it only fills the table.
 */
package com.a101.sys.data.local.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.a101.sys.data.local.entity.product.ProductEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for the product table.
 */
public final class ProductDao_Impl implements ProductDao {
  private final RoomDatabase __db;

  /**
   * Shared across calls; bind fills the ten placeholders in the order of the INSERT column list.
   */
  private final EntityInsertionAdapter<ProductEntity> __insertionAdapterOfProductEntity;

  public ProductDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductEntity = new EntityInsertionAdapter<ProductEntity>(__db) {
      @Override
      public String createQuery() {
        // REPLACE lets a new product download overwrite the rows of the same code.
        return "INSERT OR REPLACE INTO `product` (`code`,`name`,`unit`,`store_code`,`condition_type`,`price_type`,`currency`,`unit_price`,`unit_qualification`,`campaign_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProductEntity entity) {
        // Each text column uses bindString, so every String getter must return a non-null value.
        statement.bindString(1, entity.getCode());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getUnit());
        statement.bindString(4, entity.getStoreCode());
        statement.bindString(5, entity.getConditionType());
        statement.bindString(6, entity.getPriceType());
        statement.bindString(7, entity.getCurrency());
        // unit_price is bound with bindLong, so the entity holds it as a whole number, not a
        // decimal.
        statement.bindLong(8, entity.getUnitPrice());
        statement.bindString(9, entity.getUnitQualification());
        statement.bindString(10, entity.getCampaignId());
      }
    };
  }

  @Override
  public Object insertProductList(final List<ProductEntity> productList,
      final Continuation<? super Unit> $continuation) {
    // true marks the call as a transactional write, so CoroutinesRoom runs it on the transaction
    // executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction per list, so a failing row leaves none of this list stored.
        __db.beginTransaction();
        try {
          // Rows are inserted one after another in list order; an empty list writes nothing and
          // still commits.
          __insertionAdapterOfProductEntity.insert(productList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $continuation);
  }

  /**
   * Empty list: the product columns need no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and queries live inventory rows in the asdos_live_inventory table through a RoomDatabase.
 * Every write (the insert-or-replace and the four deletes) runs through CoroutinesRoom.execute
 * with inTransaction set to true and is wrapped in an explicit begin, mark-successful and end
 * transaction. Every read binds its arguments into a RoomSQLiteQuery on the calling thread, then
 * runs the query inside the callable and maps the cursor to strings, a Boolean or entities. The
 * delete statements are SharedSQLiteStatement objects held in fields, so each call acquires one,
 * binds it and releases it. Each method returns the result of CoroutinesRoom.execute and takes a
 * Continuation, which is how Kotlin callers see a suspend function.
 */
package com.a101.sys.data.local.dao;


import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.a101.sys.data.local.entity.asdosliveinventory.AsdosLiveInventoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

public final class AsdosLiveInventoryDao_Impl implements AsdosLiveInventoryDao {
    /**
     * The database that every statement, transaction and query in this class runs against.
     */
    private final RoomDatabase __db;
    /**
     * Binds an entity into the INSERT OR REPLACE statement. insertInventory is the only method
     * that uses it.
     */
    private final EntityInsertionAdapter<AsdosLiveInventoryEntity> __insertionAdapterOfAsdosLiveInventoryEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllBeforeDatetime;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllByStoreCode;
    /**
     * This second store-code delete also filters on status. It backs the two-argument
     * deleteAllByStoreCode overload.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllByStoreCode_1;
    private final SharedSQLiteStatement __preparedStmtOfDeleteInventory;

    public AsdosLiveInventoryDao_Impl(final RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // The bind indexes 1 to 18 must follow the column order in createQuery below. Adding or
        // reordering a column means changing both places together.
        this.__insertionAdapterOfAsdosLiveInventoryEntity = new EntityInsertionAdapter<AsdosLiveInventoryEntity>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, AsdosLiveInventoryEntity asdosLiveInventoryEntity) {
                // With nullif(?, 0) in the query, an id of 0 is stored as NULL rather than 0, so a
                // fresh entity with id 0 leaves the id to the table's own rule. A non-zero id is
                // written as given, and OR REPLACE then overwrites any row that conflicts on a
                // key.
                supportSQLiteStatement.bindLong(1, asdosLiveInventoryEntity.getInventoryId());
                supportSQLiteStatement.bindLong(2, asdosLiveInventoryEntity.getProductCode());
                // Every text column is bound with bindString and there is no null check, so each
                // string getter on the entity is expected to return a non-null value.
                supportSQLiteStatement.bindString(3, asdosLiveInventoryEntity.getProductName());
                supportSQLiteStatement.bindLong(4, asdosLiveInventoryEntity.getBarcode());
                supportSQLiteStatement.bindString(5, asdosLiveInventoryEntity.getUnitOfMeasure());
                supportSQLiteStatement.bindString(6, asdosLiveInventoryEntity.getWarehouseType());
                // Quantity is stored as text, not as a number, so any arithmetic on it has to
                // parse it first.
                supportSQLiteStatement.bindString(7, asdosLiveInventoryEntity.getQuantity());
                // getPackagee feeds the column named package, which is position 8 in the column
                // list.
                supportSQLiteStatement.bindString(8, asdosLiveInventoryEntity.getPackagee());
                supportSQLiteStatement.bindString(9, asdosLiveInventoryEntity.getLocation());
                supportSQLiteStatement.bindString(10, asdosLiveInventoryEntity.getCountDate());
                supportSQLiteStatement.bindLong(11, asdosLiveInventoryEntity.getCountOrder());
                supportSQLiteStatement.bindString(12, asdosLiveInventoryEntity.getStoreCode());
                supportSQLiteStatement.bindLong(13, asdosLiveInventoryEntity.getDatetime());
                supportSQLiteStatement.bindString(14, asdosLiveInventoryEntity.getStatus());
                supportSQLiteStatement.bindString(15, asdosLiveInventoryEntity.getLocationView());
                supportSQLiteStatement.bindString(16, asdosLiveInventoryEntity.getQuantityView());
                supportSQLiteStatement.bindString(17, asdosLiveInventoryEntity.getPackageeView());
                supportSQLiteStatement.bindLong(18, asdosLiveInventoryEntity.getUpdateStatus());
            }

            @Override
            public String createQuery() {
                // The column list matches the bind indexes one to one. OR REPLACE means that
                // inserting a row with an existing key replaces that row rather than failing.
                return "INSERT OR REPLACE INTO `asdos_live_inventory` (`asdos_live_inventory_id`,`product_code`,`product_name`,`barcode`,`unit_of_measure`,`warehouse_type`,`quantity`,`package`,`location`,`count_date`,`count_order`,`store_code`,`datetime`,`status`,`location_view`,`quantity_view`,`package_view`,`update_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // The four delete statements are built once here and shared. Each delete method acquires
        // its statement, binds it and releases it, so the same compiled statement can be reused.
        this.__preparedStmtOfDeleteInventory = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM asdos_live_inventory WHERE product_code = ? AND store_code = ? AND barcode = ?";
            }
        };
        this.__preparedStmtOfDeleteAllBeforeDatetime = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM asdos_live_inventory WHERE datetime < ?";
            }
        };
        this.__preparedStmtOfDeleteAllByStoreCode = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM asdos_live_inventory WHERE store_code = ?";
            }
        };
        this.__preparedStmtOfDeleteAllByStoreCode_1 = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM asdos_live_inventory WHERE store_code = ? AND status = ?";
            }
        };
    }

    /**
     * All mapped fields are plain longs, ints and Strings, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteAllBeforeDatetime(final long datetime, Continuation<? super Unit> continuation) {
        // The true flag marks this as a write, so it runs in Room's transaction context rather
        // than on the caller's thread.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired and bound before the try block. The outer finally
                // releases it after endTransaction, so it is returned to the shared field even
                // when the delete throws.
                SupportSQLiteStatement acquire = AsdosLiveInventoryDao_Impl.this.__preparedStmtOfDeleteAllBeforeDatetime.acquire();
                // The comparison in the query is strict. Passing 1000 removes rows with a datetime
                // of 999 but keeps rows with a datetime of exactly 1000.
                acquire.bindLong(1, datetime);
                try {
                    AsdosLiveInventoryDao_Impl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        // If executeUpdateDelete throws, this line is skipped, so endTransaction
                        // rolls the delete back.
                        AsdosLiveInventoryDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        AsdosLiveInventoryDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    AsdosLiveInventoryDao_Impl.this.__preparedStmtOfDeleteAllBeforeDatetime.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllByStoreCode(final String storeCode, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = AsdosLiveInventoryDao_Impl.this.__preparedStmtOfDeleteAllByStoreCode.acquire();
                // The store code is bound with bindString, which takes no null, so callers must
                // pass a real code.
                acquire.bindString(1, storeCode);
                try {
                    AsdosLiveInventoryDao_Impl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        AsdosLiveInventoryDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        AsdosLiveInventoryDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    AsdosLiveInventoryDao_Impl.this.__preparedStmtOfDeleteAllByStoreCode.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllByStoreCode(final String storeCode, final String status, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = AsdosLiveInventoryDao_Impl.this.__preparedStmtOfDeleteAllByStoreCode_1.acquire();
                acquire.bindString(1, storeCode);
                acquire.bindString(2, status);
                try {
                    AsdosLiveInventoryDao_Impl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        AsdosLiveInventoryDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        AsdosLiveInventoryDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    AsdosLiveInventoryDao_Impl.this.__preparedStmtOfDeleteAllByStoreCode_1.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteInventory(final int productCode, final String storeCode, final long barcode, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = AsdosLiveInventoryDao_Impl.this.__preparedStmtOfDeleteInventory.acquire();
                acquire.bindLong(1, productCode);
                acquire.bindString(2, storeCode);
                acquire.bindLong(3, barcode);
                try {
                    AsdosLiveInventoryDao_Impl.this.__db.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        AsdosLiveInventoryDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        AsdosLiveInventoryDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    AsdosLiveInventoryDao_Impl.this.__preparedStmtOfDeleteInventory.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object getExistingStoreCodes(List<String> list, Continuation<? super List<String>> continuation) {
        // The IN list gets one placeholder per list element. For example, a list of three codes
        // gives IN (?,?,?) and a query with three arguments. An empty list gives no placeholders
        // at all.
        StringBuilder builder = StringUtil.newStringBuilder().append("SELECT DISTINCT store_code FROM asdos_live_inventory WHERE store_code IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        final RoomSQLiteQuery create = RoomSQLiteQuery.acquire(builder.toString(), size);
        // Binding happens here, before execute, using 1-based indexes in list order. Duplicate
        // codes in the input only repeat a value, and DISTINCT keeps each code once in the result.
        Iterator<String> it = list.iterator();
        int index = 1;
        while (it.hasNext()) {
            create.bindString(index, it.next());
            index++;
        }
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                Cursor query = DBUtil.query(AsdosLiveInventoryDao_Impl.this.__db, create, false, null);
                try {
                    // The list is presized from the cursor's row count. Each row holds only the
                    // single store_code column at index 0.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(query.getString(0));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed before the query is released back to Room's pool. After
                    // release, the query object must not be used again.
                    query.close();
                    create.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getInventoryProducts(final String storeCode, Continuation<? super List<AsdosLiveInventoryEntity>> continuation) {
        // Unlike the IN query above, this one has a fixed single argument, so it is acquired with
        // a count of 1 and bound immediately.
        final RoomSQLiteQuery create = RoomSQLiteQuery.acquire("SELECT * FROM asdos_live_inventory WHERE store_code = ?", 1);
        create.bindString(1, storeCode);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<AsdosLiveInventoryEntity>>() {
            @Override
            public List<AsdosLiveInventoryEntity> call() throws Exception {
                Cursor query = DBUtil.query(AsdosLiveInventoryDao_Impl.this.__db, create, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop. This keeps the
                    // mapping correct whatever order SELECT * returns the columns in.
                    int columnIndex = CursorUtil.getColumnIndex(query, "asdos_live_inventory_id");
                    int columnIndex2 = CursorUtil.getColumnIndex(query, "product_code");
                    int columnIndex3 = CursorUtil.getColumnIndex(query, "product_name");
                    int columnIndex4 = CursorUtil.getColumnIndex(query, "barcode");
                    int columnIndex5 = CursorUtil.getColumnIndex(query, "unit_of_measure");
                    int columnIndex6 = CursorUtil.getColumnIndex(query, "warehouse_type");
                    int columnIndex7 = CursorUtil.getColumnIndex(query, "quantity");
                    int columnIndex8 = CursorUtil.getColumnIndex(query, "package");
                    int columnIndex9 = CursorUtil.getColumnIndex(query, "location");
                    int columnIndex10 = CursorUtil.getColumnIndex(query, "count_date");
                    int columnIndex11 = CursorUtil.getColumnIndex(query, "count_order");
                    int columnIndex12 = CursorUtil.getColumnIndex(query, "store_code");
                    int columnIndex13 = CursorUtil.getColumnIndex(query, "datetime");
                    int columnIndex14 = CursorUtil.getColumnIndex(query, "status");
                    int columnIndex15 = CursorUtil.getColumnIndex(query, "location_view");
                    int columnIndex16 = CursorUtil.getColumnIndex(query, "quantity_view");
                    int columnIndex17 = CursorUtil.getColumnIndex(query, "package_view");
                    int columnIndex18 = CursorUtil.getColumnIndex(query, "update_status");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int inventoryId = query.getInt(columnIndex);
                        int productCode = query.getInt(columnIndex2);
                        String productName = query.getString(columnIndex3);
                        long barcode = query.getLong(columnIndex4);
                        String unitOfMeasure = query.getString(columnIndex5);
                        String warehouseType = query.getString(columnIndex6);
                        String quantity = query.getString(columnIndex7);
                        String packagee = query.getString(columnIndex8);
                        String location = query.getString(columnIndex9);
                        String countDate = query.getString(columnIndex10);
                        int countOrder = query.getInt(columnIndex11);
                        // This is the row's own store code. Because of the WHERE filter, it always
                        // equals the storeCode argument.
                        String rowStoreCode = query.getString(columnIndex12);
                        long datetime = query.getLong(columnIndex13);
                        String status = query.getString(columnIndex14);
                        String locationView = query.getString(columnIndex15);
                        String quantityView = query.getString(columnIndex16);
                        String packageeView = query.getString(columnIndex17);
                        int updateStatus = query.getInt(columnIndex18);
                        // The arguments are passed in the same order as the 18 columns. A change
                        // to the entity's constructor signature must be mirrored here.
                        arrayList.add(new AsdosLiveInventoryEntity(inventoryId, productCode, productName, barcode, unitOfMeasure,
                                warehouseType, quantity, packagee, location, countDate, countOrder, rowStoreCode, datetime,
                                status, locationView, quantityView, packageeView, updateStatus));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    create.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object hasInventory(final int productCode, final String storeCode, final long barcode, Continuation<? super Boolean> continuation) {
        // EXISTS always yields exactly one row holding 0 or 1, so the query stops at the first
        // match instead of loading whole rows.
        final RoomSQLiteQuery create = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM asdos_live_inventory WHERE product_code = ? AND store_code = ? AND barcode = ?)", 3);
        create.bindLong(1, productCode);
        create.bindString(2, storeCode);
        create.bindLong(3, barcode);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Cursor query = DBUtil.query(AsdosLiveInventoryDao_Impl.this.__db, create, false, null);
                try {
                    // A matching row gives 1, which becomes true, and no match gives 0, which
                    // becomes false. The FALSE branch only applies if the cursor has no row at
                    // all.
                    return query.moveToFirst() ? Boolean.valueOf(query.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    query.close();
                    create.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object hasStoreCode(final String storeCode, Continuation<? super Boolean> continuation) {
        // This checks whether the store has any inventory row at all, and selects the constant 1
        // because no column values are needed.
        final RoomSQLiteQuery create = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM asdos_live_inventory WHERE store_code = ?)", 1);
        create.bindString(1, storeCode);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Cursor query = DBUtil.query(AsdosLiveInventoryDao_Impl.this.__db, create, false, null);
                try {
                    return query.moveToFirst() ? Boolean.valueOf(query.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    query.close();
                    create.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertInventory(final AsdosLiveInventoryEntity asdosLiveInventoryEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                AsdosLiveInventoryDao_Impl.this.__db.beginTransaction();
                try {
                    AsdosLiveInventoryDao_Impl.this.__insertionAdapterOfAsdosLiveInventoryEntity.insert(asdosLiveInventoryEntity);
                    AsdosLiveInventoryDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AsdosLiveInventoryDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}

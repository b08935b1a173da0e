/*
 * Implements WorkOrderDao on a Room database. Two insert adapters write work_order_store and
 * work_order_answers rows, a shared statement deletes a work order, and queries map cursor rows
 * back into entities. Methods taking a Continuation hand a Callable to CoroutinesRoom.execute,
 * while deleteWorkOrderById and hasWorkOrderExists block the calling thread. getWorkOrderStore and
 * getWorkOrderPendingTask read a parent row inside a transaction, collect its keys into a
 * LongSparseArray, and pass it to a private fetcher. That fetcher fills in answers by
 * work_order_id or a store by task_id. Maps of more than 999 keys are split by RelationUtil, which
 * calls back through WorkOrderDaoFunction and the public *RelationTask methods.
 */
package com.a101.sys.data.local.dao;


import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.a101.sys.data.local.entity.pendingtask.PendingTaskEntity;
import com.a101.sys.data.local.entity.pendingtask.WorkOrderPendingTaskEntity;
import com.a101.sys.data.local.entity.workorder.WorkOrderAnswerEntity;
import com.a101.sys.data.local.entity.workorder.WorkOrderStoreAnswersEntity;
import com.a101.sys.data.local.entity.workorder.WorkOrderStoreEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WorkOrderDao_Impl implements WorkOrderDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<WorkOrderAnswerEntity> __insertionAdapterOfWorkOrderAnswerEntity;

    private final EntityInsertionAdapter<WorkOrderStoreEntity> __insertionAdapterOfWorkOrderStoreEntity;

    private final SharedSQLiteStatement __preparedStmtOfDeleteWorkOrderById;

    public WorkOrderDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Binds the five columns in the order the INSERT lists them. With INSERT OR ABORT, a
        // constraint conflict throws instead of replacing or skipping the row.
        this.__insertionAdapterOfWorkOrderStoreEntity = new EntityInsertionAdapter<WorkOrderStoreEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `work_order_store` (`work_order_id`,`store_code`,`task_id`,`work_order_status`,`user_id`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement supportSQLiteStatement,
                    final WorkOrderStoreEntity workOrderStoreEntity) {
                supportSQLiteStatement.bindLong(1, workOrderStoreEntity.getWorkOrderId());
                supportSQLiteStatement.bindString(2, workOrderStoreEntity.getStoreCode());
                // A null task id is written as SQL NULL. Such a store can never be matched by the
                // task_id lookup further down.
                if (workOrderStoreEntity.getTaskId() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindLong(3, workOrderStoreEntity.getTaskId());
                }
                supportSQLiteStatement.bindLong(4, workOrderStoreEntity.getWorkOrderStatus());
                supportSQLiteStatement.bindString(5, workOrderStoreEntity.getUserId());
            }
        };
        __insertionAdapterOfWorkOrderAnswerEntity = new EntityInsertionAdapter<WorkOrderAnswerEntity>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL. An entity whose id was never set
                // is therefore written without a fixed key, and the database can assign one.
                return "INSERT OR ABORT INTO `work_order_answers` (`work_order_id`,`question_id`,`rank`,`question_answer`,`image_path`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(final SupportSQLiteStatement supportSQLiteStatement,
                    final WorkOrderAnswerEntity auditAnswerEntity) {
                supportSQLiteStatement.bindLong(1, auditAnswerEntity.getWorkOrderId());
                supportSQLiteStatement.bindString(2, auditAnswerEntity.getQuestionId());
                supportSQLiteStatement.bindLong(3, auditAnswerEntity.getRank());
                if (auditAnswerEntity.getAnswer() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, auditAnswerEntity.getAnswer());
                }
                if (auditAnswerEntity.getImagePath() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, auditAnswerEntity.getImagePath());
                }
                supportSQLiteStatement.bindLong(6, auditAnswerEntity.getId());
            }
        };
        // One compiled DELETE is kept and reused. Every acquire must be paired with a release, as
        // deleteWorkOrderById does in its outer finally.
        __preparedStmtOfDeleteWorkOrderById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM work_order_store WHERE work_order_id = ?";
            }
        };
    }

    /**
     * Neither entity here needs a Room type converter, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Fills, in place, the list stored under each work_order_id key with the matching
     * work_order_answers rows. Keys with no answers keep whatever list they already hold. Callers
     * must put a non-null list under every key, because rows whose key maps to null are skipped.
     * An empty map returns without querying.
     */
    private void __fetchRelationshipworkOrderAnswersAscomA101SysDataLocalEntityWorkorderWorkOrderAnswerEntity(final LongSparseArray<ArrayList<WorkOrderAnswerEntity>> longMap) {
        if (longMap.isEmpty()) {
            return;
        }
        // Too many keys for one query: fetch the relation in chunks
        if (longMap.size() > 999) {
            // The true argument marks the values as collections filled in place. Each chunk comes
            // back into this same method through WorkOrderDaoFunction mode 0.
            RelationUtil.recursiveFetchLongSparseArray(longMap, true, new WorkOrderDaoFunction(this, 0));
            return;
        }
        // One placeholder is appended per key. For example, three keys produce "... IN (?,?,?)",
        // and each placeholder is later bound to one key.
        final StringBuilder stringBuilder = StringUtil.newStringBuilder().append("SELECT `work_order_id`,`question_id`,`rank`,`question_answer`,`image_path`,`id` FROM `work_order_answers` WHERE `work_order_id` IN (");
        final int j = longMap.size();
        StringUtil.appendPlaceholders(stringBuilder, j);
        stringBuilder.append(")");
        // The declared argument count must equal the number of placeholders, or binding index j+1
        // and beyond would fail.
        final RoomSQLiteQuery m = RoomSQLiteQuery.acquire(stringBuilder.toString(), j);
        int n = 1;
        // SQLite bind indexes start at 1, so key i goes to index i+1.
        for (int i = 0; i < longMap.size(); ++i) {
            m.bindLong(n, longMap.keyAt(i));
            ++n;
        }
        final Cursor b = DBUtil.query(__db, m, false, null);
        try {
            // getColumnIndex returns -1 instead of throwing when the column is absent. In that
            // case the lists are left unchanged.
            final int a = CursorUtil.getColumnIndex(b, "work_order_id");
            if (a == -1) {
                return;
            }
            while (b.moveToNext()) {
                // Rows are grouped by appending each one to the list of its own work_order_id.
                final ArrayList list = longMap.get(b.getLong(a));
                if (list == null) {
                    continue;
                }
                // The fixed indexes 0 to 5 depend on the column order written in the SELECT above.
                // Changing that order means changing these reads too.
                final int int1 = b.getInt(0);
                final String string = b.getString(1);
                final int int2 = b.getInt(2);
                String string2;
                if (b.isNull(3)) {
                    string2 = null;
                } else {
                    string2 = b.getString(3);
                }
                String string3;
                if (b.isNull(4)) {
                    string3 = null;
                } else {
                    string3 = b.getString(4);
                }
                final WorkOrderAnswerEntity workOrderAnswerEntity = new WorkOrderAnswerEntity(int1, string, int2, string2, string3);
                // The constructor takes no id, so the stored key is set afterwards. Without this
                // step every fetched answer would keep its default id.
                workOrderAnswerEntity.setId(b.getInt(5));
                list.add(workOrderAnswerEntity);
            }
        } finally {
            b.close();
        }
    }

    /**
     * Replaces the value under each key with the work_order_store row whose task_id equals that
     * key. Keys with no matching row keep their old value, which is null as set up by
     * getWorkOrderPendingTask. An empty map returns without querying.
     */
    private void __fetchRelationshipworkOrderStoreAscomA101SysDataLocalEntityWorkorderWorkOrderStoreEntity(LongSparseArray<WorkOrderStoreEntity> longMap) {
        if (longMap.isEmpty()) {
            return;
        }
        // Too many keys for one query: fetch the relation in chunks
        if (longMap.size() > 999) {
            // The false argument is used because values here are replaced with put rather than
            // filled in place. Each chunk comes back through WorkOrderDaoFunction mode 1.
            RelationUtil.recursiveFetchLongSparseArray(longMap, false, new WorkOrderDaoFunction(this, 1));
            return;
        }
        // The filter uses task_id, not work_order_id. The map keys must therefore be task ids,
        // such as pending_task ids.
        final StringBuilder stringBuilder = StringUtil.newStringBuilder().append("SELECT `work_order_id`,`store_code`,`task_id`,`work_order_status`,`user_id` FROM `work_order_store` WHERE `task_id` IN (");
        final int j = longMap.size();
        StringUtil.appendPlaceholders(stringBuilder, j);
        stringBuilder.append(")");
        final RoomSQLiteQuery m = RoomSQLiteQuery.acquire(stringBuilder.toString(), j);
        int n = 1;
        for (int i = 0; i < longMap.size(); ++i) {
            m.bindLong(n, longMap.keyAt(i));
            ++n;
        }
        final Cursor b = DBUtil.query(__db, m, false, null);
        try {
            final int a = CursorUtil.getColumnIndex(b, "task_id");
            if (a == -1) {
                return;
            }
            while (b.moveToNext()) {
                Long value;
                if (b.isNull(a)) {
                    value = null;
                } else {
                    value = b.getLong(a);
                }
                // A row with a NULL task_id cannot equal any key, so it is skipped before the map
                // lookup.
                if (value == null) {
                    continue;
                }
                // Rows whose task_id is not a requested key are ignored. This keeps a chunked
                // fetch from adding foreign keys to its chunk.
                if (!longMap.containsKey(value)) {
                    continue;
                }
                final int int1 = b.getInt(0);
                final String string = b.getString(1);
                Long value2;
                if (b.isNull(2)) {
                    value2 = null;
                } else {
                    value2 = b.getLong(2);
                }
                final int int2 = b.getInt(3);
                final String string2 = b.getString(4);
                // If several stores share a task_id, each put overwrites the last. For example,
                // rows for work orders 4 and 9 under task 12 leave only the one the cursor
                // returned later.
                longMap.put(value, new WorkOrderStoreEntity(int1, string, value2, int2, string2));
            }
        } finally {
            b.close();
        }
    }

    /**
     * Returns Unit so the method can be the Function1 body that WorkOrderDaoFunction mode 0 calls
     * for each chunk. The map is changed in place.
     */
    public Unit answersRelationTask(final LongSparseArray longMap) {
        __fetchRelationshipworkOrderAnswersAscomA101SysDataLocalEntityWorkorderWorkOrderAnswerEntity(longMap);
        return Unit.INSTANCE;
    }

    /**
     * Same as answersRelationTask but for stores, reached through WorkOrderDaoFunction mode 1.
     */
    public Unit storeRelationTask(final LongSparseArray longMap) {
        __fetchRelationshipworkOrderStoreAscomA101SysDataLocalEntityWorkorderWorkOrderStoreEntity(longMap);
        return Unit.INSTANCE;
    }

    @Override
    public void deleteWorkOrderById(final int n) {
        // This is a blocking call. Room's check throws if a suspending transaction is already
        // running on this thread.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement acquire = __preparedStmtOfDeleteWorkOrderById.acquire();
        // The statement is bound before the try blocks. A failure inside them still reaches the
        // outer finally that releases it.
        acquire.bindLong(1, n);
        try {
            __db.beginTransaction();
            try {
                // The delete only touches work_order_store. Answer rows with the same
                // work_order_id are left in place by this statement.
                acquire.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteWorkOrderById.release(acquire);
        }
    }

    @Override
    public Object getWorkOrderAnswersById(final int n, final Continuation<? super List<WorkOrderAnswerEntity>> continuation) {
        final RoomSQLiteQuery m = RoomSQLiteQuery.acquire("SELECT * FROM work_order_answers WHERE work_order_id = ?", 1);
        m.bindLong(1, n);
        return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<List<WorkOrderAnswerEntity>>() {
            @Override
            public List<WorkOrderAnswerEntity> call() {
                final Cursor b = DBUtil.query(__db, m, false, null);
                try {
                    // getColumnIndexOrThrow makes a missing column throw here. The relation
                    // fetcher, by contrast, silently returns in that case.
                    final int b2 = CursorUtil.getColumnIndexOrThrow(b, "work_order_id");
                    final int b3 = CursorUtil.getColumnIndexOrThrow(b, "question_id");
                    final int b4 = CursorUtil.getColumnIndexOrThrow(b, "rank");
                    final int b5 = CursorUtil.getColumnIndexOrThrow(b, "question_answer");
                    final int b6 = CursorUtil.getColumnIndexOrThrow(b, "image_path");
                    final int b7 = CursorUtil.getColumnIndexOrThrow(b, "id");
                    final ArrayList<WorkOrderAnswerEntity> list = new ArrayList<WorkOrderAnswerEntity>(b.getCount());
                    while (b.moveToNext()) {
                        final int int1 = b.getInt(b2);
                        final String string = b.getString(b3);
                        final int int2 = b.getInt(b4);
                        String string2;
                        if (b.isNull(b5)) {
                            string2 = null;
                        } else {
                            string2 = b.getString(b5);
                        }
                        String string3;
                        if (b.isNull(b6)) {
                            string3 = null;
                        } else {
                            string3 = b.getString(b6);
                        }
                        final WorkOrderAnswerEntity workOrderAnswerEntity = new WorkOrderAnswerEntity(int1, string, int2, string2, string3);
                        workOrderAnswerEntity.setId(b.getInt(b7));
                        list.add(workOrderAnswerEntity);
                    }
                    return list;
                } finally {
                    // The query was acquired outside the Callable and is released here after one
                    // use. The Callable must therefore run only once.
                    b.close();
                    m.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getWorkOrderPendingTask(final long n, final Continuation<? super WorkOrderPendingTaskEntity> continuation) {
        final RoomSQLiteQuery m = RoomSQLiteQuery.acquire("SELECT * FROM pending_task WHERE id = ?", 1);
        m.bindLong(1, n);
        return CoroutinesRoom.execute(__db, true, new CancellationSignal(), new Callable<WorkOrderPendingTaskEntity>() {
            @Override
            public WorkOrderPendingTaskEntity call() {
                // Both queries run in one transaction, so the pending task and its store are read
                // from the same database state.
                __db.beginTransaction();
                try {
                    final Cursor b = DBUtil.query(__db, m, true, null);
                    try {
                        final int b2 = CursorUtil.getColumnIndexOrThrow(b, "id");
                        final int b3 = CursorUtil.getColumnIndexOrThrow(b, "type");
                        final int b4 = CursorUtil.getColumnIndexOrThrow(b, "params");
                        final LongSparseArray<WorkOrderStoreEntity> longMap = new LongSparseArray<WorkOrderStoreEntity>();
                        while (b.moveToNext()) {
                            // Each pending task id becomes a key with a null value. The store
                            // fetcher replaces that value when a matching store row exists.
                            longMap.put(b.getLong(b2), null);
                        }
                        // The key-collecting loop left the cursor past the end. Rewinding lets the
                        // row be read again below.
                        b.moveToPosition(-1);
                        __fetchRelationshipworkOrderStoreAscomA101SysDataLocalEntityWorkorderWorkOrderStoreEntity(longMap);
                        WorkOrderPendingTaskEntity workOrderPendingTaskEntity;
                        // Only the first row is used. The id is unique in a WHERE id = ? lookup,
                        // so there is at most one match anyway.
                        if (b.moveToFirst()) {
                            final PendingTaskEntity pendingTaskEntity = new PendingTaskEntity(b.getInt(b2), b.getInt(b3), b.getString(b4));
                            // longMap.get yields null when the fetch found no store with this
                            // task_id.
                            workOrderPendingTaskEntity = new WorkOrderPendingTaskEntity(pendingTaskEntity, longMap.get(b.getLong(b2)));
                        } else {
                            workOrderPendingTaskEntity = null;
                        }
                        __db.setTransactionSuccessful();
                        return workOrderPendingTaskEntity;
                    } finally {
                        b.close();
                        m.release();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getWorkOrderStore(final int n, final Continuation<? super WorkOrderStoreAnswersEntity> continuation) {
        final RoomSQLiteQuery m = RoomSQLiteQuery.acquire("SELECT * FROM work_order_store WHERE work_order_id = ?", 1);
        m.bindLong(1, n);
        return CoroutinesRoom.execute(__db, true, new CancellationSignal(), new Callable<WorkOrderStoreAnswersEntity>() {
            @Override
            public WorkOrderStoreAnswersEntity call() {
                __db.beginTransaction();
                try {
                    final Cursor b = DBUtil.query(__db, m, true, null);
                    try {
                        final int b2 = CursorUtil.getColumnIndexOrThrow(b, "work_order_id");
                        final int b3 = CursorUtil.getColumnIndexOrThrow(b, "store_code");
                        final int b4 = CursorUtil.getColumnIndexOrThrow(b, "task_id");
                        final int b5 = CursorUtil.getColumnIndexOrThrow(b, "work_order_status");
                        final int b6 = CursorUtil.getColumnIndexOrThrow(b, "user_id");
                        final LongSparseArray<ArrayList<WorkOrderAnswerEntity>> longMap = new LongSparseArray<ArrayList<WorkOrderAnswerEntity>>();
                        while (b.moveToNext()) {
                            final long long1 = b.getLong(b2);
                            // The containsKey check keeps one list per work order. A repeated id
                            // would otherwise replace a list that answers had already been added
                            // to.
                            if (!longMap.containsKey(long1)) {
                                longMap.put(long1, new ArrayList<WorkOrderAnswerEntity>());
                            }
                        }
                        b.moveToPosition(-1);
                        // This must run after every key has its empty list, because the fetcher
                        // appends to those lists and skips keys mapped to null.
                        __fetchRelationshipworkOrderAnswersAscomA101SysDataLocalEntityWorkorderWorkOrderAnswerEntity(longMap);
                        WorkOrderStoreAnswersEntity workOrderStoreAnswersEntity2;
                        if (b.moveToFirst()) {
                            final WorkOrderStoreEntity workOrderStoreEntity = new WorkOrderStoreEntity(b.getInt(b2), b.getString(b3), b.isNull(b4) ? null : b.getLong(b4), b.getInt(b5), b.getString(b6));
                            // A work order without answers gets its pre-made empty list, not null.
                            // For example, if id 7 has answers a and b, the map holds 7 -> [a, b],
                            // and that list is attached here.
                            workOrderStoreAnswersEntity2 = new WorkOrderStoreAnswersEntity(workOrderStoreEntity, longMap.get(b.getLong(b2)));
                        } else {
                            workOrderStoreAnswersEntity2 = null;
                        }
                        __db.setTransactionSuccessful();
                        return workOrderStoreAnswersEntity2;
                    } finally {
                        b.close();
                        m.release();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public boolean hasWorkOrderExists(final int n) {
        boolean b = false;
        final RoomSQLiteQuery m = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM work_order_store WHERE work_order_id = ?)", 1);
        m.bindLong(1, n);
        __db.assertNotSuspendingTransaction();
        final Cursor b2 = DBUtil.query(__db, m, false, null);
        try {
            boolean b3 = b;
            if (b2.moveToFirst()) {
                if (b2.getInt(0) != 0) {
                    b3 = true;
                } else {
                    b3 = false;
                }
            }
            return b3;
        } finally {
            b2.close();
            m.release();
        }
    }

    @Override
    public Object insertWorkOrderAnswers(final List<WorkOrderAnswerEntity> list, final Continuation<? super Unit> continuation) {
        // The whole list is inserted in one transaction. If any row fails the ABORT conflict
        // check, the exception skips setTransactionSuccessful, and endTransaction rolls back rows
        // already written. For example, with three answers where the second conflicts, none is
        // stored.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfWorkOrderAnswerEntity.insert(list);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertWorkOrderStore(final WorkOrderStoreEntity workOrderStoreEntity, final Continuation<? super Unit> continuation) {
        // A single store insert wrapped in its own transaction. A constraint conflict throws out
        // of the coroutine and leaves no row written.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfWorkOrderStoreEntity.insert(workOrderStoreEntity);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}

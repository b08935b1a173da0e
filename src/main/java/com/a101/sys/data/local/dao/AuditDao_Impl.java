/*
 * Implements AuditDao on a Room database over the audit_store, audit_answers and pending_task
 * tables. Writes use insertion adapters built once in the constructor, which issue INSERT OR
 * REPLACE, and a shared delete statement; reads bind a RoomSQLiteQuery and map cursor columns to
 * entities. Two reads attach related rows. getAuditStore gathers the answers whose audit_id
 * matches, and getAuditPendingTask attaches the audit_store row whose task_id equals the pending
 * task id. Both first collect parent keys into a LongSparseArray, fill it with one IN query, then
 * build the result, all inside one transaction. Suspend methods run through
 * CoroutinesRoom.execute, while deleteAuditById and hasAuditExists block the calling thread.
 */
package com.a101.sys.data.local.dao;


import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.a101.sys.data.local.converter.DaoConverter;
import com.a101.sys.data.local.entity.audit.AuditAnswersEntity;
import com.a101.sys.data.local.entity.audit.AuditStoreAnswersEntity;
import com.a101.sys.data.local.entity.audit.AuditStoreEntity;
import com.a101.sys.data.local.entity.pendingtask.AuditPendingTaskEntity;
import com.a101.sys.data.local.entity.pendingtask.PendingTaskEntity;

import androidx.collection.LongSparseArray;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;

public final class AuditDao_Impl implements AuditDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfAuditAnswersEntity;
    private final EntityInsertionAdapter __insertionAdapterOfAuditStoreEntity;
    /**
     * Compiled once and reused across calls: each delete acquires it and must release it
     * afterwards so the next caller can rebind it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAuditById;
    /**
     * A single converter instance is shared by the answer adapter and both answer readers; it
     * turns the image path list into one string column and back.
     */
    private final DaoConverter __daoConverter = new DaoConverter();
    /**
     * Returns an empty list, so no converter classes have to be supplied from outside;
     * DaoConverter is created directly in the field above.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public AuditDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfAuditStoreEntity = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `audit_store` (`audit_id`,`store_id`,`store_code`,`audit_type`,`auditor`,`start_date`,`task_id`,`category_id`) VALUES (?,?,?,?,?,?,?,?)";
            }

            // Binds parameters by position in the column order of the query above. store_id,
            // task_id and category_id may be null and are bound as NULL; the other four strings
            // are bound without a null check.
            public void bind(SupportSQLiteStatement statement, AuditStoreEntity auditStoreEntity) {
                statement.bindLong(1, auditStoreEntity.getAuditId());
                if (auditStoreEntity.getStoreId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, auditStoreEntity.getStoreId());
                }
                statement.bindString(3, auditStoreEntity.getStoreCode());
                statement.bindString(4, auditStoreEntity.getAuditType());
                statement.bindString(5, auditStoreEntity.getAuditor());
                statement.bindString(6, auditStoreEntity.getStartDate());
                if (auditStoreEntity.getTaskId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, auditStoreEntity.getTaskId().longValue());
                }
                if (auditStoreEntity.getCategoryId() == null) {
                    statement.bindNull(8);
                } else {
                    // category_id is an Integer, so it is narrowed with intValue before being
                    // bound as a long.
                    statement.bindLong(8, auditStoreEntity.getCategoryId().intValue());
                }
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                bind(statement, (AuditStoreEntity) obj);
            }
        };
        this.__insertionAdapterOfAuditAnswersEntity = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, while any other id is written as given.
                // For example, id 0 stores NULL in `id`, and id 17 with OR REPLACE overwrites an
                // existing row that clashes on id 17 or another unique key.
                return "INSERT OR REPLACE INTO `audit_answers` (`audit_id`,`store_id`,`question_id`,`question_name`,`order`,`question_answer_type_id`,`question_material`,`question_answer`,`description`,`image_path`,`category_id`,`code`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            public void bind(SupportSQLiteStatement statement, AuditAnswersEntity auditAnswersEntity) {
                if (auditAnswersEntity.getAuditId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, auditAnswersEntity.getAuditId().intValue());
                }
                if (auditAnswersEntity.getStoreId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, auditAnswersEntity.getStoreId());
                }
                if (auditAnswersEntity.getQuestionId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, auditAnswersEntity.getQuestionId().intValue());
                }
                if (auditAnswersEntity.getQuestionsName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, auditAnswersEntity.getQuestionsName());
                }
                if (auditAnswersEntity.getOrder() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, auditAnswersEntity.getOrder().intValue());
                }
                if (auditAnswersEntity.getQuestionAnswerTypeId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, auditAnswersEntity.getQuestionAnswerTypeId().intValue());
                }
                if (auditAnswersEntity.getQuestionMaterial() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, auditAnswersEntity.getQuestionMaterial());
                }
                if (auditAnswersEntity.getAnswer() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, auditAnswersEntity.getAnswer());
                }
                if (auditAnswersEntity.getDescription() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, auditAnswersEntity.getDescription());
                }
                // The image path list is stored as one string; if the converter returns null, for
                // example for a null list, the column is set to NULL.
                String fromListOfStrings = AuditDao_Impl.this.__daoConverter.fromListOfStrings(auditAnswersEntity.getImagePathList());
                if (fromListOfStrings == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, fromListOfStrings);
                }
                if (auditAnswersEntity.getCategoryId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, auditAnswersEntity.getCategoryId().intValue());
                }
                if (auditAnswersEntity.getCode() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, auditAnswersEntity.getCode());
                }
                // id is a primitive value bound unconditionally; the nullif in the query decides
                // whether 0 becomes NULL.
                statement.bindLong(13, auditAnswersEntity.getId());
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                bind(statement, (AuditAnswersEntity) obj);
            }
        };
        this.__preparedStmtOfDeleteAuditById = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM audit_store WHERE audit_id = ?";
            }
        };
    }

    @Override
    public Object insertAuditStore(final AuditStoreEntity auditStoreEntity, Continuation<? super Unit> continuation) {
        // The true flag asks CoroutinesRoom to run the callable in a transaction context, and the
        // explicit begin/end below wraps the insert in its own transaction.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                AuditDao_Impl.this.__db.beginTransaction();
                try {
                    AuditDao_Impl.this.__insertionAdapterOfAuditStoreEntity.insert(auditStoreEntity);
                    // If insert throws, this line is skipped, so endTransaction in the finally
                    // block rolls the write back instead of committing it.
                    AuditDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AuditDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAuditAnswers(final List<AuditAnswersEntity> auditAnswersList, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                AuditDao_Impl.this.__db.beginTransaction();
                try {
                    // The whole list is inserted row by row within one transaction, so either
                    // every answer is stored or none is; an empty list commits nothing.
                    AuditDao_Impl.this.__insertionAdapterOfAuditAnswersEntity.insert(auditAnswersList);
                    AuditDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AuditDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAuditStore(final int auditId, Continuation<? super AuditStoreAnswersEntity> continuation) {
        // The query is acquired and bound before the coroutine starts; the callable releases it in
        // its finally block, so it is released exactly once whether mapping succeeds or throws.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM audit_store WHERE audit_id = ?", 1);
        statement.bindLong(1, auditId);
        return CoroutinesRoom.execute(this.__db, true, new CancellationSignal(), new Callable<AuditStoreAnswersEntity>() {
            @Override
            public AuditStoreAnswersEntity call() {
                AuditStoreAnswersEntity auditStoreAnswersEntity = null;
                // The parent query and the answer query run in one transaction so both see the
                // same snapshot of the tables.
                AuditDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(AuditDao_Impl.this.__db, statement, true, null);
                    try {
                        int auditIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audit_id");
                        int storeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "store_id");
                        int storeCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "store_code");
                        int auditTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audit_type");
                        int auditorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "auditor");
                        int startDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_date");
                        int taskIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "task_id");
                        int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                        // Maps each audit_id found to an empty list, which the relation fetch then
                        // fills. Duplicate ids share one list because of the containsKey check.
                        LongSparseArray relationMap = new LongSparseArray();
                        while (cursor.moveToNext()) {
                            long key = cursor.getLong(auditIdIndex);
                            if (!relationMap.containsKey(key)) {
                                relationMap.put(key, new ArrayList());
                            }
                        }
                        // The key-collecting loop left the cursor past its last row, so it is
                        // rewound before the rows are read again.
                        cursor.moveToPosition(-1);
                        AuditDao_Impl.this.__fetchRelationshipauditAnswersAscomA101SysDataLocalEntityAuditAuditAnswersEntity(relationMap);
                        // Only the first row is turned into a result; if no audit_store row
                        // matches, the method returns null.
                        if (cursor.moveToFirst()) {
                            AuditStoreEntity auditStoreEntity = new AuditStoreEntity(cursor.getInt(auditIdIndex), cursor.isNull(storeIdIndex) ? null : cursor.getString(storeIdIndex), cursor.getString(storeCodeIndex), cursor.getString(auditTypeIndex), cursor.getString(auditorIndex), cursor.getString(startDateIndex), cursor.isNull(taskIdIndex) ? null : Long.valueOf(cursor.getLong(taskIdIndex)), cursor.isNull(categoryIdIndex) ? null : Integer.valueOf(cursor.getInt(categoryIdIndex)));
                            // The list was put into the map for this same audit_id in the first
                            // pass, so it is never null, though it is empty when the audit has no
                            // answers. For example, audit 42 with three answers maps 42 to a list
                            // of three entities.
                            ArrayList arrayList = (ArrayList) relationMap.get(cursor.getLong(auditIdIndex));
                            auditStoreAnswersEntity = new AuditStoreAnswersEntity(auditStoreEntity, arrayList);
                        }
                        AuditDao_Impl.this.__db.setTransactionSuccessful();
                        return auditStoreAnswersEntity;
                    } finally {
                        cursor.close();
                        statement.release();
                    }
                } finally {
                    AuditDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public void deleteAuditById(int auditId) {
        // This is a blocking method, so Room's check rejects it when it is called from inside a
        // suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        // Acquire and bind happen before the transaction starts; the outer finally returns the
        // shared statement even if beginTransaction or the delete throws.
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAuditById.acquire();
        statement.bindLong(1, auditId);
        try {
            this.__db.beginTransaction();
            try {
                // Removes only the audit_store row; nothing in this method touches audit_answers
                // rows with the same audit_id.
                statement.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAuditById.release(statement);
        }
    }

    @Override
    public boolean hasAuditExists(int auditId) {
        boolean exists = false;
        // EXISTS always yields a single row holding 0 or 1, so the column read below is 1 exactly
        // when a matching audit_store row is present.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM audit_store WHERE audit_id = ?)", 1);
        statement.bindLong(1, auditId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            // exists stays false if the cursor has no row, so the method never throws on an empty
            // result.
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    exists = true;
                }
            }
            return exists;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public Object getAuditPendingTask(final long id, Continuation<? super AuditPendingTaskEntity> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM pending_task WHERE id = ?", 1);
        statement.bindLong(1, id);
        // Like getAuditStore, this runs with a cancellation signal so the cursor read can be
        // stopped when the coroutine is cancelled.
        return CoroutinesRoom.execute(this.__db, true, new CancellationSignal(), new Callable<AuditPendingTaskEntity>() {
            @Override
            public AuditPendingTaskEntity call() {
                AuditPendingTaskEntity auditPendingTaskEntity = null;
                AuditDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(AuditDao_Impl.this.__db, statement, true, null);
                    try {
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int paramsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "params");
                        LongSparseArray relationMap = new LongSparseArray();
                        while (cursor.moveToNext()) {
                            // Each pending task id starts with a null value. The relation fetch
                            // replaces the null with the audit_store row whose task_id equals that
                            // id, and leaves it null when there is none.
                            relationMap.put(cursor.getLong(idIndex), null);
                        }
                        cursor.moveToPosition(-1);
                        AuditDao_Impl.this.__fetchRelationshipauditStoreAscomA101SysDataLocalEntityAuditAuditStoreEntity(relationMap);
                        if (cursor.moveToFirst()) {
                            // The attached AuditStoreEntity is null when no audit_store row has
                            // this task id. If several rows share the task id, the one read last
                            // replaced the earlier ones in the map.
                            auditPendingTaskEntity = new AuditPendingTaskEntity(new PendingTaskEntity(cursor.getInt(idIndex), cursor.getInt(typeIndex), cursor.getString(paramsIndex)), (AuditStoreEntity) relationMap.get(cursor.getLong(idIndex)));
                        }
                        AuditDao_Impl.this.__db.setTransactionSuccessful();
                        return auditPendingTaskEntity;
                    } finally {
                        cursor.close();
                        statement.release();
                    }
                } finally {
                    AuditDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAuditAnswersById(final int auditId, Continuation<? super List<AuditAnswersEntity>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM audit_answers WHERE audit_id = ?", 1);
        statement.bindLong(1, auditId);
        // The false flag means no transaction is used, because this is a single query with no
        // related rows to load.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<AuditAnswersEntity>>() {
            @Override
            public List<AuditAnswersEntity> call() {
                Cursor cursor = DBUtil.query(AuditDao_Impl.this.__db, statement, false, null);
                try {
                    int auditIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "audit_id");
                    int storeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "store_id");
                    int questionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question_id");
                    int questionNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question_name");
                    int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                    int answerTypeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question_answer_type_id");
                    int materialIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question_material");
                    int answerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question_answer");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                    int imagePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_path");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // The list is pre-sized from the row count; when no answers match, an empty
                    // list is returned rather than null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        AuditAnswersEntity auditAnswersEntity = new AuditAnswersEntity(cursor.isNull(auditIdIndex) ? null : Integer.valueOf(cursor.getInt(auditIdIndex)), cursor.isNull(storeIdIndex) ? null : cursor.getString(storeIdIndex), cursor.isNull(questionIdIndex) ? null : Integer.valueOf(cursor.getInt(questionIdIndex)), cursor.isNull(questionNameIndex) ? null : cursor.getString(questionNameIndex), cursor.isNull(orderIndex) ? null : Integer.valueOf(cursor.getInt(orderIndex)), cursor.isNull(answerTypeIdIndex) ? null : Integer.valueOf(cursor.getInt(answerTypeIdIndex)), cursor.isNull(materialIndex) ? null : cursor.getString(materialIndex), cursor.isNull(answerIndex) ? null : cursor.getString(answerIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(imagePathIndex) ? null : AuditDao_Impl.this.__daoConverter.toListOfStrings(cursor.getString(imagePathIndex)), cursor.isNull(categoryIdIndex) ? null : Integer.valueOf(cursor.getInt(categoryIdIndex)), cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex));
                        // The constructor takes no id, so the row id is set afterwards; leaving
                        // this out would give every entity the default id.
                        auditAnswersEntity.setId(cursor.getInt(idIndex));
                        arrayList.add(auditAnswersEntity);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Wraps the relation fetch so it returns Unit, letting the static runner below pass it along
     * as a function result.
     */
    private Unit fetchAuditAnswersChunk(LongSparseArray relationMap) {
        __fetchRelationshipauditAnswersAscomA101SysDataLocalEntityAuditAuditAnswersEntity(relationMap);
        return Unit.INSTANCE;
    }

    private Unit fetchAuditStoreChunk(LongSparseArray relationMap) {
        __fetchRelationshipauditStoreAscomA101SysDataLocalEntityAuditAuditStoreEntity(relationMap);
        return Unit.INSTANCE;
    }

    // Entry points for AuditDaoFunction when a relation is fetched in chunks
    public static Unit runFetchAuditAnswersChunk(AuditDao_Impl impl, LongSparseArray relationMap) {
        // Static so that AuditDaoFunction can call the private fetch through a given instance
        // during chunked loading.
        return impl.fetchAuditAnswersChunk(relationMap);
    }

    public static Unit runFetchAuditStoreChunk(AuditDao_Impl impl, LongSparseArray relationMap) {
        return impl.fetchAuditStoreChunk(relationMap);
    }

    /**
     * Fills the list already stored in relationMap for each audit_id key. A list is never created
     * here, so only keys the caller put into the map receive answers.
     */
    private void __fetchRelationshipauditAnswersAscomA101SysDataLocalEntityAuditAuditAnswersEntity(LongSparseArray relationMap) {
        ArrayList answers;
        if (relationMap.isEmpty()) {
            return;
        }
        // SQLite's default limit is 999 bound parameters per statement, so larger key sets go
        // through RelationUtil, which splits them and calls back in through AuditDaoFunction.
        if (relationMap.size() > 999) {
            // Too many keys for one statement: fetch them in chunks
            RelationUtil.recursiveFetchLongSparseArray(relationMap, true, new AuditDaoFunction(this, 1));
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder().append("SELECT `audit_id`,`store_id`,`question_id`,`question_name`,`order`,`question_answer_type_id`,`question_material`,`question_answer`,`description`,`image_path`,`category_id`,`code`,`id` FROM `audit_answers` WHERE `audit_id` IN (");
        int inputSize = relationMap.size();
        // Appends one placeholder per key. For example, keys {5, 9} give "IN (?,?)", and the loop
        // below binds 5 to parameter 1 and 9 to parameter 2.
        StringUtil.appendPlaceholders(builder, inputSize);
        builder.append(")");
        int argIndex = 1;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), inputSize + 0);
        for (int index = 0; index < relationMap.size(); index++) {
            query.bindLong(argIndex, relationMap.keyAt(index));
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int keyIndex = CursorUtil.getColumnIndex(cursor, "audit_id");
            // Returns without filling anything if the result has no audit_id column; the lists
            // keep whatever they already held.
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                Long key = cursor.isNull(keyIndex) ? null : Long.valueOf(cursor.getLong(keyIndex));
                // Skips rows whose audit_id is null or has no list in the map, so stray rows
                // cannot add to the wrong parent.
                if (key != null && (answers = (ArrayList) relationMap.get(key.longValue())) != null) {
                    // Columns are read by position, which relies on the SELECT list order above: 0
                    // is audit_id and 12 is id. Reordering the query's columns would misplace
                    // every field.
                    AuditAnswersEntity auditAnswersEntity = new AuditAnswersEntity(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : Integer.valueOf(cursor.getInt(2)), cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : Integer.valueOf(cursor.getInt(4)), cursor.isNull(5) ? null : Integer.valueOf(cursor.getInt(5)), cursor.isNull(6) ? null : cursor.getString(6), cursor.isNull(7) ? null : cursor.getString(7), cursor.isNull(8) ? null : cursor.getString(8), cursor.isNull(9) ? null : this.__daoConverter.toListOfStrings(cursor.getString(9)), cursor.isNull(10) ? null : Integer.valueOf(cursor.getInt(10)), cursor.isNull(11) ? null : cursor.getString(11));
                    auditAnswersEntity.setId(cursor.getInt(12));
                    answers.add(auditAnswersEntity);
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Unlike the answer fetch, this one does not add to a list. It overwrites each matching key's
     * value with a single AuditStoreEntity.
     */
    private void __fetchRelationshipauditStoreAscomA101SysDataLocalEntityAuditAuditStoreEntity(LongSparseArray relationMap) {
        if (relationMap.isEmpty()) {
            return;
        }
        if (relationMap.size() > 999) {
            // Too many keys for one statement: fetch them in chunks
            RelationUtil.recursiveFetchLongSparseArray(relationMap, false, new AuditDaoFunction(this, 0));
            return;
        }
        // The keys here are pending task ids, matched against audit_store.task_id rather than
        // audit_id.
        StringBuilder builder = StringUtil.newStringBuilder().append("SELECT `audit_id`,`store_id`,`store_code`,`audit_type`,`auditor`,`start_date`,`task_id`,`category_id` FROM `audit_store` WHERE `task_id` IN (");
        int inputSize = relationMap.size();
        StringUtil.appendPlaceholders(builder, inputSize);
        builder.append(")");
        int argIndex = 1;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), inputSize + 0);
        for (int index = 0; index < relationMap.size(); index++) {
            query.bindLong(argIndex, relationMap.keyAt(index));
            argIndex++;
        }
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // If task_id is missing from the result, nothing is filled and every value stays null.
            int keyIndex = CursorUtil.getColumnIndex(cursor, "task_id");
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                Long key = cursor.isNull(keyIndex) ? null : Long.valueOf(cursor.getLong(keyIndex));
                // containsKey rather than a non-null check is needed because every value starts as
                // null.
                if (key != null && relationMap.containsKey(key.longValue())) {
                    AuditStoreEntity auditStoreEntity = new AuditStoreEntity(cursor.getInt(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.isNull(6) ? null : Long.valueOf(cursor.getLong(6)), cursor.isNull(7) ? null : Integer.valueOf(cursor.getInt(7)));
                    // put replaces any entity stored earlier for the same task id, so with
                    // duplicate task ids the row read last is kept.
                    relationMap.put(key.longValue(), auditStoreEntity);
                }
            }
        } finally {
            cursor.close();
        }
    }
}

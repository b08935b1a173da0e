/*
 * Declares storage access for AuthRoleModelEntity records. The calls that take a Continuation
 * insert a list, read all records, or read one by a string value, while deleteAll is a plain
 * blocking call.
 */
package com.a101.sys.data.local.dao;

import com.a101.sys.data.local.entity.authrolemodel.AuthRoleModelEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AuthRoleModelDao {
    Object insertAuthRoleModelList(List<AuthRoleModelEntity> list, Continuation<? super Unit> continuation);

    Object getAllAuthRoleModel(Continuation<? super List<AuthRoleModelEntity>> continuation);

    Object getAuthRoleModelByValue(String value, Continuation<? super AuthRoleModelEntity> continuation);

    void deleteAll();
}

/*
 * Contract for the locally cached AuthRoleModelEntity list: replace it through updateRoleModels,
 * clear it, list it, or fetch one entry by a String value.
 */
package com.a101.sys.data.local.source;

import com.a101.sys.data.local.entity.authrolemodel.AuthRoleModelEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AuthRoleModelLocalDataSource {
    Object updateRoleModels(List<AuthRoleModelEntity> roleModels, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object getAuthRoleModelByValue(String value, Continuation<? super AuthRoleModelEntity> continuation);

    Object getAuthRoleModelList(Continuation<? super List<AuthRoleModelEntity>> continuation);
}

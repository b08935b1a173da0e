package com.a101.sys.domain.repository;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.local.entity.authrolemodel.AuthRoleModelEntity;

import java.util.List;

public interface AuthRoleModelRepository {
    Flow<AuthRoleModelEntity> getAuthRoleModelByValue(String authRoleName);
    Flow<Unit> insertAuthRoleModel(List<AuthRoleModelEntity> list);
    Flow<List<AuthRoleModelEntity>> getAuthRoleModelList();
    /**
     * Takes no filter and returns Flow, like the other calls here.
     */
    Flow<Unit> deleteAll();
}

package com.a101.sys.domain.repository;

import Wb.h_2;

import com.a101.sys.data.local.entity.authrolemodel.AuthRoleModelEntity;

import java.util.List;

public interface AuthRoleModelRepository {
    h_2 getAuthRoleModelByValue(String authRoleName);
    h_2 insertAuthRoleModel(List<AuthRoleModelEntity> list);
    h_2 getAuthRoleModelList();
    /**
     * Takes no filter and returns h_2, like the other calls here.
     */
    h_2 deleteAll();
}

/*
 * Keeps the locally cached authorisation role models. It lists them, finds one by value, replaces
 * the whole set or clears it, all through AuthRoleModelDao.
 */
package com.a101.sys.data.local.source.impl

import com.a101.sys.data.local.dao.AuthRoleModelDao
import com.a101.sys.data.local.entity.authrolemodel.AuthRoleModelEntity
import com.a101.sys.data.local.source.AuthRoleModelLocalDataSource

class AuthRoleModelLocalDataSourceImpl(private val authRoleModelDao: AuthRoleModelDao) :
    AuthRoleModelLocalDataSource {

    override suspend fun getAuthRoleModelList(): List<AuthRoleModelEntity> {
        return authRoleModelDao.getAllAuthRoleModel()
    }

    override suspend fun getAuthRoleModelByValue(value: String): AuthRoleModelEntity {
        return authRoleModelDao.getAuthRoleModelByValue(value)
    }

    /**
     * Clears the table before inserting, so afterwards only the given items remain. An empty list
     * leaves the table empty.
     */
    override suspend fun updateRoleModels(items: List<AuthRoleModelEntity>) {
        authRoleModelDao.deleteAll()
        authRoleModelDao.insertAuthRoleModelList(items)
    }

    override suspend fun deleteAll() {
        authRoleModelDao.deleteAll()
    }
}

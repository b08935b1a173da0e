/*
 * Wraps the local role-model data source in cold flows that run on the IO dispatcher and emit once
 * per collection. Exceptions from the data source are logged through Timber and replaced by a
 * fallback value, so they never reach collectors: the writes fall back to Unit and the reads to
 * null.
 */
package com.a101.sys.data.repository.impl

import android.util.Log
import com.a101.sys.data.local.entity.authrolemodel.AuthRoleModelEntity
import com.a101.sys.data.local.source.AuthRoleModelLocalDataSource
import com.a101.sys.domain.repository.AuthRoleModelRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class AuthRoleModelRepositoryImpl(
    private val localDataSource: AuthRoleModelLocalDataSource,
) : AuthRoleModelRepository {
    override fun deleteAll(): Flow<Unit> {
        return flow {
            emit(localDataSource.deleteAll())
        }.catch {
            Timber.e("deleteAll: ${it.message}")
            // Emitting Unit on failure makes a failed delete look the same as a successful one to
            // the collector.
            emit(Unit)
        }.flowOn(Dispatchers.IO)
    }

    override fun getAuthRoleModelByValue(value: String): Flow<AuthRoleModelEntity?> {
        return flow {
            emit(localDataSource.getAuthRoleModelByValue(value))
        }.catch {
            Timber.e("getAuthRoleModelByValue: ${it.message}")
            emit(null)
        }.flowOn(Dispatchers.IO)
    }

    override fun getAuthRoleModelList(): Flow<List<AuthRoleModelEntity>?> {
        return flow {
            emit(localDataSource.getAuthRoleModelList())
        }.catch {
            Timber.e("getAuthRoleModelList: ${it.message}")
            // Null signals a failed read, while a successful read emits whatever list the data
            // source returns.
            emit(null)
        }.flowOn(Dispatchers.IO)
    }

    override fun insertAuthRoleModel(authRoleModelList: List<AuthRoleModelEntity>): Flow<Unit> {
        return flow {
            Log.d("AuthRoleModelRepository", "insertAuthRoleModel: $authRoleModelList")

            // The insert is done by the data source's updateRoleModels, which gets the whole list
            // in one call.
            emit(
                localDataSource.updateRoleModels(
                    authRoleModelList
                )
            )
        }.catch {
            Timber.e("insertAuthRoleModel: ${it.message}")
            emit(Unit)
        }.flowOn(Dispatchers.IO)
    }
}

/*
 * Runs device initialisation through the settings repository for the user UUID, either following
 * UUID changes or once from the stored value.
 */
package com.a101.sys.domain.usecase.init

import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.init.InitModel
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.DeviceSettingsRepository
import com.a101.sys.domain.usecase.profile.GetUserUUIDUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest

class InitAppUseCase(
    private val getUserUUIDUseCase: GetUserUUIDUseCase,
    val deviceSettingsRepository: DeviceSettingsRepository,
    private val dataStoreManager: DataStoreManager
) {

    suspend operator fun invoke(): Flow<DataState<InitModel?>> {
        // flatMapLatest cancels a running init whenever a new UUID arrives.
        return getUserUUIDUseCase().flatMapLatest { userUUID ->

            deviceSettingsRepository.init(userUUID)

        }
    }

    suspend fun sendInit(): Flow<DataState<InitModel?>>? {
        // Only the first stored value is read; a null UUID returns null, not a flow.
        val userUUID = dataStoreManager.getUserUUID.first() ?: return null

        return deviceSettingsRepository.initAgain(userUUID)
    }
}

/*
 * Registers the device with the backend and reports progress as a flow of DataState values. Both
 * methods build the same cold flow. Each one emits Loading, reads the stored device UUID, fetches
 * the Firebase messaging token, and sends both through GeneralService.init. It then emits either
 * Success with the mapped payload or Error. The work runs on Dispatchers.IO, and any exception it
 * throws ends as Error(null).
 */
package com.a101.sys.data.repository.impl

import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.model.init.InitModel
import com.a101.sys.data.model.init.InitRequestBody
import com.a101.sys.data.model.init.toModel
import com.a101.sys.data.remote.api.GeneralService
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.repository.DeviceSettingsRepository
import com.a101.sys.utils.DeviceUtils
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await

class DeviceSettingsRepositoryImpl(
    private val generalService: GeneralService,
    private val dataStoreManager: DataStoreManager
) : DeviceSettingsRepository {

    override fun init(uuid: String): Flow<DataState<InitModel?>> {
        return flow {
            emit(DataState.Loading())
            val deviceUUIDDataStore = dataStoreManager.geDeviceUUID.first()
            // The stored UUID wins, and the uuid argument is used only when the stored value is
            // null or blank, so a stored null with uuid "x1" sends "x1".
            val deviceUUID = deviceUUIDDataStore.orEmpty().ifBlank { uuid }
            // If fetching the token fails, registration still goes ahead, and the request carries
            // an empty registration id.
            val token = try {
                FirebaseMessaging.getInstance().token.await()
            } catch (e: Exception) {
                ""
            }
            // The same UUID fills uuid, serial and mobileDeviceId.
            val response = generalService.init(
                body = InitRequestBody(
                    appId = "com.a101.sosv2",
                    uuid = deviceUUID,
                    model = DeviceUtils.getDeviceName(),
                    serial = deviceUUID,
                    fcmRegistrationId = token,
                    mobileDeviceId = deviceUUID
                ),
                platformVersion = DeviceUtils.getOSSemanticVersion()
            )
            // Only the HTTP status decides the result, so a successful response with no body or
            // payload emits Success(null).
            if (response.raw().isSuccessful) {
                emit(DataState.Success(response.body()?.payload?.toModel()))
            } else emit(DataState.Error(null))
        }.catch {
            emit(DataState.Error(null))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Does the same steps as init, and being suspend changes nothing inside, because the flow body
     * runs again each time it is collected.
     */
    override suspend fun initAgain(uuid: String): Flow<DataState<InitModel?>> {
        return flow {
            emit(DataState.Loading())
            val deviceUUIDDataStore = dataStoreManager.geDeviceUUID.first()
            val deviceUUID = deviceUUIDDataStore.orEmpty().ifBlank { uuid }
            val token = try {
                FirebaseMessaging.getInstance().token.await()
            } catch (e: Exception) {
                ""
            }

            val response = generalService.init(
                body = InitRequestBody(
                    appId = "com.a101.sosv2",
                    uuid = deviceUUID,
                    model = DeviceUtils.getDeviceName(),
                    serial = deviceUUID,
                    fcmRegistrationId = token,
                    mobileDeviceId = deviceUUID
                ),
                platformVersion = DeviceUtils.getOSSemanticVersion()
            )
            if (response.raw().isSuccessful)
                emit(DataState.Success(response.body()?.payload?.toModel()))
            else emit(DataState.Error(null))
        }.catch {
            emit(DataState.Error(null))
        }.flowOn(Dispatchers.IO)
    }
}

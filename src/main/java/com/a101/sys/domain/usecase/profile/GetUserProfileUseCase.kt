/*
 * Emits the cached user profile by parsing the JSON string that DataStoreManager holds into
 * UserMeDomain with Gson. Each non-empty value from getUser yields one loaded state. Null or empty
 * values emit nothing, so collectors get no state until a user has been saved.
 */
package com.a101.sys.domain.usecase.profile

import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.domain.datastate.dashboard.UserMeDomain
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserProfileUseCase(
    private val getUserMeUseCase: GetUserMeUseCase,
    private val dataStoreManager: DataStoreManager
) {
    operator fun invoke(): Flow<UserProfileUseCaseState> = flow {
        dataStoreManager.getUser.collect { result ->
            if (!result.isNullOrEmpty()) {
                val mapper = Gson()
                val domain = mapper.fromJson(result, UserMeDomain::class.java)
                emit(
                    UserProfileUseCaseState(
                        isLoading = false,
                        userMeDomain = domain
                    )
                )
            }
        }
    }
}

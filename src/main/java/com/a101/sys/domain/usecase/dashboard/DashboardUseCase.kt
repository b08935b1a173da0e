/*
 * Turns the user-profile results from userRepository into dashboard states. Loading and error
 * results become flag or message states. A successful profile is mapped and its id registered with
 * OneSignal. Its screens, profile, role and brand id are then stored through DataStoreManager, and
 * its functions replace the local auth-role rows before it is emitted with the matched screen
 * list. All this work runs inside the returned cold flow, so nothing happens until a caller
 * collects it.
 */
package com.a101.sys.domain.usecase.dashboard

import android.util.Log
import com.onesignal.OneSignal
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.local.entity.authrolemodel.AuthRoleModelEntity
import com.a101.sys.data.model.Screen
import com.a101.sys.data.model.user.UserMeFunctions
import com.a101.sys.data.model.user.toAuthRoleModelLocalEntity
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.datastate.dashboard.DashboardMaintenance
import com.a101.sys.domain.datastate.dashboard.DashboardScreenData
import com.a101.sys.domain.datastate.dashboard.DashboardScreenType
import com.a101.sys.domain.mapper.dashboard.DashboardMapper
import com.a101.sys.domain.repository.AuthRoleModelRepository
import com.a101.sys.domain.repository.UserRepository
import com.a101.sys.domain.usecase.IUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import com.google.gson.Gson

class DashboardUseCase(
    private val userRepository: UserRepository,
    private val dataStoreManager: DataStoreManager,
    private val authRoleModelRepository: AuthRoleModelRepository
) : IUseCase<DashboardParams, DashboardUseCaseState> {

    override operator fun invoke(params: DashboardParams): Flow<DashboardUseCaseState> {
        // Every emission copies this default state, not the previous emission, so a Success state
        // carries no leftover error and an Error state carries no earlier profile.
        val state = DashboardUseCaseState()
        return flow {
            // In the Error branch the payload becomes errorCode through its string form: a payload
            // of 401 gives "401" and then 401, while a missing apiError gives "null", which parses
            // to null.
            userRepository.getUserMe().collect { dataState ->

                when (dataState) {
                    is DataState.Error ->
                        emit(
                            state.copy(
                                isLoading = false,
                                error = dataState.apiError?.friendlyMessage,
                                errorCode = dataState.apiError?.payload.toString().toIntOrNull()
                            )
                        )

                    is DataState.Loading -> emit(state.copy(isLoading = true))
                    is DataState.Success -> {
                        val userMeDomain = DashboardMapper.toEntity(dataState.data)

                        Log.d("DashboardUseCase", "User id: ${userMeDomain.id}")
                        // OneSignal login is skipped when the mapped profile has no id.
                        userMeDomain.id?.let {
                            OneSignal.login(it)
                        }

                        val userPermissions = userMeDomain.permissions
                        val screenList = prepareScreens(userPermissions?.screens)
                        // The datastore receives the raw server screen list, not the matched list
                        // built above; if serialization throws, an empty string is stored instead,
                        // and the same holds for the profile JSON below.
                        dataStoreManager.setUserMeScreens(
                            try {
                                Gson().toJson(
                                    userPermissions?.screens
                                )
                            } catch (ex: Exception) {
                                ""
                            }
                        )

                        dataStoreManager.setUserData(
                            try {
                                Gson().toJson(userMeDomain)
                            } catch (ex: Exception) {
                                ""
                            }
                        )

                        // Role name and role code are written independently, so a role with only a
                        // code still stores its code; a missing value writes nothing.
                        userMeDomain.role?.let { role ->
                            role.roleName?.let {
                                dataStoreManager.setUserRole(it)
                            }
                        }

                        userMeDomain.role?.let { role ->
                            role.roleCode?.let {
                                dataStoreManager.setUserRoleCode(it)
                            }
                        }

                        // Existing auth-role rows are cleared before the new ones are inserted,
                        // and each empty collect() runs its repository flow to completion before
                        // the next step. When functions is null neither call runs; an empty list
                        // just clears the rows.
                        userPermissions?.functions?.let {
                            authRoleModelRepository.deleteAll().collect()
                            authRoleModelRepository.insertAuthRoleModel(getAuthRoleModelList(it)).collect()
                        }

                        userMeDomain.brand?.let {
                            it.brandId?.let { brandId ->
                                dataStoreManager.setUserBrandId(brandId)
                            }
                        }

                        // The success state is emitted only after every storage write above has
                        // finished.
                        emit(
                            state.copy(
                                isLoading = false,
                                userMeDomain = userMeDomain,
                                screenList = screenList,
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Maps each function entry to a local auth-role entity one to one, keeping the input order.
     */
    private fun getAuthRoleModelList(userMeFunctions: List<UserMeFunctions>): List<AuthRoleModelEntity> {
        return userMeFunctions.map { it.toAuthRoleModelLocalEntity() }
    }

    /**
     * Keeps only screens whose id matches a DashboardScreenType, in server order, so null or
     * unknown screens are dropped and repeated ids give repeated entries. The icon comes from the
     * enum, and the name comes from the server when present. Every entry is visible, and
     * maintenance text defaults to empty with isShow false. A null list returns an empty list.
     */
    private fun prepareScreens(screens: List<Screen?>?): List<DashboardScreenData> {
        val screenList: MutableList<DashboardScreenData> = mutableListOf()
        screens?.forEach { screen ->
            val screenType = DashboardScreenType.values().firstOrNull { it.id == screen?.id }
            screenType?.also {
                screenList.add(
                    DashboardScreenData(
                        id = screen?.id ?: it.id,
                        screenName = screen?.screenName ?: it.screenName,
                        iconId = it.iconId,
                        isVisible = true,
                        dashboardScreenType = it,
                        maintenanceScreens = DashboardMaintenance(
                            title = screen?.constructionTitle ?: "",
                            description = screen?.constructionDescription ?: "",
                            isShow = screen?.underConstruction ?: false
                        )
                    )
                )
            }
        }
        return screenList
    }
}

/*
 * Wraps the BSTrackingRepository calls as cold flows of DataState. Each one-shot method emits
 * Loading, then makes its repository call when the flow is collected, then emits Success with the
 * response body, or an Error when the body is null. Collecting the same flow again repeats the
 * request. An exception thrown by a repository call is not caught in these methods and reaches the
 * collector; only assignToMe catches anything. The list endpoints return Paging flows built over
 * paging sources instead of DataState, and the only state shared between methods is the injected
 * repository and Gson.
 */
package com.a101.sys.domain.usecase.bstracking

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.a101.sys.data.local.entity.CancelAssignmentResponse
import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.FriendlyMessage
import com.a101.sys.data.model.bstracking.AssignmentCount
import com.a101.sys.data.model.bstracking.BSTrackingLandingAssignToMeRequest
import com.a101.sys.data.model.bstracking.BSTrackingLandingAssignToMeResponse
import com.a101.sys.data.model.bstracking.BSTrackingLandingTodayResponse
import com.a101.sys.data.model.bstracking.FilterMyBodyRequest
import com.a101.sys.data.model.bstracking.GetTargetFormsRequest
import com.a101.sys.data.model.bstracking.GetTargetFormsResponse
import com.a101.sys.data.model.bstracking.bars.BSTrackingBarsResponse
import com.a101.sys.data.model.bstracking.bars.BSTrackingNonPeriodicForms
import com.a101.sys.data.model.bstracking.form.GetFormCategoriesResponse
import com.a101.sys.data.model.bstracking.roles.GetSubRolesResponse
import com.a101.sys.data.remote.utils.Constants
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.repository.BSTrackingRepository
import com.a101.sys.domain.usecase.bstracking.pager.GetCompletedAssignmentPagerSource
import com.a101.sys.domain.usecase.store.GetMyFormsPagingSource
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The Gson instance is used only by assignToMe, to turn the error body into an APIError.
 */
class BsTrackingMainUseCase  @Inject constructor(
    private val bsTrackingRepository: BSTrackingRepository,
    val gson: Gson,
) {

    /**
     * userId defaults to null and, like subPersonal, is passed to the repository unchanged.
     */
    fun getNotificationsCount(
        userId: String? = null,
        subPersonal: Boolean
    ): Flow<DataState<AssignmentCount>> = flow {
        emit(DataState.Loading())

        val response = bsTrackingRepository.getMyAssignmentCount(userId, subPersonal)
        response.body()?.let {
            emit(DataState.Success(it))
        } ?: run {
            // A null body yields an APIError with all three fields null, so collectors get no
            // message to show.
            emit(DataState.Error(APIError(null, null, null)))
        }

    }

    fun getTodayData(userId: String?, page: Int
    ): Flow<DataState<BSTrackingLandingTodayResponse>> = flow {
        emit(DataState.Loading())

        // The page number is forwarded as given, while the page size is fixed at 10 for every
        // call.
        val response = bsTrackingRepository.getTodayAssignments(userId, page, 10)
        response.body()?.let {
            emit(DataState.Success(it))
        } ?: run {
            emit(DataState.Error(APIError(null, null, null)))
        }
    }

    fun assignToMe(
        id: String,
        storeCode: String,
        transSapRegister: Int?,
    ): Flow<DataState<BSTrackingLandingAssignToMeResponse>> = flow {
        emit(DataState.Loading())

        val request = BSTrackingLandingAssignToMeRequest(
            formId = id,
            storeCode = storeCode,
            transSapRegister = transSapRegister,
        )

        val response = bsTrackingRepository.assignToMe(request)
        response.body()?.let {
            emit(DataState.Success(it))
        } ?: run {

            // Unlike the other methods, a failed assignment keeps the server's friendly message
            // and title. Only those two fields are copied from the parsed error into a new
            // FriendlyMessage; the other FriendlyMessage values are replaced with null and false.
            try {
                val errorResponse = response.errorBody()?.string()
                // Gson returns null for a null input string, and assigning that to the non-null
                // APIError type throws. So a missing body ends in the catch, just like an
                // unreadable or malformed one.
                val error: APIError = gson.fromJson(errorResponse, APIError::class.java)
                // The server's message and title are reported with code 406
                emit(
                    DataState.Error(
                        APIError(
                            FriendlyMessage(
                                null,
                                null,
                                null,
                                false,
                                error.friendlyMessage?.message,
                                error.friendlyMessage?.title,
                                Constants.NEED_INIT,
                            ),
                            null,
                            "BadRequest",
                        )
                    )
                )
            } catch (e: Exception) {

                // The fallback keeps the "BadRequest" string but carries no message or title, so
                // the collector can still tell this error apart from the all-null errors of the
                // other methods.
                emit(
                    DataState.Error(
                        APIError(
                            null,
                            null,
                            "BadRequest"
                        )
                    )
                )
            }
        }
    }

    fun deleteTodayAssignment(
        id: String
    ): Flow<DataState<CancelAssignmentResponse>> = flow {
        emit(DataState.Loading())

        val response = bsTrackingRepository.cancelAssignment(id)
        response.body()?.let {
            emit(DataState.Success(it))
        } ?: run {
            emit(DataState.Error(APIError(null, null, null)))
        }
    }

    fun getAssignmentBars(
        userId: String?,
    ): Flow<DataState<BSTrackingBarsResponse>> = flow {
        emit(DataState.Loading())
        val response = bsTrackingRepository.getAssignmentBars(userId)
        response.body()?.let {
            emit(DataState.Success(it))
        } ?: run {
            emit(DataState.Error(APIError(null, null, null)))
        }
    }

    /**
     * Paging calls the factory for each new generation, for example after invalidation, so every
     * refresh gets a fresh GetCompletedAssignmentPagerSource bound to the same userId. A null
     * initialKey leaves the choice of the first page to the source. Pages hold 20 items, and
     * flowOn moves upstream loading to the IO dispatcher.
     */
    fun getCompletedAssignments(
        userId: String,
    ) = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { GetCompletedAssignmentPagerSource(userId,bsTrackingRepository) },
        initialKey = null
    ).flow.flowOn(Dispatchers.IO)

    fun getFormCategories(): Flow<DataState<GetFormCategoriesResponse>> = flow {

        emit(DataState.Loading())
        val response = bsTrackingRepository.getFormCategories()
        response.body()?.let {
            emit(DataState.Success(it))
        } ?: run {
            emit(DataState.Error(APIError(null, null, null)))
        }
    }

    /**
     * Uses a page size of 10 rather than 20. The filter data and the userId are captured once, so
     * a different filter needs a new call to get a new Pager.
     */
    fun getMyForms(userId:String?,data: FilterMyBodyRequest) =
        Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = {
                GetMyFormsPagingSource(bsTrackingRepository, data,userId)
            },
        ).flow.flowOn(Dispatchers.IO)

    fun getNonPeriodicForms(userId: String?): Flow<DataState<BSTrackingNonPeriodicForms>> = flow {
        emit(DataState.Loading())

        val response = bsTrackingRepository.getNonPeriodicForms(userId)
        response.body()?.let {
            emit(DataState.Success(it))
        } ?: run {
            emit(DataState.Error(APIError(null, null, null)))
        }
    }

    fun getSubRoles(): Flow<DataState<GetSubRolesResponse>> = flow {
        emit(DataState.Loading())

        val response = bsTrackingRepository.getSubRoles()
        response.body()?.let {
            emit(DataState.Success(it))
        } ?: run {
            emit(DataState.Error(APIError(null, null, null)))
        }
    }


    /**
     * Period and categories are wrapped into one GetTargetFormsRequest. An empty category list is
     * sent unchanged.
     */
    fun getTargetForms(
        period: Int,
        formCategories: List<String>
    ): Flow<DataState<GetTargetFormsResponse>> = flow {
        emit(DataState.Loading())
        val request = GetTargetFormsRequest(period = period, formCategories = formCategories)
        val response = bsTrackingRepository.getTargetForms(request)
        response.body()?.let {
            emit(DataState.Success(it))
        } ?: run {
            emit(DataState.Error(APIError(null, null, null)))
        }
    }


}

/*
 * Exposes user, buddy assignment, DigitalIk and refund endpoints from UserService through the
 * UserRemoteDataSource contract, without changing any argument or result. Some methods return
 * Flow<DataState<T>> built by getResult. Others return the raw Retrofit Response, so their callers
 * must check isSuccessful and handle a null body themselves. The class keeps no state of its own
 * beyond the injected userService, so the methods do not depend on each other here.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import com.a101.sys.data.model.UserResponse
import com.a101.sys.data.model.buddybs.BuddyBs
import com.a101.sys.data.model.buddybs.GetBuddyBsAssignmentDetailsResponse
import com.a101.sys.data.model.buddybs.GetBuddyBsAssignmentRegionalManagersResponse
import com.a101.sys.data.model.buddybs.GetBuddyBsTransactionHistoryResponse
import com.a101.sys.data.model.buddybs.GetDeleteBuddyBsAssignmentResponse
import com.a101.sys.data.model.buddybs.GetMyBuddyBsAssignmentsResponse
import com.a101.sys.data.model.buddybs.PostBuddyBsAssigmentRequest
import com.a101.sys.data.model.buddybs.PostBuddyBsAssignmentResponse
import com.a101.sys.data.model.digitalik.DigitalIkBannerResponse
import com.a101.sys.data.model.digitalik.DigitalIkOrganizationResponse
import com.a101.sys.data.model.digitalik.DigitalIkPermissionsResponse
import com.a101.sys.data.model.digitalik.DigitalIkSecondmentResponse
import com.a101.sys.data.model.digitalik.DigitalIkSecondmentShops
import com.a101.sys.data.model.digitalik.DigitalIkSecondmentUsers
import com.a101.sys.data.model.digitalik.DigitalIkTokenModel
import com.a101.sys.data.model.digitalik.DigitalIkTokenRequest
import com.a101.sys.data.model.digitalik.DigitalIkUserModel
import com.a101.sys.data.model.refund.RefundModel
import com.a101.sys.data.model.refund.RefundPostResponse
import com.a101.sys.data.model.user.GetPersonsByAuthRoleCodeResponse
import com.a101.sys.data.model.user.PersonsTitleTypeResponse
import com.a101.sys.data.model.user.UserBody
import com.a101.sys.data.model.user.UserMeResponse
import com.a101.sys.data.model.user.UserMeScreensResponse
import com.a101.sys.data.remote.api.UserService
import com.a101.sys.data.remote.source.UserRemoteDataSource
import com.a101.sys.features.screen.digitalik.secondment.AssignSecondmentRequest

/**
 * Every method hands off to UserService; nothing is cached or retried here. Methods returning Flow
 * run the call inside getResult from BaseRemoteDataSource. Methods returning Response give back the
 * service's value unchanged.
 */
class UserRemoteDataSourceImpl(private val userService: UserService) : BaseRemoteDataSource(),
    UserRemoteDataSource {

    /**
     * The id is sent to the service as is. An empty or unknown id is not checked here, so any
     * error comes from the service and is reported through the DataState emitted by getResult.
     */
    override suspend fun deleteBuddyBsAssignment(id: String): Flow<DataState<GetDeleteBuddyBsAssignmentResponse>> =
        getResult {
            userService.deleteBuddyBsAssignment(id)
        }

    /**
     * Same shape as the delete call: the id goes straight to the service, and failure handling is
     * left to getResult.
     */
    override suspend fun getBuddyBsAssignmentDetails(id: String): Flow<DataState<GetBuddyBsAssignmentDetailsResponse>> =
        getResult {
            userService.getBuddyBsAssignmentDetails(id)
        }

    /**
     * Takes no arguments, so the request has no filter from this side.
     */
    override suspend fun getBuddyBsAssignmentRegionalManagers(): Flow<DataState<GetBuddyBsAssignmentRegionalManagersResponse>> =
        getResult {
            userService.getBuddyBsAssignmentRegionalManagers()
        }

    override suspend fun getBuddyBsTransactionHistory(): Flow<DataState<GetBuddyBsTransactionHistoryResponse>> =
        getResult {
            userService.getBuddyBsTransactionHistory()
        }

    override suspend fun getMyBuddyBsAssignments(): Flow<DataState<GetMyBuddyBsAssignmentsResponse>> =
        getResult {
            userService.getMyBuddyBsAssignments()
        }

    /**
     * This call skips getResult, so the caller gets the service's Response as is. The three ints are
     * passed by position, so their order must match UserService.getPersonsByAuthRoleCode.
     */
    override suspend fun getPersonsByAuthRoleCode(
        firstValue: Int, secondValue: Int, thirdValue: Int, code: String
    ): Response<GetPersonsByAuthRoleCodeResponse> = userService.getPersonsByAuthRoleCode(
        firstValue, secondValue, thirdValue, code
    )

    /**
     * The titleType int is passed through untouched. Its allowed values are set by the service,
     * not checked here.
     */
    override suspend fun getPersonsByTitleType(titleType: Int): Flow<DataState<PersonsTitleTypeResponse>> =
        getResult {
            userService.getPersonsByTitleType(titleType)
        }

    /**
     * Only body.userId reaches the service, through getUserDetail. Any other field of UserBody is
     * ignored by this method.
     */
    override suspend fun getUser(body: UserBody): Flow<DataState<UserResponse>> =
        getResult {
            userService.getUserDetail(body.userId)
        }

    override suspend fun getUserMe(): Flow<DataState<UserMeResponse>> =
        getResult {
            userService.getUserMe()
        }

    /**
     * Like the other Response methods, this call is not wrapped in getResult.
     */
    override suspend fun getTempEmployment(id: Int): Response<DigitalIkSecondmentUsers> =
        userService.getTempEmployment(id)

    /**
     * As with getTempEmployment, the caller gets the Retrofit Response. With Retrofit, body() is
     * null when the call is not successful, so callers must check the status first.
     */
    override suspend fun getTempShops(id: Int): Response<DigitalIkSecondmentShops> =
        userService.getTempShops(id)

    override suspend fun getUserMeScreens(): Flow<DataState<UserMeScreensResponse>> =
        getResult {
            userService.getUserMeScreens()

        }

    /**
     * The list is wrapped in PostBuddyBsAssigmentRequest to form the request body. An empty list
     * is still wrapped and sent, since no size check is made here.
     */
    override suspend fun postBuddyBsAssignment(list: List<BuddyBs>): Flow<DataState<PostBuddyBsAssignmentResponse>> =
        getResult {
            userService.postBuddyBsAssignment(PostBuddyBsAssigmentRequest(list))
        }

    /**
     * Returns the raw Response, so the caller reads the banner from body() after checking the
     * status.
     */
    override suspend fun getDigitalIkBanner(): Response<DigitalIkBannerResponse> =
        userService.getDigitalIkBanner()

    override suspend fun getDigitalIkUser(id: Int): Response<DigitalIkUserModel> =
        userService.getDigitalIkUser(id)

    /**
     * The data source's singular name maps to the service's plural getDigitalIkOrganizations. The
     * id passes through unchanged.
     */
    override suspend fun getDigitalIkOrganization(id: Int): Response<DigitalIkOrganizationResponse> =
        userService.getDigitalIkOrganizations(id)

    /**
     * This is the only DigitalIk call that goes through getResult. The other DigitalIk calls
     * return the service's Response directly.
     */
    override suspend fun getDigitalIkToken(digitalIkTokenRequest: DigitalIkTokenRequest): Flow<DataState<DigitalIkTokenModel>> =
        getResult {
            // The token request object is forwarded without copying or filling in fields, so it
            // must be complete before this call.
            userService.getDigitalToken(digitalIkTokenRequest)
        }

    /**
     * Raw Response, like the other DigitalIk calls apart from the token call.
     */
    override suspend fun getDigitalIkPermissions(id: Int): Response<DigitalIkPermissionsResponse> =
        userService.getDigitalIkPermissions(id)

    /**
     * The AssignSecondmentRequest built in the secondment screen is sent unchanged as the
     * service's argument.
     */
    override suspend fun assignSecondmentRequest(assignSecondmentRequest: AssignSecondmentRequest): Response<DigitalIkSecondmentResponse> =
        userService.assignSecondmentRequest(assignSecondmentRequest)

    /**
     * The refundId string is forwarded as is. A missing refund shows up in the Response status or
     * body, not as an exception raised here.
     */
    override suspend fun getRefundBySap(refundId: String): Response<RefundModel> =
        userService.getRefundBySap(refundId)

    override suspend fun postRefund(
        refundId: String,
        status: String,
    ): Flow<DataState<RefundPostResponse>> =
        getResult {
            // Both arguments are Strings and are passed by position. Swapping refundId and status
            // would still compile but would send the wrong values.
            userService.postRefund(refundId, status)
        }
}

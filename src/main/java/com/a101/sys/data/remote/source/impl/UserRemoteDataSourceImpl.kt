package com.a101.sys.data.remote.source.impl

import Ic.T_2
import Wb.h_2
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
 * Every method hands off to UserService; nothing is cached or retried here. Methods returning h_2
 * run the call inside getResult from BaseRemoteDataSource. Methods returning T_2 give back the
 * service's value unchanged.
 */
class UserRemoteDataSourceImpl(private val userService: UserService) : BaseRemoteDataSource(),
    UserRemoteDataSource {

    override suspend fun deleteBuddyBsAssignment(id: String): h_2<GetDeleteBuddyBsAssignmentResponse> =
        getResult {
            userService.deleteBuddyBsAssignment(id)
        }

    override suspend fun getBuddyBsAssignmentDetails(id: String): h_2<GetBuddyBsAssignmentDetailsResponse> =
        getResult {
            userService.getBuddyBsAssignmentDetails(id)
        }

    override suspend fun getBuddyBsAssignmentRegionalManagers(): h_2<GetBuddyBsAssignmentRegionalManagersResponse> =
        getResult {
            userService.getBuddyBsAssignmentRegionalManagers()
        }

    override suspend fun getBuddyBsTransactionHistory(): h_2<GetBuddyBsTransactionHistoryResponse> =
        getResult {
            userService.getBuddyBsTransactionHistory()
        }

    override suspend fun getMyBuddyBsAssignments(): h_2<GetMyBuddyBsAssignmentsResponse> =
        getResult {
            userService.getMyBuddyBsAssignments()
        }

    /**
     * This call skips getResult, so the caller gets the service's T_2 as is. The three ints are
     * passed by position, so their order must match UserService.getPersonsByAuthRoleCode.
     */
    override suspend fun getPersonsByAuthRoleCode(
        firstValue: Int, secondValue: Int, thirdValue: Int, code: String
    ): T_2<GetPersonsByAuthRoleCodeResponse> = userService.getPersonsByAuthRoleCode(
        firstValue, secondValue, thirdValue, code
    )

    override suspend fun getPersonsByTitleType(titleType: Int): h_2<PersonsTitleTypeResponse> =
        getResult {
            userService.getPersonsByTitleType(titleType)
        }

    override suspend fun getUser(body: UserBody): h_2<UserResponse> =
        getResult {
            userService.getUserDetail(body)
        }

    override suspend fun getUserMe(): h_2<UserMeResponse> =
        getResult {
            userService.getUserMe()
        }

    /**
     * Like the other T_2 methods, this call is not wrapped in getResult.
     */
    override suspend fun getTempEmployment(id: Int): T_2<DigitalIkSecondmentUsers> =
        userService.getTempEmployment(id)

    override suspend fun getTempShops(id: Int): T_2<DigitalIkSecondmentShops> =
        userService.getTempShops(id)

    override suspend fun getUserMeScreens(): h_2<UserMeScreensResponse> =
        getResult {
            userService.getUserMeScreens()

        }

    override suspend fun postBuddyBsAssignment(list: List<BuddyBs>): h_2<PostBuddyBsAssignmentResponse> =
        getResult {
            // The list becomes the body of a PostBuddyBsAssigmentRequest. An empty list is still
            // sent to the service.
            userService.postBuddyBsAssignment(PostBuddyBsAssigmentRequest(list))
        }

    override suspend fun getDigitalIkBanner(): T_2<DigitalIkBannerResponse> =
        userService.getDigitalIkBanner()

    override suspend fun getDigitalIkUser(id: Int): T_2<DigitalIkUserModel> =
        userService.getDigitalIkUser(id)

    override suspend fun getDigitalIkOrganization(id: Int): T_2<DigitalIkOrganizationResponse> =
        userService.getDigitalIkOrganizations(id)

    /**
     * This is the only DigitalIk call that goes through getResult. The other DigitalIk calls
     * return the service's T_2 directly.
     */
    override suspend fun getDigitalIkToken(digitalIkTokenRequest: DigitalIkTokenRequest): h_2<DigitalIkTokenModel> =
        getResult {
            userService.getDigitalToken(digitalIkTokenRequest)
        }

    override suspend fun getDigitalIkPermissions(id: Int): T_2<DigitalIkPermissionsResponse> =
        userService.getDigitalIkPermissions(id)

    override suspend fun assignSecondmentRequest(assignSecondmentRequest: AssignSecondmentRequest): T_2<DigitalIkSecondmentResponse> =
        userService.assignSecondmentRequest(assignSecondmentRequest)

    override suspend fun getRefundBySap(refundId: String): T_2<RefundModel> =
        userService.getRefundBySap(refundId)

    /**
     * refundId and status are both plain strings, so swapping them still compiles but sends the
     * values in the wrong places.
     */
    override suspend fun postRefund(
        refundId: String,
        status: String,
    ): h_2<RefundPostResponse> =
        getResult {
            userService.postRefund(refundId, status)
        }
}

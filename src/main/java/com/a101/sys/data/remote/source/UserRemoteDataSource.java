package com.a101.sys.data.remote.source;

import api.ApiResponse;

import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.buddybs.BuddyBs;
import com.a101.sys.data.model.digitalik.DigitalIkBannerResponse;
import com.a101.sys.data.model.digitalik.DigitalIkOrganizationResponse;
import com.a101.sys.data.model.digitalik.DigitalIkPermissionsResponse;
import com.a101.sys.data.model.digitalik.DigitalIkSecondmentResponse;
import com.a101.sys.data.model.digitalik.DigitalIkSecondmentShops;
import com.a101.sys.data.model.digitalik.DigitalIkSecondmentUsers;
import com.a101.sys.data.model.digitalik.DigitalIkTokenRequest;
import com.a101.sys.data.model.digitalik.DigitalIkUserModel;
import com.a101.sys.data.model.refund.RefundModel;
import com.a101.sys.data.model.user.GetPersonsByAuthRoleCodeResponse;
import com.a101.sys.data.model.user.UserBody;
import com.a101.sys.features.screen.digitalik.secondment.AssignSecondmentRequest;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Two result styles: Flow for most calls, a single ApiResponse for the DigitalIk lookups,
 * secondment, refund and paged person queries.
 */
public interface UserRemoteDataSource {
    Object getUser(UserBody userBody, Continuation<? super Flow> continuation);

    Object getUserMe(Continuation<? super Flow> continuation);

    Object getUserMeScreens(Continuation<? super Flow> continuation);

    /**
     * The request type comes from the features package, not data.model.
     */
    Object assignSecondmentRequest(AssignSecondmentRequest assignSecondmentRequest, Continuation<? super ApiResponse<DigitalIkSecondmentResponse>> continuation);

    Object getDigitalIkToken(DigitalIkTokenRequest digitalIkTokenRequest, Continuation<? super Flow> continuation);

    /**
     * DigitalIk ids are primitive ints, so null cannot be passed.
     */
    Object getDigitalIkUser(int userId, Continuation<? super ApiResponse<DigitalIkUserModel>> continuation);

    Object getDigitalIkOrganization(int organizationId, Continuation<? super ApiResponse<DigitalIkOrganizationResponse>> continuation);

    Object getDigitalIkPermissions(int organizationId, Continuation<? super ApiResponse<DigitalIkPermissionsResponse>> continuation);

    Object getDigitalIkBanner(Continuation<? super ApiResponse<DigitalIkBannerResponse>> continuation);

    Object getTempEmployment(int userId, Continuation<? super ApiResponse<DigitalIkSecondmentUsers>> continuation);

    /**
     * sapCode is an int here, unlike the String store codes used elsewhere.
     */
    Object getTempShops(int sapCode, Continuation<? super ApiResponse<DigitalIkSecondmentShops>> continuation);

    Object getMyBuddyBsAssignments(Continuation<? super Flow> continuation);

    Object getBuddyBsAssignmentDetails(String buddyBsAssignmentId, Continuation<? super Flow> continuation);

    Object getBuddyBsTransactionHistory(Continuation<? super Flow> continuation);

    Object getBuddyBsAssignmentRegionalManagers(Continuation<? super Flow> continuation);

    /**
     * Sends the whole list of assignments in one call.
     */
    Object postBuddyBsAssignment(List<BuddyBs> body, Continuation<? super Flow> continuation);

    Object deleteBuddyBsAssignment(String id, Continuation<? super Flow> continuation);

    Object getRefundBySap(String sapCode, Continuation<? super ApiResponse<RefundModel>> continuation);

    /**
     * The password is passed as a plain String argument.
     */
    Object postRefund(String sapCode, String password, Continuation<? super Flow> continuation);

    Object getPersonsByTitleType(int titleType, Continuation<? super Flow> continuation);

    /**
     * Pages with skip and take; searchText is passed as given.
     */
    Object getPersonsByAuthRoleCode(int authRoleCode, int skip, int take, String searchText, Continuation<? super ApiResponse<GetPersonsByAuthRoleCodeResponse>> continuation);
}

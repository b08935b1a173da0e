/*
 * Declares user, DigitalIk, secondment, BuddyBs, refund and person lookup calls, all in the
 * suspend form with a trailing Continuation. Every BuddyBs call resumes with a Flow of DataState.
 * The DigitalIk group mixes the two styles: the token comes as a Flow, while the user,
 * organization, permission, banner and secondment lookups each come as one Response.
 */
package com.a101.sys.data.remote.source;

import com.a101.sys.data.model.buddybs.GetBuddyBsAssignmentDetailsResponse;
import com.a101.sys.data.model.buddybs.GetBuddyBsAssignmentRegionalManagersResponse;
import com.a101.sys.data.model.buddybs.GetBuddyBsTransactionHistoryResponse;
import com.a101.sys.data.model.buddybs.GetDeleteBuddyBsAssignmentResponse;
import com.a101.sys.data.model.buddybs.GetMyBuddyBsAssignmentsResponse;
import com.a101.sys.data.model.user.PersonsTitleTypeResponse;
import com.a101.sys.data.model.buddybs.PostBuddyBsAssignmentResponse;
import com.a101.sys.data.model.refund.RefundPostResponse;
import com.a101.sys.data.model.user.UserMeResponse;
import com.a101.sys.data.model.user.UserMeScreensResponse;
import com.a101.sys.data.model.UserResponse;
import retrofit2.Response;

import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.buddybs.BuddyBs;
import com.a101.sys.data.model.digitalik.DigitalIkBannerResponse;
import com.a101.sys.data.model.digitalik.DigitalIkOrganizationResponse;
import com.a101.sys.data.model.digitalik.DigitalIkPermissionsResponse;
import com.a101.sys.data.model.digitalik.DigitalIkSecondmentResponse;
import com.a101.sys.data.model.digitalik.DigitalIkSecondmentShops;
import com.a101.sys.data.model.digitalik.DigitalIkSecondmentUsers;
import com.a101.sys.data.remote.utils.DataState;
import com.a101.sys.data.model.digitalik.DigitalIkTokenModel;
import com.a101.sys.data.model.digitalik.DigitalIkTokenRequest;
import com.a101.sys.data.model.digitalik.DigitalIkUserModel;
import com.a101.sys.data.model.refund.RefundModel;
import com.a101.sys.data.model.user.GetPersonsByAuthRoleCodeResponse;
import com.a101.sys.data.model.user.UserBody;
import com.a101.sys.features.screen.digitalik.secondment.AssignSecondmentRequest;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Two result styles: Flow for most calls, a single Response for the DigitalIk lookups,
 * secondment, refund and paged person queries.
 */
public interface UserRemoteDataSource {
    Object getUser(UserBody userBody, Continuation<? super Flow<DataState<UserResponse>>> continuation);

    Object getUserMe(Continuation<? super Flow<DataState<UserMeResponse>>> continuation);

    Object getUserMeScreens(Continuation<? super Flow<DataState<UserMeScreensResponse>>> continuation);

    /**
     * The request type lives in a screen package rather than among the data models, so this
     * interface depends on that package.
     */
    Object assignSecondmentRequest(AssignSecondmentRequest assignSecondmentRequest, Continuation<? super Response<DigitalIkSecondmentResponse>> continuation);

    /**
     * This is the only DigitalIk-named call that resumes with a Flow rather than a Response.
     */
    Object getDigitalIkToken(DigitalIkTokenRequest digitalIkTokenRequest, Continuation<? super Flow<DataState<DigitalIkTokenModel>>> continuation);

    Object getDigitalIkUser(int userId, Continuation<? super Response<DigitalIkUserModel>> continuation);

    /**
     * Organization and permissions are both keyed by a primitive int organizationId, and
     * getDigitalIkUser by an int userId, so none of them can be passed a null id.
     */
    Object getDigitalIkOrganization(int organizationId, Continuation<? super Response<DigitalIkOrganizationResponse>> continuation);

    Object getDigitalIkPermissions(int organizationId, Continuation<? super Response<DigitalIkPermissionsResponse>> continuation);

    Object getDigitalIkBanner(Continuation<? super Response<DigitalIkBannerResponse>> continuation);

    /**
     * getTempEmployment and getTempShops resume with the DigitalIk secondment user and shop types.
     * getTempShops takes sapCode as an int, unlike the string sapCode of getRefundBySap and
     * postRefund.
     */
    Object getTempEmployment(int userId, Continuation<? super Response<DigitalIkSecondmentUsers>> continuation);

    Object getTempShops(int sapCode, Continuation<? super Response<DigitalIkSecondmentShops>> continuation);

    Object getMyBuddyBsAssignments(Continuation<? super Flow<DataState<GetMyBuddyBsAssignmentsResponse>>> continuation);

    Object getBuddyBsAssignmentDetails(String buddyBsAssignmentId, Continuation<? super Flow<DataState<GetBuddyBsAssignmentDetailsResponse>>> continuation);

    Object getBuddyBsTransactionHistory(Continuation<? super Flow<DataState<GetBuddyBsTransactionHistoryResponse>>> continuation);

    Object getBuddyBsAssignmentRegionalManagers(Continuation<? super Flow<DataState<GetBuddyBsAssignmentRegionalManagersResponse>>> continuation);

    /**
     * The post sends a whole list of BuddyBs entries in one call, and the delete takes the
     * assignment id as a string. Delete resumes with GetDeleteBuddyBsAssignmentResponse, the same
     * type WorkFlowRemoteDataSource.getNewToken yields.
     */
    Object postBuddyBsAssignment(List<BuddyBs> body, Continuation<? super Flow<DataState<PostBuddyBsAssignmentResponse>>> continuation);

    Object deleteBuddyBsAssignment(String id, Continuation<? super Flow<DataState<GetDeleteBuddyBsAssignmentResponse>>> continuation);

    Object getRefundBySap(String sapCode, Continuation<? super Response<RefundModel>> continuation);

    /**
     * postRefund sends sapCode and password as plain strings and resumes with a Flow, while
     * getRefundBySap reads by sapCode into a single Response.
     */
    Object postRefund(String sapCode, String password, Continuation<? super Flow<DataState<RefundPostResponse>>> continuation);

    /**
     * titleType and authRoleCode are int codes whose meaning these signatures do not state. Only
     * the role-code query pages, by skip and take, and filters by searchText.
     */
    Object getPersonsByTitleType(int titleType, Continuation<? super Flow<DataState<PersonsTitleTypeResponse>>> continuation);

    Object getPersonsByAuthRoleCode(int authRoleCode, int skip, int take, String searchText, Continuation<? super Response<GetPersonsByAuthRoleCodeResponse>> continuation);
}

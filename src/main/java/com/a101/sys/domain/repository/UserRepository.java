/*
 * Declares user-related operations: the current user and its screens, UUID and region code,
 * refunds, persons by role or title, buddy assignments, and the DigitalIk token, user,
 * organization, permissions, banner and secondment calls. Flow-returning calls can be collected
 * without suspending the caller, while the rest are Kotlin suspend functions that need a
 * coroutine. Response-wrapped results are Retrofit responses whose body is null when the call is
 * not successful, so callers check that first.
 */
package com.a101.sys.domain.repository;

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
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import retrofit2.Response;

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

/**
 * Some calls return Flow directly; the rest take a Continuation argument and return Object, several with
 * Response-wrapped responses.
 */
public interface UserRepository {
    Flow<DataState<UserResponse>> getUser(UserBody userBody);

    /**
     * getUUID and getUserRegionCode emit bare strings with no DataState wrapper, so no loading or
     * error state reaches the collector.
     */
    Flow<String> getUUID();
    Flow<DataState<UserMeResponse>> getUserMe();

    Flow<DataState<UserMeScreensResponse>> getUserMeScreens();

    Flow<String> getUserRegionCode();

    /**
     * Posting a refund returns Flow directly, while reading refunds by the same customSapNumber in
     * getRefundBySap suspends to a Retrofit Response.
     */
    Flow<DataState<RefundPostResponse>> postRefund(String customSapNumber, String description);

    Object getRefundBySap(String customSapNumber, Continuation<? super Response<RefundModel>> continuation);

    /**
     * Takes take before page, unlike the usual page-then-take order, so positional calls must keep
     * this order.
     */
    Object getPersonsByAuthRoleCode(int roleCode, int take, int page, String search, Continuation<? super Response<GetPersonsByAuthRoleCodeResponse>> continuation);

    Object getPersonsByTitleType(int type, Continuation<? super Flow<DataState<PersonsTitleTypeResponse>>> continuation);

    /**
     * Takes a list of BuddyBs entries in one request; details and deletion address assignments by
     * a string id.
     */
    Object postBuddyBsAssignment(List<BuddyBs> buddyBsList, Continuation<? super Flow<DataState<PostBuddyBsAssignmentResponse>>> continuation);

    Object getMyBuddyBsAssignments(Continuation<? super Flow<DataState<GetMyBuddyBsAssignmentsResponse>>> continuation);

    Object getBuddyBsAssignmentDetails(String id, Continuation<? super Flow<DataState<GetBuddyBsAssignmentDetailsResponse>>> continuation);

    Object deleteBuddyBsAssignment(String id, Continuation<? super Flow<DataState<GetDeleteBuddyBsAssignmentResponse>>> continuation);

    Object getBuddyBsTransactionHistory(Continuation<? super Flow<DataState<GetBuddyBsTransactionHistoryResponse>>> continuation);

    Object getBuddyBsAssignmentRegionalManagers(Continuation<? super Flow<DataState<GetBuddyBsAssignmentRegionalManagersResponse>>> continuation);

    /**
     * The only DigitalIk call that emits a Flow of DataState; the other DigitalIk calls below
     * suspend to a Retrofit Response.
     */
    Object getDigitalIkToken(DigitalIkTokenRequest digitalIkTokenRequest, Continuation<? super Flow<DataState<DigitalIkTokenModel>>> continuation);

    /**
     * isOnline is an int rather than a boolean, and getDigitalIkPermissions takes it the same way.
     */
    Object getDigitalIkUser(int isOnline, Continuation<? super Response<DigitalIkUserModel>> continuation);

    Object getDigitalIkOrganization(int id, Continuation<? super Response<DigitalIkOrganizationResponse>> continuation);

    Object getDigitalIkPermissions(int isOnline, Continuation<? super Response<DigitalIkPermissionsResponse>> continuation);

    Object getDigitalIkBanner( Continuation<? super Response<DigitalIkBannerResponse>> continuation);

    /**
     * getTempEmployment and getTempShops page with a single int page and no take, so callers
     * cannot set a page size.
     */
    Object getTempEmployment(int page, Continuation<? super Response<DigitalIkSecondmentUsers>> continuation);

    Object getTempShops(int page, Continuation<? super Response<DigitalIkSecondmentShops>> continuation);

    /**
     * AssignSecondmentRequest comes from a features screen package, so this domain interface
     * depends on that UI-side type.
     */
    Object assignSecondmentRequest(AssignSecondmentRequest assignSecondmentRequest, Continuation<? super Response<DigitalIkSecondmentResponse>> continuation);

}

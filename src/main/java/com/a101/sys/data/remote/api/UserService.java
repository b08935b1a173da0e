/*
 * Declares Retrofit suspend endpoints for the signed-in user, user lookups, digital HR data,
 * secondment assignment, cash register refunds and buddy BS assignments. Each method's trailing
 * Continuation makes it a Kotlin suspend function. Each result is wrapped in Response, so a
 * non-2xx status reaches the caller as a Response with an error body rather than as an exception.
 * The methods share no state, and each call is an independent request resolved against the
 * client's base URL.
 */
package com.a101.sys.data.remote.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.a101.sys.data.model.UserResponse;
import com.a101.sys.data.model.buddybs.GetBuddyBsAssignmentDetailsResponse;
import com.a101.sys.data.model.buddybs.GetBuddyBsAssignmentRegionalManagersResponse;
import com.a101.sys.data.model.buddybs.GetBuddyBsTransactionHistoryResponse;
import com.a101.sys.data.model.buddybs.GetDeleteBuddyBsAssignmentResponse;
import com.a101.sys.data.model.buddybs.GetMyBuddyBsAssignmentsResponse;
import com.a101.sys.data.model.buddybs.PostBuddyBsAssigmentRequest;
import com.a101.sys.data.model.buddybs.PostBuddyBsAssignmentResponse;
import com.a101.sys.data.model.digitalik.DigitalIkBannerResponse;
import com.a101.sys.data.model.digitalik.DigitalIkOrganizationResponse;
import com.a101.sys.data.model.digitalik.DigitalIkPermissionsResponse;
import com.a101.sys.data.model.digitalik.DigitalIkSecondmentResponse;
import com.a101.sys.data.model.digitalik.DigitalIkSecondmentShops;
import com.a101.sys.data.model.digitalik.DigitalIkSecondmentUsers;
import com.a101.sys.data.model.digitalik.DigitalIkTokenModel;
import com.a101.sys.data.model.digitalik.DigitalIkTokenRequest;
import com.a101.sys.data.model.digitalik.DigitalIkUserModel;
import com.a101.sys.data.model.refund.RefundModel;
import com.a101.sys.data.model.refund.RefundPostResponse;
import com.a101.sys.data.model.user.GetPersonsByAuthRoleCodeResponse;
import com.a101.sys.data.model.user.PersonsTitleTypeResponse;
import com.a101.sys.data.model.user.UserMeResponse;
import com.a101.sys.data.model.user.UserMeScreensResponse;
import com.a101.sys.features.screen.digitalik.secondment.AssignSecondmentRequest;

import kotlin.coroutines.Continuation;

public interface UserService {

    @GET("user/me")
    Object getUserMe(Continuation<? super Response<UserMeResponse>> c);

    @GET("user/me-screens")
    Object getUserMeScreens(Continuation<? super Response<UserMeScreensResponse>> c);

    @GET("user")
    Object getUser(Continuation<? super Response<UserResponse>> c);

    /**
     * userId is URL-encoded as one path segment, so "abc" requests user/abc, while getUser uses
     * the bare user path with no id.
     */
    @GET("user/{userId}")
    Object getUserDetail(@Path("userId") String userId, Continuation<? super Response<UserResponse>> c);

    @POST("user")
    Object postUser(Continuation<? super Response<UserResponse>> c);

    @POST("user/{userId}")
    Object updateUser(@Path("userId") String userId, Continuation<? super Response<UserResponse>> c);

    /**
     * Path prefixes are sent exactly as written, so this DigitalHr/ segment differs in case from
     * the digitalhr/ paths below, just as User/ differs from user/ further down.
     */
    @POST("DigitalHr/post-sos-get-access-token")
    Object getDigitalToken(@Body() DigitalIkTokenRequest digitalIkTokenRequest,
                           Continuation<? super Response<DigitalIkTokenModel>> continuation);

    /**
     * The int userId is converted to its decimal text for the path segment, so 42 requests
     * digitalhr/get-personal-leave/42.
     */
    @GET("digitalhr/get-personal-leave/{userId}")
    Object getDigitalIkPermissions(@Path("userId") int userId,
                                   Continuation<? super Response<DigitalIkPermissionsResponse>> continuation);

    @GET("digitalhr/get-banners")
    Object getDigitalIkBanner(
            Continuation<? super Response<DigitalIkBannerResponse>> continuation);

    /**
     * This method shares its path with getTempEmployment: the same endpoint is parsed into
     * DigitalIkOrganizationResponse here and into DigitalIkSecondmentUsers there.
     */
    @GET("digitalhr/get-person-subs-n1/{userId}")
    Object getDigitalIkOrganizations(@Path("userId") int userId,
                                     Continuation<? super Response<DigitalIkOrganizationResponse>> continuation);

    @GET("digitalhr/get-person-detail-by-sapregister/{userId}")
    Object getDigitalIkUser(@Path("userId") int userId,
                            Continuation<? super Response<DigitalIkUserModel>> continuation);


    @POST("digitalhr/post-assign-temp-employment")
    Object assignSecondmentRequest(@Body AssignSecondmentRequest assignSecondmentRequest,
                                   Continuation<? super Response<DigitalIkSecondmentResponse>> continuation);

    @GET("storerefund/get-cash-register-refund-by-sap-register-no/{id}")
    Object getRefundBySap(@Path("id") String id, Continuation<? super Response<RefundModel>> responseContinuation);

    /**
     * Both identifiers become path segments, so the transaction status is chosen in the URL, not
     * in a body. For example, id "7" and status "1" post to
     * storerefund/post-send-cash-register-refund/7/1 with an empty body.
     */
    @POST("storerefund/post-send-cash-register-refund/{cashRegisterRefundId}/{transactionStatus}")
    Object postRefund(@Path("cashRegisterRefundId") String cashRegisterRefundId,
                      @Path("transactionStatus") String transactionStatus,
                      Continuation<? super Response<RefundPostResponse>> continuation);


    @GET("digitalhr/get-person-subs-n1/{userId}")
    Object getTempEmployment(@Path("userId") int userId,
                            Continuation<? super Response<DigitalIkSecondmentUsers>> continuation);

    @GET("digitalhr/get-temp-store-assigment/{userId}")
    Object getTempShops(@Path("userId") int userId,
                        Continuation<? super Response<DigitalIkSecondmentShops>> continuation);

    @GET("user/persons-by-title-type/{titleType}")
    Object getPersonsByTitleType(@Path("titleType") int titleType,
                                 Continuation<? super Response<PersonsTitleTypeResponse>> continuation);


    @POST("User/post-buddy-bs-assignment")
    Object postBuddyBsAssignment(@Body PostBuddyBsAssigmentRequest postBuddyBsAssigmentRequest,
                                 Continuation<? super Response<PostBuddyBsAssignmentResponse>> continuation);

    @GET("User/get-buddy-bs-assignment-regional-managers")
    Object getBuddyBsAssignmentRegionalManagers(Continuation<? super Response<GetBuddyBsAssignmentRegionalManagersResponse>> continuation);

    @GET("user/get-my-buddy-bs-assignments")
    Object getMyBuddyBsAssignments(Continuation<? super Response<GetMyBuddyBsAssignmentsResponse>> continuation);


    /**
     * Removal is requested with GET, so the id travels only in the path and nothing is sent in a
     * body.
     */
    @GET("User/delete-buddy-bs-assignment/{id}")
    Object deleteBuddyBsAssignment(@Path("id") String id, Continuation<? super Response<GetDeleteBuddyBsAssignmentResponse>> continuation);

    @GET("user/get-buddy-bs-assignment-details/{id}")
    Object getBuddyBsAssignmentDetails(@Path("id") String id, Continuation<? super Response<GetBuddyBsAssignmentDetailsResponse>> continuation);

    @GET("User/get-buddy-bs-transaction-history")
    Object getBuddyBsTransactionHistory(
            Continuation<? super Response<GetBuddyBsTransactionHistoryResponse>> continuation);

    /**
     * page and limit are primitives and are always sent, while a null searchText is left out of
     * the query. So page 1, limit 20 and a null search yield ?page=1&limit=20.
     */
    @GET("user/persons-by-auth-role-code/{authRoleCode}")
    Object getPersonsByAuthRoleCode(
            @Path("authRoleCode") int authRoleCode,
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("searchText") String searchText,
            Continuation<? super Response<GetPersonsByAuthRoleCodeResponse>> continuation);
}

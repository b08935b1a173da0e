package com.a101.sys.domain.repository;

import Ic.T_2;

import Wb.h_2;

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

import yb.d_2;

/**
 * Some calls return h_2 directly; the rest take a d_2 argument and return Object, several with
 * T_2-wrapped responses.
 */
public interface UserRepository {
    h_2 getUser(UserBody userBody);

    h_2 getUUID();
    h_2 getUserMe();

    h_2 getUserMeScreens();

    h_2 getUserRegionCode();

    /**
     * customSapNumber and description are plain strings. The same kind of number is the key for
     * getRefundBySap.
     */
    h_2 postRefund(String customSapNumber, String description);

    Object getRefundBySap(String customSapNumber, d_2<? super T_2<RefundModel>> continuation);

    /**
     * roleCode, take and page are primitive ints, and search is a plain string.
     */
    Object getPersonsByAuthRoleCode(int roleCode, int take, int page, String search, d_2<? super T_2<GetPersonsByAuthRoleCodeResponse>> continuation);

    Object getPersonsByTitleType(int type, d_2<? super h_2> continuation);

    /**
     * The whole buddyBsList is sent in a single call.
     */
    Object postBuddyBsAssignment(List<BuddyBs> buddyBsList, d_2<? super h_2> continuation);

    Object getMyBuddyBsAssignments(d_2<? super h_2> continuation);

    Object getBuddyBsAssignmentDetails(String id, d_2<? super h_2> continuation);

    Object deleteBuddyBsAssignment(String id, d_2<? super h_2> continuation);

    Object getBuddyBsTransactionHistory(d_2<? super h_2> continuation);

    Object getBuddyBsAssignmentRegionalManagers(d_2<? super h_2> continuation);

    Object getDigitalIkToken(DigitalIkTokenRequest digitalIkTokenRequest, d_2<? super h_2> continuation);

    /**
     * isOnline is an int, not a boolean, so its type does not limit it to two values.
     * getDigitalIkPermissions takes it the same way.
     */
    Object getDigitalIkUser(int isOnline, d_2<? super T_2<DigitalIkUserModel>> continuation);

    Object getDigitalIkOrganization(int id, d_2<? super T_2<DigitalIkOrganizationResponse>> continuation);

    Object getDigitalIkPermissions(int isOnline, d_2<? super T_2<DigitalIkPermissionsResponse>> continuation);

    Object getDigitalIkBanner( d_2<? super T_2<DigitalIkBannerResponse>> continuation);

    /**
     * getTempEmployment and getTempShops take only a page number and no page size.
     */
    Object getTempEmployment(int page, d_2<? super T_2<DigitalIkSecondmentUsers>> continuation);

    Object getTempShops(int page, d_2<? super T_2<DigitalIkSecondmentShops>> continuation);

    Object assignSecondmentRequest(AssignSecondmentRequest assignSecondmentRequest, d_2<? super T_2<DigitalIkSecondmentResponse>> continuation);

}

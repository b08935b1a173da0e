package com.a101.sys.data.remote.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.a101.sys.data.model.specto.RedirectCallCenterRequestFromSosRequest;
import com.a101.sys.data.model.specto.RedirectCallCenterRequestFromSosResponse;
import com.a101.sys.data.model.specto.SpectoGetAllOpenRequestsBySapRegisterResponse;

import kotlin.coroutines.Continuation;

/**
 * Both calls suspend and return a Response wrapper, so HTTP failures arrive as unsuccessful
 * responses, not exceptions. If sapRegisterNo is null, the query parameter is dropped rather than
 * sent empty.
 */
public interface SpectoService {

    /**
     * Records a redirect-call-center request from SOS.
     * <ul>
     *   <li>{@code POST /callcenterrequestlog/redirect-call-center-request-from-sos}</li>
     * </ul>
     */
    @POST("callcenterrequestlog/redirect-call-center-request-from-sos")
    Object redirectCallCenterRequestFromSos(
            @Body RedirectCallCenterRequestFromSosRequest request,
            Continuation<? super Response<RedirectCallCenterRequestFromSosResponse>> c);

    /**
     * Gets all open requests for a given SAP register number.
     * <ul>
     *   <li>{@code GET /callcenterrequestlog/get-all-open-requests-by-sap-register}</li>
     * </ul>
     *
     * @param sapRegisterNo SAP register number
     */
    @GET("callcenterrequestlog/get-all-open-requests-by-sap-register")
    Object getAllOpenRequestsBySapRegister(
            @Query("sapRegisterNo") String sapRegisterNo,
            Continuation<? super Response<SpectoGetAllOpenRequestsBySapRegisterResponse>> c);
}

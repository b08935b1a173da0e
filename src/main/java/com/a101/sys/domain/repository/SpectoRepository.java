/*
 * Declares two suspend calls: listing open requests for a SAP number, and redirecting a call
 * center request from SOS with a request body. Both emit DataState-wrapped responses through a
 * Flow that the suspension yields.
 */
package com.a101.sys.domain.repository;

import com.a101.sys.data.model.specto.RedirectCallCenterRequestFromSosResponse;
import com.a101.sys.data.model.specto.SpectoGetAllOpenRequestsBySapRegisterResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.specto.RedirectCallCenterRequestFromSosRequest;

public interface SpectoRepository {

    Object getAllOpenRequestsBySapRegister(String sapNumber, Continuation<? super Flow<DataState<SpectoGetAllOpenRequestsBySapRegisterResponse>>> continuation);

    Object redirectCallCenterRequestFromSos(RedirectCallCenterRequestFromSosRequest redirectCallCenterRequestFromSosRequest, Continuation<? super Flow<DataState<RedirectCallCenterRequestFromSosResponse>>> continuation);
}

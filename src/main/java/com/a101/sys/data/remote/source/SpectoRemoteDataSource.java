/*
 * Declares two suspend calls: listing all open requests for a sapRegister value, and redirecting a
 * call center request from SOS with its request body. Both resume with a Flow of DataState of
 * their own response type.
 */
package com.a101.sys.data.remote.source;

import com.a101.sys.data.model.specto.RedirectCallCenterRequestFromSosResponse;
import com.a101.sys.data.model.specto.SpectoGetAllOpenRequestsBySapRegisterResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.specto.RedirectCallCenterRequestFromSosRequest;

import kotlin.coroutines.Continuation;

public interface SpectoRemoteDataSource {
    Object getAllOpenRequestsBySapRegister(String sapRegister, Continuation<? super Flow<DataState<SpectoGetAllOpenRequestsBySapRegisterResponse>>> continuation);
    Object redirectCallCenterRequestFromSos(RedirectCallCenterRequestFromSosRequest redirectCallCenterRequestFromSosRequest, Continuation<? super Flow<DataState<RedirectCallCenterRequestFromSosResponse>>> continuation);
}

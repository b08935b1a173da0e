/*
 * Declares two suspend calls that resume with a Flow of DataState of OrganizationResponse. One
 * takes no arguments, and the other takes an organizationId for the sub-organization.
 */
package com.a101.sys.data.remote.source;

import com.a101.sys.data.model.store.OrganizationResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public interface EmployeeRemoteDataSource {

    Object getOrganization(Continuation<? super Flow<DataState<OrganizationResponse>>> continuation);

    Object getSubOrganization(String organizationId, Continuation<? super Flow<DataState<OrganizationResponse>>> continuation);
}

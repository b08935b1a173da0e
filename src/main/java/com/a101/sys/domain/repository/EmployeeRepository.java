/*
 * Declares two suspend calls that each emit a DataState-wrapped Organization: one taking no
 * argument and one taking a sapRegister string.
 */
package com.a101.sys.domain.repository;

import com.a101.sys.domain.usecase.organization.Organization;
import com.a101.sys.data.remote.utils.DataState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface EmployeeRepository {
    Object getOrganization(Continuation<? super Flow<DataState<Organization>>> continuation);
    Object getSubOrganization(String sapRegister, Continuation<? super Flow<DataState<Organization>>> continuation);
}

package com.a101.sys.data.remote.source;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public interface EmployeeRemoteDataSource {

    Object getOrganization(Continuation<? super Flow> continuation);

    /**
     * Scoped by organizationId, unlike getOrganization, which takes no argument.
     */
    Object getSubOrganization(String organizationId, Continuation<? super Flow> continuation);
}

/*
 * Declares visit plan operations: month list, plans by store, a store's monthly plan, form types,
 * and creating a plan. All are Kotlin suspend functions; the reads emit DataState of untyped
 * Object, so callers cast the payload, and creation emits Unit.
 */
package com.a101.sys.domain.repository;

import com.a101.sys.data.remote.utils.DataState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.visitation.CreateVisitPlanRequest;

public interface VisitationPlanRepository {
    Object getVisitPlanMonthList(Continuation<? super Flow<DataState<Object>>> continuation);
    Object getVisitPlanByStore(String storeCode, Continuation<? super Flow<DataState<Object>>> continuation);
    Object getMonthVisitPlan(String storeCode, Continuation<? super Flow<DataState<Object>>> continuation);
    Object getFormTypes(Continuation<? super Flow<DataState<Object>>> continuation);

    Object createVisitPlan(CreateVisitPlanRequest createVisitPlanRequest,Continuation<? super Flow<DataState<Unit>>> continuation);

}

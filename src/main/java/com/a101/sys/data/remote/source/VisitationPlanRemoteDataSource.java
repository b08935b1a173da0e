/*
 * Declares visit plan calls: form types, plans by store, the month list, one month's plan, and
 * plan creation. Each uses the suspend form and resumes with a Flow of DataState.
 */
package com.a101.sys.data.remote.source;

import com.a101.sys.data.model.visitation.GetFormTypesResponse;
import com.a101.sys.data.model.visitation.VisitPlanGetByStoreResponse;
import com.a101.sys.data.model.visitation.VisitPlanGetMonthResponse;
import com.a101.sys.data.model.visitation.VisitPlanMonthListResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.visitation.CreateVisitPlanRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface VisitationPlanRemoteDataSource {

    Object getFormTypes(Continuation<? super Flow<DataState<GetFormTypesResponse>>> continuation);

    Object getVisitPlanByStore(String sapCode, Continuation<? super Flow<DataState<VisitPlanGetByStoreResponse>>> continuation);

    Object getVisitPlanMonthList(Continuation<? super Flow<DataState<VisitPlanMonthListResponse>>> continuation);

    /**
     * The month is passed as a date string, and this signature fixes no format for it.
     */
    Object getMonthVisitPlan(String date, Continuation<? super Flow<DataState<VisitPlanGetMonthResponse>>> continuation);

    /**
     * Creation resumes with a DataState of Unit, so no created plan comes back through it.
     */
    Object createVisitPlan(CreateVisitPlanRequest createVisitPlanRequest, Continuation<? super Flow<DataState<Unit>>> continuation);
}

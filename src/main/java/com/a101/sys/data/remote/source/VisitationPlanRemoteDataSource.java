package com.a101.sys.data.remote.source;

import kotlinx.coroutines.flow.Flow;

import com.a101.sys.data.model.visitation.CreateVisitPlanRequest;

import kotlin.coroutines.Continuation;

public interface VisitationPlanRemoteDataSource {

    Object getFormTypes(Continuation<? super Flow> continuation);

    /**
     * Keyed by store sapCode.
     */
    Object getVisitPlanByStore(String sapCode, Continuation<? super Flow> continuation);

    Object getVisitPlanMonthList(Continuation<? super Flow> continuation);

    /**
     * The date is a String, so its format is set by caller and implementation.
     */
    Object getMonthVisitPlan(String date, Continuation<? super Flow> continuation);

    Object createVisitPlan(CreateVisitPlanRequest createVisitPlanRequest, Continuation<? super Flow> continuation);
}

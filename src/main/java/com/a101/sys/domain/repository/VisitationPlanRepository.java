package com.a101.sys.domain.repository;

import Wb.h_2;

import com.a101.sys.data.model.visitation.CreateVisitPlanRequest;

import yb.d_2;

public interface VisitationPlanRepository {
    /**
     * getVisitPlanMonthList and getFormTypes take no store code.
     */
    Object getVisitPlanMonthList(d_2<? super h_2> continuation);
    /**
     * Has the same signature as getMonthVisitPlan, so only the method name tells the two calls
     * apart.
     */
    Object getVisitPlanByStore(String storeCode, d_2<? super h_2> continuation);
    Object getMonthVisitPlan(String storeCode, d_2<? super h_2> continuation);
    Object getFormTypes(d_2<? super h_2> continuation);

    Object createVisitPlan(CreateVisitPlanRequest createVisitPlanRequest,d_2<? super h_2> continuation);

}

package com.a101.sys.data.remote.source;

import http.ApiResponse;

import flow.Flow;

import com.a101.sys.data.model.workorder.CreateWorkOrderFreeRequest;
import com.a101.sys.data.model.workorder.CreateWorkOrderStandardRequest;
import com.a101.sys.data.model.workorder.RefuseWorkOrderResponse;
import com.a101.sys.data.model.workorder.RejectReasonRequest;
import com.a101.sys.data.model.workorder.UpdateWorkOrderRequest;
import com.a101.sys.data.model.workorder.WorkOrderAnswersResponse;
import com.a101.sys.data.model.workorder.WorkOrderDetailPayload;
import com.a101.sys.data.model.workorder.WorkOrderRevisionRequest;
import com.a101.sys.data.model.workorder.WorkOrdersResponse;

import core.Unit;

import async.Continuation;

/**
 * Each call except getWorkOrderFormTypes returns Object and hands its typed result to the
 * continuation; getWorkOrderFormTypes returns its Flow directly.
 */
public interface WorkOrderRemoteDataSource {

    Object createStandardWorkOrder(CreateWorkOrderStandardRequest request, Continuation<? super ApiResponse<Unit>> continuation);

    Object getFormQuestions(String formType, Continuation<? super Flow> continuation);

    Object refuseWorkOrder(String type, RejectReasonRequest request, Continuation<? super ApiResponse<RefuseWorkOrderResponse>> continuation);

    Object updateWorkOrderAnswer(String id, UpdateWorkOrderRequest request, Continuation<? super Flow> continuation);

    /**
     * This takes the same inputs as updateWorkOrderAnswer but completes with Unit rather than a
     * Flow.
     */
    Object updateWorkOrderAnswerSus(String id, UpdateWorkOrderRequest request, Continuation<? super Unit> continuation);

    Object createWorkOrder(CreateWorkOrderFreeRequest request, Continuation<? super ApiResponse<Unit>> continuation);

    /**
     * type is a boxed Integer, so it may be null, unlike page.
     */
    Object getAllWorkOrders(String status, int page, String query, Integer type, Continuation<? super ApiResponse<WorkOrdersResponse>> continuation);

    Object getWorkOrder(String id, Continuation<? super ApiResponse<WorkOrderDetailPayload>> continuation);

    Object getWorkOrdersRolesByUser(Continuation<? super Flow> continuation);

    /**
     * Only this variant takes a workOrderId; getWorkOrderQuestionsWithoutStore still takes
     * storeCode.
     */
    Object getWorkOrderQuestionsWithStore(String workOrderType, String storeCode, String workOrderId, Continuation<? super WorkOrderAnswersResponse> continuation);

    Object getWorkOrderQuestionsWithoutStore(String workOrderType, String storeCode, Continuation<? super WorkOrderAnswersResponse> continuation);

    Flow getWorkOrderFormTypes();

    Object reviseWorkOrder(WorkOrderRevisionRequest request, Continuation<? super Flow> continuation);

    Object getWorkOrderAnswer(String workOrderId, String formType, String userRole, Continuation<? super WorkOrderAnswersResponse> continuation);

    /**
     * This takes the same inputs as getWorkOrderAnswer, but the result comes wrapped in
     * ApiResponse.
     */
    Object getWorkOrderAnswers(String workOrderId, String formType, String userRole, Continuation<? super ApiResponse<WorkOrderAnswersResponse>> continuation);

    Object getWorkOrderCount(Continuation<? super Flow> continuation);
}

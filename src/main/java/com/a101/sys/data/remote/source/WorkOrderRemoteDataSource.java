/*
 * Declares the remote contract for work-order operations: creating standard and free work orders,
 * refusing, revising and updating them, listing and fetching single orders, and loading form
 * types, questions, answers, user roles and counts. Every method except getWorkOrderFormTypes
 * follows the Kotlin suspend convention: the caller passes a Continuation as the last argument and
 * gets back Object, which is either the result or the coroutine-suspended marker. Results come in
 * four shapes: a Retrofit Response carrying status and body, a Flow of DataState the caller must
 * collect, a bare model, or Unit.
 */
package com.a101.sys.data.remote.source;

import com.a101.sys.data.model.visitation.ResponsibleRolesByUserResponse;
import com.a101.sys.data.model.visitation.ReviseResponse;
import com.a101.sys.data.model.workorder.UpdateWorkOrderResponse;
import com.a101.sys.data.model.workorder.WorkOrderCountsResponse;
import com.a101.sys.data.model.workorder.WorkOrderFormQuestionsResponse;
import com.a101.sys.data.model.workorder.WorkOrderFormTypesResponse;
import com.a101.sys.data.remote.utils.DataState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import retrofit2.Response;

import com.a101.sys.data.model.workorder.CreateWorkOrderFreeRequest;
import com.a101.sys.data.model.workorder.CreateWorkOrderStandardRequest;
import com.a101.sys.data.model.workorder.RefuseWorkOrderResponse;
import com.a101.sys.data.model.workorder.RejectReasonRequest;
import com.a101.sys.data.model.workorder.UpdateWorkOrderRequest;
import com.a101.sys.data.model.workorder.WorkOrderAnswersResponse;
import com.a101.sys.data.model.workorder.WorkOrderDetailPayload;
import com.a101.sys.data.model.workorder.WorkOrderRevisionRequest;
import com.a101.sys.data.model.workorder.WorkOrdersResponse;

public interface WorkOrderRemoteDataSource {

    /**
     * Resumes with a Response whose body type is Unit, so callers can check only the status and
     * headers, never a payload.
     */
    Object createStandardWorkOrder(CreateWorkOrderStandardRequest request, Continuation<? super Response<Unit>> continuation);

    /**
     * Resumes with a Flow rather than a value, so the form questions for formType arrive as
     * DataState emissions once the caller collects it.
     */
    Object getFormQuestions(String formType, Continuation<? super Flow<DataState<WorkOrderFormQuestionsResponse>>> continuation);

    Object refuseWorkOrder(String type, RejectReasonRequest request, Continuation<? super Response<RefuseWorkOrderResponse>> continuation);

    Object updateWorkOrderAnswer(String id, UpdateWorkOrderRequest request, Continuation<? super Flow<DataState<UpdateWorkOrderResponse>>> continuation);

    /**
     * Takes the same arguments as updateWorkOrderAnswer but resumes with Unit, so success or
     * failure can only show as a normal return or a thrown exception.
     */
    Object updateWorkOrderAnswerSus(String id, UpdateWorkOrderRequest request, Continuation<? super Unit> continuation);

    Object createWorkOrder(CreateWorkOrderFreeRequest request, Continuation<? super Response<Unit>> continuation);

    /**
     * type is a boxed Integer, so null can be passed for it, unlike the primitive page.
     */
    Object getAllWorkOrders(String status, int page, String query, Integer type, Continuation<? super Response<WorkOrdersResponse>> continuation);

    Object getWorkOrder(String id, Continuation<? super Response<WorkOrderDetailPayload>> continuation);

    Object getWorkOrdersRolesByUser(Continuation<? super Flow<DataState<ResponsibleRolesByUserResponse>>> continuation);

    Object getWorkOrderQuestionsWithStore(String workOrderType, String storeCode, String workOrderId, Continuation<? super WorkOrderAnswersResponse> continuation);

    /**
     * Unlike the with-store variant it takes no workOrderId; both resume with the bare answers
     * model, so failures cannot come back as a Response status.
     */
    Object getWorkOrderQuestionsWithoutStore(String workOrderType, String storeCode, Continuation<? super WorkOrderAnswersResponse> continuation);

    /**
     * The only member that does not suspend: it returns the Flow directly and takes no
     * Continuation.
     */
    Flow<DataState<WorkOrderFormTypesResponse>> getWorkOrderFormTypes();

    Object reviseWorkOrder(WorkOrderRevisionRequest request, Continuation<? super Flow<DataState<ReviseResponse>>> continuation);

    Object getWorkOrderAnswer(String workOrderId, String formType, String userRole, Continuation<? super WorkOrderAnswersResponse> continuation);

    /**
     * This takes the same inputs as getWorkOrderAnswer, but the result comes wrapped in
     * Response.
     */
    Object getWorkOrderAnswers(String workOrderId, String formType, String userRole, Continuation<? super Response<WorkOrderAnswersResponse>> continuation);

    /**
     * Takes nothing but the Continuation; the counts reach the caller as DataState values through
     * the returned Flow.
     */
    Object getWorkOrderCount(Continuation<? super Flow<DataState<WorkOrderCountsResponse>>> continuation);
}

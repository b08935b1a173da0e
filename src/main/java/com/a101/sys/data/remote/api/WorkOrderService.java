/*
 * Declares Retrofit suspend endpoints for work orders: creating them, listing and counting them,
 * reading form questions and types, visit plans, details and answers, and revising, refusing or
 * updating answers. Creation and answer updates send multipart bodies whose parts and part maps
 * Retrofit builds from the arguments, and the other calls use paths, queries or a converted @Body.
 * All methods except getWorkOrderAnswer wrap the result in Response. That one returns the body
 * directly and throws on a non-2xx status.
 */
package com.a101.sys.data.remote.api;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.a101.sys.data.model.visitation.GetFormTypesResponse;
import com.a101.sys.data.model.visitation.ResponsibleRolesByUserResponse;
import com.a101.sys.data.model.visitation.ReviseResponse;
import com.a101.sys.data.model.visitation.VisitPlanGetByStoreResponse;
import com.a101.sys.data.model.visitation.VisitPlanGetMonthResponse;
import com.a101.sys.data.model.visitation.VisitPlanMonthListResponse;
import com.a101.sys.data.model.workorder.RefuseWorkOrderResponse;
import com.a101.sys.data.model.workorder.RejectReasonRequest;
import com.a101.sys.data.model.workorder.UpdateWorkOrderResponse;
import com.a101.sys.data.model.workorder.WorkOrderAnswersResponse;
import com.a101.sys.data.model.workorder.WorkOrderCountsResponse;
import com.a101.sys.data.model.workorder.WorkOrderDetailPayload;
import com.a101.sys.data.model.workorder.WorkOrderFormQuestionsResponse;
import com.a101.sys.data.model.workorder.WorkOrderFormTypesResponse;
import com.a101.sys.data.model.workorder.WorkOrderRevisionRequest;
import com.a101.sys.data.model.workorder.WorkOrdersResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface WorkOrderService {
    /**
     * Each PartMap entry becomes its own part named by its key. These maps must be non-null and
     * hold no null keys or values, or Retrofit throws. A null responsibleTitleType or description
     * is left out of the body, while the int and boolean parts are always sent.
     */
    @Multipart
    @POST("work-order")
    Object createWorkOrder(
            @Part("workOrderType") int workOrderType,
            @Part("title") String title,
            @Part("startDate") String startDate,
            @Part("endDate") String endDate,
            @Part("responsibleTitleType") Integer responsibleTitleType,
            @PartMap Map<String, String> responsibleStoreCodes,
            @PartMap Map<String, String> responsibleUserIds,
            @Part List<MultipartBody.Part> files,
            @PartMap Map<String, String> questions,
            @Part("titleOrStoreCode") String description,
            @Part("isSelectedAllPerson") boolean isSelectedAllPerson,
            Continuation<? super Response<Unit>> continuation
    );
    /**
     * This method posts to the same work-order path as createWorkOrder, but with a formId instead
     * of questions and files. The part name ResponsibleTitleType is capitalized here and is sent
     * exactly as written.
     */
    @POST("work-order")
    @Multipart
    Object createStandardWorkOrder(
            @Part("workOrderType") int workOrderType,
            @Part("title") String title,
            @Part("titleOrStoreCode") String description,
            @Part("startDate") String startDate,
            @Part("endDate") String endDate,
            @PartMap Map<String, String> multi_select_items,
            @Part("formId") String formId,
            @Part("isSelectedAllPerson") boolean isSelectedAllPerson,
            @Part("ResponsibleTitleType") String responsibleTitleType,
            Continuation<? super Response<Unit>> continuation
    );


    /**
     * Query names are sent capitalized as written. A null searchText, workOrderType, sectionType
     * or limit is dropped from the URL, so page 2 with the rest null becomes ?Page=2.
     */
    @GET("work-order")
    Object getAllWorkOrders(
            @Query("Page") int page,
            @Query("SearchText") String searchText,
            @Query("WorkOrderType") Integer workOrderType,
            @Query("SectionType") String sectionType,
            @Query("Limit") Integer limit,
            Continuation<? super Response<WorkOrdersResponse>> continuation
    );
    @GET("work-order/form-questions/{id}")
    Object getFormQuestions(
            @Path("id") String id,
            Continuation<? super Response<WorkOrderFormQuestionsResponse>> continuation
    );

    @GET("work-order/get-responsible-roles-by-user")
    Object getResponsibleRolesByUser(
            Continuation<? super Response<ResponsibleRolesByUserResponse>> continuation
    );

    @GET("work-order/visit-plan-months")
    Object getVisitPlanMonthList(
            Continuation<? super Response<VisitPlanMonthListResponse>> continuation
    );

    @GET("work-order/visit-plan/{month}")
    Object getVisitPlanMonth(
            @Path("month") String month,
            Continuation<? super Response<VisitPlanGetMonthResponse>> continuation
    );

    @GET("work-order/visit-plan-by-store-code/{storeCode}")
    Object getVisitPlanByStore(
            @Path("storeCode") String storeCode,
            Continuation<? super Response<VisitPlanGetByStoreResponse>> continuation
    );

    /**
     * This method shares work-order/form-types with getWorkOrderFormTypes: the same endpoint is
     * parsed into GetFormTypesResponse here and into WorkOrderFormTypesResponse there.
     */
    @GET("work-order/form-types")
    Object getFormTypes(
            Continuation<? super Response<GetFormTypesResponse>> continuation
    );


    @GET("work-order/count")
    Object getWorkOrderCounts(
            @Query("SectionType") String sectionType,
            Continuation<? super Response<WorkOrderCountsResponse>> continuation
    );
    @GET("work-order/{id}")
    Object getWorkOrderDetail(
            @Path("id") String id,
            Continuation<? super Response<WorkOrderDetailPayload>> continuation
    );

    @GET("work-order/answers-v2/{id}")
    Object getWorkOrderAnswers(
            @Path("id") String id,
            @Query("userId") String userId,
            @Query("storeCode") String storeCode,
            Continuation<? super Response<WorkOrderAnswersResponse>> continuation
    );

    /**
     * This method makes the same request as getWorkOrderAnswers, but returns the body unwrapped.
     * Callers get no status code, and a non-2xx reply raises HttpException.
     */
    @GET("work-order/answers-v2/{id}")
    Object getWorkOrderAnswer(
            @Path("id") String id,
            @Query("userId") String id2,
            @Query("storeCode") String storeCode,
            Continuation<? super WorkOrderAnswersResponse> continuation
    );

    @GET("work-order/form-types")
    Object getWorkOrderFormTypes(
            Continuation<? super Response<WorkOrderFormTypesResponse>> continuation
    );

    @POST("work-order/revision-work-order")
    Object revisionWorkOrder(
            @Body WorkOrderRevisionRequest workOrderRevisionRequest,
            Continuation<? super Response<ReviseResponse>> continuation
    );

    /**
     * This is a PUT with both a path id and a body: the id picks the target, while the reject
     * reason is converted into the request body.
     */
    @PUT("work-order/refuse-all-work-orders/{id}")
    Object refuseWorkOrder(
            @Path("id") String id,
            @Body RejectReasonRequest rejectReasonRequest,
            Continuation<? super Response<RefuseWorkOrderResponse>> continuation
    );
    /**
     * userId and storeCode go into the URL query even though the request is multipart. The
     * answerData entries, Status, ReasonOfReject and each answers part form the body, and a null
     * reasonOfReject or answers list is skipped.
     */
    @Multipart
    @PUT("work-order/update-answers-v2/{id}")
    Object updateWorkOrderAnswer(
            @Path("id") String id,
            @Query("userId") String userId,
            @Query("storeCode") String storeCode,
            @PartMap Map<String, String> answerData,
            @Part("Status") int status,
            @Part("ReasonOfReject") String reasonOfReject,
            @Part List<MultipartBody.Part> answers,
            Continuation<? super Response<UpdateWorkOrderResponse>> continuation
    );

}

/*
 * Turns work-order requests into the flat form fields and image parts that WorkOrderService takes,
 * and forwards them. Results come back in one of three ways: as the raw Retrofit Response, as a
 * bare body, or as a Flow of DataState built by the inherited getResult. Answers are flattened
 * into bracket-indexed keys such as "Questions[0].SubQuestions[1].Value". Nested sub-questions are
 * handled by recursion through addSubQuestionMap, which appends to the map and image list its
 * caller owns. Image answers travel as multipart parts keyed by the same path, and their Value is
 * left out or sent empty. The other methods hand their arguments on with little or no change.
 */
package com.a101.sys.data.remote.source.impl

import com.a101.sys.data.remote.utils.DataState
import android.content.Context
import com.a101.sys.data.model.visitation.ResponsibleRolesByUserResponse
import com.a101.sys.data.model.visitation.ReviseResponse
import com.a101.sys.data.model.workorder.CreateWorkOrderFreeRequest
import com.a101.sys.data.model.workorder.CreateWorkOrderStandardRequest
import com.a101.sys.data.model.workorder.QuestionOptionType
import com.a101.sys.data.model.workorder.RefuseWorkOrderResponse
import com.a101.sys.data.model.workorder.RejectReasonRequest
import com.a101.sys.data.model.workorder.UpdateWorkOrderRequest
import com.a101.sys.data.model.workorder.UpdateWorkOrderResponse
import com.a101.sys.data.model.workorder.WorkOrderAnswersResponse
import com.a101.sys.data.model.workorder.WorkOrderCountsResponse
import com.a101.sys.data.model.workorder.WorkOrderDetailPayload
import com.a101.sys.data.model.workorder.WorkOrderFormQuestionsResponse
import com.a101.sys.data.model.workorder.WorkOrderFormTypesResponse
import com.a101.sys.data.model.workorder.WorkOrderQuestion
import com.a101.sys.data.model.workorder.WorkOrderRevisionRequest
import com.a101.sys.data.model.workorder.WorkOrdersResponse
import com.a101.sys.data.remote.api.WorkOrderService
import com.a101.sys.data.remote.source.WorkOrderRemoteDataSource
import com.a101.sys.domain.datastate.addworkorder.QuestionType
import com.a101.sys.domain.usecase.role.Role
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.toImageMultipart
import java.io.File
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * Implements WorkOrderRemoteDataSource over the injected service and inherits getResult from
 * BaseRemoteDataSource, which every Flow-returning method here uses to wrap its call.
 */
class WorkOrderRemoteDataSourceImpl(
    private val workOrderService: WorkOrderService,
    private val context: Context
) : BaseRemoteDataSource(), WorkOrderRemoteDataSource {

    // Flattens visible sub-questions into form keys under parentKey, recursing into nested sub-questions.
    private fun addSubQuestionMap(
        map: MutableMap<String, String>,
        imageList: MutableList<MultipartBody.Part>,
        parentKey: String,
        subQuestions: List<WorkOrderQuestion>?
    ) {
        // The filter runs before forEachIndexed, so indices count only visible sub-questions. For
        // sub-questions [hidden, visible, visible], the keys are SubQuestions[0] and
        // SubQuestions[1] with no gap. A hidden sub-question and everything under it send nothing,
        // and a null list adds nothing.
        subQuestions?.filter { question -> question.isVisibleQuestion == true }?.forEachIndexed { index, subQuestion ->
            if (subQuestion.isVisibleQuestion == true) {
                // With parentKey "Questions[2]" and index 1 this gives
                // "Questions[2].SubQuestions[1]", which becomes the parentKey for the next level
                // down.
                val subKey = "$parentKey.SubQuestions[$index]"
                map["$subKey.Id"] = subQuestion.id
                map["$subKey.Type"] = "${subQuestion.type}"
                // A null value is sent as an empty string, so every visible sub-question always
                // has a Value key.
                map["$subKey.Value"] = subQuestion.value ?: ""

                // Coordinates are added only when non-blank, so a missing or empty location
                // produces no key at all rather than an empty one.
                if (!subQuestion.latitude.isNullOrBlank()) {
                    map["$subKey.Latitude"] = subQuestion.latitude.toString()
                }
                if (!subQuestion.longitude.isNullOrBlank()) {
                    map["$subKey.Longitude"] = subQuestion.longitude.toString()
                }

                // The file at answeredImage.path becomes a multipart part named after this
                // sub-question's key. It goes into the shared imageList rather than the string
                // map.
                subQuestion.answeredImage?.let { image ->
                    image.path?.let { path ->
                        val file = File(path)
                        val imagePart = file.toImageMultipart("$subKey.Image")
                        imageList.add(imagePart)
                    }
                }

                // A null type counts as 0 through orZero before it is mapped by
                // QuestionOptionType.fromInt.
                if (QuestionOptionType.fromInt(subQuestion.type.orZero()) == QuestionOptionType.MULTIPLE) {
                    map["$subKey.MaxAnswerLimit"] = "${subQuestion.maxAnswerLimit}"
                    // Only checked options are sent, renumbered from zero. With options A, B and C
                    // where B and C are checked, B becomes QuestionOptionAnswers[0] and C becomes
                    // QuestionOptionAnswers[1].
                    subQuestion.questionOptions?.filter { option -> option.isChecked }?.forEachIndexed { optionIndex, option ->
                        map["$subKey.QuestionOptionAnswers[$optionIndex].OptionId"] = option.id
                        map["$subKey.QuestionOptionAnswers[$optionIndex].Value"] = option.title ?: ""
                    }
                }

                // This runs after Value was set above, so for an IMAGE sub-question the text value
                // is overwritten with an empty string and the answer is carried only by the image
                // part.
                if (QuestionOptionType.fromInt(subQuestion.type.orZero()) == QuestionOptionType.IMAGE) {
                    map["$subKey.Value"] = ""
                }

                // Recursion depth follows the nesting of subQuestions and stops where a
                // sub-question's list is null or has no visible entries.
                addSubQuestionMap(map, imageList, subKey, subQuestion.subQuestions)
            }
        }
    }

    override suspend fun createStandardWorkOrder(request: CreateWorkOrderStandardRequest): Response<Unit> {
        val mapPersonIds = mutableMapOf<String, String>()
        // When all persons are selected, no PersonIds keys are sent and the isSelectedAllPerson
        // flag carries the selection instead.
        if(!request.isSelectedAllPerson) {
            request.personIds?.forEachIndexed { index, item ->
                mapPersonIds["PersonIds[$index]"] = item
            }
        }
        // The type name, title and role are fixed here rather than read from the request. The role
        // is sent as the text of Role.BS.type.
        return workOrderService.createStandardWorkOrder(
            request.workOrderType,
            "Standart",
            "title",
            request.startDate,
            request.endDate,
            mapPersonIds,
            request.formId,
            request.isSelectedAllPerson,
            Role.BS.type.toString()
        )
    }

    override suspend fun createWorkOrder(request: CreateWorkOrderFreeRequest): Response<Unit> {
        val stores: MutableMap<String, String> = mutableMapOf()
        val personIds: MutableMap<String, String> = mutableMapOf()
        val soruLar: MutableMap<String, String> = mutableMapOf()
        val images: MutableList<MultipartBody.Part> = mutableListOf()

        // This counter is shared across every store group and never reset, so groups of two and
        // three stores produce StoreCodes[0] through StoreCodes[4]. Each entry pairs the item's
        // id, sent under userId, with its store code.
        var index = 0
        request.storeMap?.forEach { store ->
            store.second.forEach { storeItem ->
              stores["StoreCodes[$index].userId"] = storeItem.id.toString()
              stores["StoreCodes[$index].storeCode"] = storeItem.storeCode
                index++
            }
        }

        // This lambda's index shadows the store counter above, so PersonIds are numbered from zero
        // independently of the stores.
        request.personIds?.forEachIndexed { index, item ->
            personIds["PersonIds[$index]"] = item
        }

        request.questions?.forEachIndexed { index, item ->
            soruLar["Questions[$index].Title"] = item.title
            soruLar["Questions[$index].Rank"] = item.rank.toString()
            soruLar["Questions[$index].Type"] = item.type.toString()
            // Every question gets the same Required flag, which is "true" only when workOrderType
            // is 1.
            soruLar["Questions[$index].Required"] = if(request.workOrderType==1) "true" else "false"

            // A question without an image, or whose image has no path, simply sends no Image part.
            item.image?.path?.let { path ->
                val file = File(path)
                val part = file.toImageMultipart("Questions[$index].Image")
                images.add(part)
            }

            // The type is compared as text with QuestionType.Multiple.id. Unlike the answer
            // methods, all option titles are sent here, not just checked ones, since the options
            // are being defined.
            if (item.type.toString() == QuestionType.Multiple.id) {
                soruLar["Questions[$index].MaxAnswerLimit"] = item.maxAnswerLimit.toString()
                item.questionOptions?.forEachIndexed { optionIndex, option ->
                    soruLar["Questions[$index].QuestionOptions[$optionIndex].Title"] = option
                }
            }
        }

        // Every argument is positional, so this order must match the parameter list of
        // WorkOrderService.createWorkOrder.
        return workOrderService.createWorkOrder(
            request.workOrderType,
            request.title.toString(),
            request.startDate,
            request.endDate,
            request.responsibleTitleType,
            personIds,
            soruLar,
            images,
            stores,
            request.titleOrStoreCode,
            request.isAllSelected
        )
    }

    override suspend fun getAllWorkOrders(
        title: String,
        page: Int,
        sort: String? ,

        limit : Int?
    ): Response<WorkOrdersResponse> {
        // Arguments are reordered to the service's order of page, sort, limit, title, and the last
        // argument is always null.
        return workOrderService.getAllWorkOrders(page, sort, limit, title, null)
    }

    /**
     * The Retrofit Response is returned unchanged, so checking isSuccessful is left to the caller;
     * the same holds for refuseWorkOrder and getWorkOrderAnswers.
     */
    override suspend fun getWorkOrder(workOrderId: String): Response<WorkOrderDetailPayload> {
        return workOrderService.getWorkOrderDetail(workOrderId)
    }

    override suspend fun refuseWorkOrder(
        workOrderId: String,
        request: RejectReasonRequest
    ): Response<RefuseWorkOrderResponse> {
        return workOrderService.refuseWorkOrder(
            workOrderId,
            request
        )
    }

    override fun getWorkOrderFormTypes(): Flow<DataState<WorkOrderFormTypesResponse>> {
        // The service call is handed to getResult as a lambda, and the outcome comes back as a
        // Flow of DataState instead of a Response.
        return getResult {
            workOrderService.getWorkOrderFormTypes()
        }
    }

    override suspend fun getFormQuestions(formTypeId: String): Flow<DataState<WorkOrderFormQuestionsResponse>> {
        return getResult {
            workOrderService.getFormQuestions(formTypeId)
        }
    }

    override suspend fun updateWorkOrderAnswer(
        userId : String,
        request : UpdateWorkOrderRequest
    ): Flow<DataState<UpdateWorkOrderResponse>> {

        // Both collections are filled by the loop below and by addSubQuestionMap, which appends to
        // the same instances.
        val imageList = mutableListOf<MultipartBody.Part>()
        val soruLar: MutableMap<String, String> = mutableMapOf()

        request.questions?.forEachIndexed { index, question ->
            soruLar["Questions[$index].Id"] = question.id
            soruLar["Questions[$index].Type"] = "${question.type}"

            // When type equals the ordinal of IMAGE, no Value key is sent for the top-level
            // question, and the answer travels only as the image part below.
            if (question.type != QuestionOptionType.IMAGE.ordinal)
                soruLar["Questions[$index].Value"] = question.value ?: ""

            question.answeredImage?.let { item ->
                item.path?.let { path ->
                    val file = File(path)
                    val imagePart = file.toImageMultipart("Questions[$index].Image")
                    imageList.add(imagePart)
                }
            }

            if (QuestionOptionType.fromInt(question.type.orZero()) == QuestionOptionType.MULTIPLE) {
                soruLar["Questions[$index].MaxAnswerLimit"] = "${question.maxAnswerLimit}"
                question.questionOptions?.filter { it.isChecked }?.forEachIndexed { questionIndex, option ->
                    soruLar["Questions[$index].QuestionOptionAnswers[$questionIndex].OptionId"] = option.id
                    soruLar["Questions[$index].QuestionOptionAnswers[$questionIndex].Value"] = option.title ?: ""
                }
            }

            // This appends the visible sub-questions of this question under "Questions[index]",
            // for example "Questions[0].SubQuestions[0].Id".
            addSubQuestionMap(soruLar, imageList, "Questions[$index]", question.subQuestions)
        }

        // The map and images are complete before getResult is called, so the lambda only sends
        // them. A null rejectReason is sent as an empty string.
        return getResult {
            workOrderService.updateWorkOrderAnswer(
                request.id,
                userId,
                request.storeCode,
                soruLar,
                request.workOrderStatus,
                request.rejectReason ?: "",
                imageList)
        }
    }

    /**
     * Unlike updateWorkOrderAnswer, this variant flattens no sub-questions and returns nothing to
     * the caller; a non-2xx reply is thrown as HttpException, as the calls returning a bare type do.
     */
    override suspend fun updateWorkOrderAnswerSus(
        userId: String,
        request: UpdateWorkOrderRequest
    ) {

        val imageList = mutableListOf<MultipartBody.Part>()
        val soruLar: MutableMap<String, String> = mutableMapOf()

        request.questions?.forEachIndexed { index, question ->
            soruLar["Questions[$index].Id"] = question.id
            soruLar["Questions[$index].Type"] = "${question.type}"
            // Value is set for every type here and then cleared further down for IMAGE questions,
            // so the key is always present but empty for images.
            soruLar["Questions[$index].Value"] = question.value ?: ""

            question.answeredImage?.path?.let { path ->
                val file = File(path)
                val imagePart = file.toImageMultipart("Questions[$index].Image")
                imageList.add(imagePart)
            }

            if (QuestionOptionType.fromInt(question.type.orZero()) == QuestionOptionType.MULTIPLE) {
                soruLar["Questions[$index].MaxAnswerLimit"] = "${question.maxAnswerLimit}"
                question.questionOptions?.filter { it.isChecked }?.forEachIndexed { questionIndex, option ->
                    soruLar["Questions[$index].QuestionOptionAnswers[$questionIndex].OptionId"] = option.id
                    soruLar["Questions[$index].QuestionOptionAnswers[$questionIndex].Value"] = option.title ?: ""
                }
            }

            if (QuestionOptionType.fromInt(question.type.orZero()) == QuestionOptionType.IMAGE) {
                soruLar["Questions[$index].Value"] = ""
            }
        }

        val response = workOrderService.updateWorkOrderAnswer(
            request.id,
            userId,
            request.storeCode,
            soruLar,
            request.workOrderStatus,
            request.rejectReason ?: "",
            imageList
        )
        if (!response.isSuccessful) throw HttpException(response)
    }

    override suspend fun getWorkOrderAnswers(
        workOrderId: String,
        userId: String,
        storeCode : String?
    ): Response<WorkOrderAnswersResponse> {
        return workOrderService.getWorkOrderAnswers(workOrderId, userId, storeCode)
    }

    override suspend fun getWorkOrdersRolesByUser(): Flow<DataState<ResponsibleRolesByUserResponse>> {
        return getResult {
            workOrderService.getResponsibleRolesByUser()
        }
    }

    /**
     * This and getWorkOrderAnswer send identical requests and return the body directly. With a
     * bare return type, Retrofit throws HttpException on a non-2xx reply instead of handing back a
     * Response.
     */
    override suspend fun getWorkOrderQuestionsWithStore(
        workOrderId: String,
        userId: String,
        storeCode: String?
    ): WorkOrderAnswersResponse {
        return workOrderService.getWorkOrderAnswer(
            workOrderId,
            userId,
            storeCode
        )
    }

    override suspend fun getWorkOrderAnswer(
        workOrderId: String,
        userId: String,
        storeCode: String?
    ): WorkOrderAnswersResponse {
        return workOrderService.getWorkOrderAnswer(
            workOrderId,
            userId,
            storeCode
        )
    }

    override suspend fun getWorkOrderQuestionsWithoutStore(
        workOrderId: String,
        userId: String
    ): WorkOrderAnswersResponse {
        // storeCode is always sent as null, so this is the same request as getWorkOrderAnswer
        // without a store.
        return workOrderService.getWorkOrderAnswer(workOrderId, userId, null)
    }

    override suspend fun getWorkOrderCount(): Flow<DataState<WorkOrderCountsResponse>> {
        return getResult {
            // Every call asks for counts under this one fixed filter string; no other filter can
            // be requested through this method.
            workOrderService.getWorkOrderCounts("APPOINTEDSTOME")
        }
    }

    override suspend fun reviseWorkOrder(request: WorkOrderRevisionRequest): Flow<DataState<ReviseResponse>> {
        return getResult {
            // The revision request object is sent as-is, with no flattening into form fields.
            workOrderService.revisionWorkOrder(request)
        }
    }
}

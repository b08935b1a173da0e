/*
 * Turns tracking repository calls into flows of DataState for person lists, questions, visit
 * details, location checks and answer submission. It also stores and restores a local copy of
 * answers. When collected, each flow emits Loading first and then its result. saveQuestions
 * flattens a nested question tree into indexed form keys and image parts and posts them in one
 * call. Several methods take nullable arguments but require them non-null and throw on null before
 * the repository call.
 */
package com.a101.sys.domain.usecase.bstracking.usecase

import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.google.gson.Gson
import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.bstracking.getvisitdetail.CheckStoreLocationResponse
import com.a101.sys.data.model.bstracking.getvisitdetail.WfLocationConfirmRequest
import com.a101.sys.data.model.bstracking.getvisitdetail.WfLocationConfirmResponse
import com.a101.sys.data.model.user.GetPersonsByAuthRoleCodeResponse
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.data.repository.BSTrackingRepository
import com.a101.sys.utils.bstracking.toQuestionTypeInfo
import com.a101.sys.utils.error.toDataState
import com.a101.sys.utils.extensions.isTrue
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.toImageMultipart
import okhttp3.MultipartBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.File
import java.time.LocalDateTime
import javax.inject.Inject

/**
 * Gson throws on malformed text, and the `!!` turns a null result into an exception, so callers
 * never receive null.
 */
fun String.toBsTrackingResponse(): BSTrackingQuestionsResponse {
    return Gson().fromJson(this, BSTrackingQuestionsResponse::class.java)!!
}

class BSTrackingUseCase @Inject constructor(
	private val bsTrackingRepository: BSTrackingRepository,
	val gson: Gson
) {
	suspend fun getSubRolePersons(
		id: String?, limit: Int, page: Int
	): Flow<DataState<GetPersonsByAuthRoleCodeResponse>> =
		flow {
			emit(DataState.Loading())
			// The `!!` throws inside the flow after Loading has already been emitted, and
			// repository exceptions also propagate to the collector.
			val response = bsTrackingRepository.getSubRolePersons(id!!, limit, page)
			// If the body is null, a BadRequest error is emitted after Loading.
			response.body()?.let {
				emit(DataState.Success(it))
			} ?: emit(DataState.Error(APIError(null, null, "BadRequest")))
		}

	suspend fun saveBSTrackingQuestions(
		uuid: String?,
		data: List<BSTrackingQuestionsResponse.Payload?>?,
		updateAt: LocalDateTime?
	) {
		bsTrackingRepository.saveAuditAnswer(
			uuid!!, data.orEmpty().mapNotNull {
				// Null payloads are dropped and type 12 is stored as type 0, so [null, type 12,
				// type 3] saves [type 0, type 3]; uuid and updateAt must be non-null.
				if (it?.type == 12) it.copy(type = 0) else it
			}, updateAt!!
		)
	}

	suspend fun getSavedTrackingQuestions(
		auditId: String?
	): Flow<DataState<BSTrackingQuestionsResponse>> =
		flow {
			emit(DataState.Loading())
			val trackingEntity = bsTrackingRepository.getSavedAuditAnswer(auditId!!)
			if (trackingEntity == null) {
				// A missing saved entity yields an Error whose fields are all null, so there is no
				// message to show.
				emit(DataState.Error(APIError(null, null, null)))
			} else {
				emit(
					DataState.Success(
						trackingEntity.payload.toBsTrackingResponse()
							.copy(formTime = trackingEntity.time)
					)
				)
			}
		}

	/**
	 * The flow is cold, so the request runs only on collection, and toDataState with the injected
	 * gson decides between Success and Error; getVisitDetail follows the same pattern.
	 */
	fun getQuestions(
		id: String,
		location: String? = null
	): Flow<DataState<BSTrackingQuestionsResponse>> =
		flow {
			emit(DataState.Loading())
			val response = bsTrackingRepository.getQuestions(id, location)
			emit(response.toDataState(gson))
		}

	fun getVisitDetail(id: String): Flow<DataState<Any>> = flow {
		emit(DataState.Loading())
		val response = bsTrackingRepository.getVisitDetail(id)
		emit(response.toDataState(gson))
	}

	/**
	 * Collects answers into formData under indexed keys such as Answers[2].SubAnswers[1].Value and
	 * image parts into fileList. It then posts both together with the store, location and the
	 * optional note, rating and durations.
	 */
	fun saveQuestions(
		questions: List<BSTrackingQuestionsResponse.Payload?>?,
		storeCode: String?,
		location: String,
		note: String? = null,
		rating: Int? = null,
		durations: Int? = null
	): Flow<DataState<Any>> = flow {
		emit(DataState.Loading())
		val formData = mutableMapOf<String, String>()
		val fileList = mutableListOf<MultipartBody.Part?>()

		// Adds the visible, answered sub-questions under the given answer prefix, recursively.
		fun addSubQuestionMap(
			answerPrefix: String,
			subQuestions: List<BSTrackingQuestionsResponse.Payload?>?
		) {
			// Indices are taken after the visibility filter but before empty sub-questions are
			// skipped, so gaps can appear: visible [empty, answered] writes only SubAnswers[1].
			subQuestions.orEmpty().filterNotNull().filter { it.isVisibleQuestion == true }
				.forEachIndexed { subIndex, subQuestion ->
					if (subQuestion.isVisibleQuestion.isTrue()) {
						val isEmptyValue = subQuestion.value.isNullOrBlank()
						val isEmptyAnswers = subQuestion.answers.orEmpty().none()
						val isEmptySelectedAnswerSize =
							subQuestion.selectedAnswerSize.orZero() <= 0
						val isEmptyImagePath = subQuestion.imagePath.isNullOrBlank()
						val isEmptyImageList = subQuestion.imagePathList.orEmpty().none()

						// A sub-question is skipped only when value, answers, selected size,
						// single image and image list are all empty; any one of them keeps it.
						if (isEmptyValue && isEmptyAnswers && isEmptySelectedAnswerSize && isEmptyImagePath && isEmptyImageList) {
							return@forEachIndexed
						}
						val questionTypeStatus = subQuestion.type.orZero().toQuestionTypeInfo()
						if (questionTypeStatus.isSimpleValue) {
							formData["$answerPrefix.SubAnswers[$subIndex].QuestionId"] =
								"${subQuestion.id}"


							// Type 5 sends only its QuestionId, with no Value key.
							if (subQuestion.type != 5) {
								formData["$answerPrefix.SubAnswers[$subIndex].Value"] =
									subQuestion.value ?: ""
							}



						} else if (questionTypeStatus.isMultipleSelect) {
							val options = subQuestion.questionOptions
							if (options != null) {
								formData["$answerPrefix.SubAnswers[$subIndex].QuestionId"] =
									"${subQuestion.id}"
								// SelectedOptions are indexed over checked options only: with a
								// unchecked and b and c checked, SelectedOptions[0] holds b's id
								// and SelectedOptions[1] holds c's id.
								options.filter {
									it?.isChecked == true
								}.forEachIndexed { optionIndex, questionOption ->
									questionOption?.id?.let {
										formData["$answerPrefix.SubAnswers[$subIndex].SelectedOptions[$optionIndex].Value"] =
											it
									}
								}
							}
						} else {
							val options = subQuestion.questionOptions
							if (options != null) {
								// Every option is listed with 1 for checked and 0 otherwise, so
								// ids 7 checked and 9 unchecked give "7-1,9-0".
								formData["$answerPrefix.SubAnswers[$subIndex].Answer"] =
									options.joinToString(",") {
										val isSelected = if (it?.isChecked == true) 1 else 0
										"${it?.id}-$isSelected"
									}
							}

						}

						if (subQuestion.description.isNullOrBlank().not()) {
							formData["$answerPrefix.SubAnswers[$subIndex].Description"] =
								subQuestion.description ?: ""
						}
						val subImageFile = subQuestion.imagePath?.let { File(it) }
						if (subImageFile != null) {
							fileList += subImageFile.toImageMultipart("$answerPrefix.SubAnswers[$subIndex].Images")
						}
						subQuestion.imagePathList?.forEach { path ->
							val file = path?.let { File(it) }
							file?.let { fileList += it.toImageMultipart("$answerPrefix.SubAnswers[$subIndex].MultiImage") }
						}
						// Recursing with the extended prefix gives deeper levels keys such as
						// Answers[0].SubAnswers[1].SubAnswers[0].
						addSubQuestionMap("$answerPrefix.SubAnswers[$subIndex]", subQuestion.subQuestions)
					}
				}
		}

		// Any exception thrown while building the form or posting it emits a BadRequest error, and
		// the flow then ends, so no second state follows the error.
		val response = try {
			// Top-level questions are not filtered by visibility or emptiness and keep their list
			// position as index. A null list posts an empty form.
			questions?.forEachIndexed { index, payload ->
				val questionType = payload?.type.orZero()
				val questionTypeStatus = questionType.toQuestionTypeInfo()
				//SIMPLE QUESTION TYPES
				if (questionTypeStatus.isSimpleValue) {
					formData["Answers[$index].QuestionId"] = "${payload?.id}"
					if (payload?.type != 5) {
						formData["Answers[$index].Value"] = payload?.value ?: ""
					}
					//MULTI SELECT QUESTION TYPE
				} else if (questionTypeStatus.isMultipleSelect) {
					val options = payload?.questionOptions
					if (payload != null && options != null) {
						formData["Answers[$index].QuestionId"] = "${payload.id}"
						options.filter {
							it?.isChecked == true
						}.forEachIndexed { idx, questionOption ->
							questionOption?.id?.let {
								formData["Answers[$index].SelectedOptions[$idx].Value"] = it
							}
						}
					}
					//GROUP SELECT QUESTION TYPE
				} else if (questionTypeStatus.isGroup) {

					// A group sends its own value plus one QuestionId/Value pair per group
					// question, and null values are sent as empty strings.
					formData["Answers[$index].QuestionId"] = "${payload?.id}"
					formData["Answers[$index].Value"] = payload?.value ?: ""

					payload?.groupQuestions?.also { groupQuestionList ->
						val successLocalList = mutableListOf<Int>()

						groupQuestionList.forEachIndexed { groupIndex, question ->

							formData["Answers[$index].GroupAnswers[${groupIndex}].QuestionId"] =
								"${question?.id}"

							formData["Answers[$index].GroupAnswers[${groupIndex}].Value"] =
								question?.value.orEmpty()

							successLocalList.add(groupIndex)
						}
					}

					//OTHERS
				} else {

					payload?.questionOptions?.also {
						formData["Answers[$index].Answer"] = it.joinToString(",") { opt ->
							val isSelected = if (opt?.isChecked == true) 1 else 0
							"${opt?.id}-$isSelected"
						}
					}

				}

				if (payload?.description.isNullOrBlank().not()) {
					formData["Answers[$index].Description"] = payload?.description ?: ""
				}

				// The single image goes under Images and each listed path under MultiImage, with
				// the same key repeated for every file.
				val isr = payload?.imagePath?.let { File(it) }
				if (isr != null) {
					fileList += isr.toImageMultipart("Answers[$index].Images")

				}

				payload?.imagePathList?.forEach {
					val file = it?.let { path -> File(path) }
					file?.let { fileList += it.toImageMultipart("Answers[$index].MultiImage") }
				}
				addSubQuestionMap("Answers[$index]", payload?.subQuestions)
			}

			bsTrackingRepository.postAnswer(
				formData,
				fileList as List<MultipartBody.Part>,
				storeCode,
				location,
				note,
				rating,
				durations
			)
		} catch (e: Exception) {
			emit(DataState.Error(APIError(null, null, "BadRequest")))
			return@flow
		}

		emit(response.toDataState(gson))
	}

	suspend fun checkLocation(
		storeCode: String?, location: String?
	): Flow<DataState<CheckStoreLocationResponse>> = flow {
		emit(DataState.Loading())
		// storeCode and location must be non-null.
		val response = bsTrackingRepository.checkStoreLocation(storeCode!!, location!!)
		response.body()?.run {
			emit(DataState.Success(this))
		} ?: run {
			try {
				// A missing error body or one that fails to parse both yield BadRequest.
				response.errorBody()?.let {
					val error = gson.fromJson(it.string(), APIError::class.java)
					emit(DataState.Error(error))
				} ?: run {
					emit(DataState.Error(APIError(null, null, "BadRequest")))
				}
			} catch (e: Exception) {
				emit(DataState.Error(APIError(null, null, "BadRequest")))
			}
		}
	}

	suspend fun confirmLocation(
		data: WfLocationConfirmRequest?
	): Flow<DataState<WfLocationConfirmResponse>> = flow {
		emit(DataState.Loading())
		val response = bsTrackingRepository.wfLocationConfirm(data!!)
		val body = response.body()
		// Success needs a non-null payload, not just a body. When the body is null, the error's
		// third field becomes the text "null", because toString on null returns it.
		if (body?.payload != null) {
			emit(DataState.Success(body))
		} else {
			emit(
				DataState.Error(
					APIError(
						body?.friendlyMessage, body?.payload, body?.processStatus.toString()
					)
				)
			)
		}
	}
}

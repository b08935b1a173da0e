/*
 * Declares the Gson-mapped body that carries a label-control report. It has one top-level object
 * holding two lists: survey operations and per-label log rows. Each property is written under the
 * JSON key named in its @SerializedName annotation, so a renamed property keeps its wire name
 * unless the annotation changes too.
 */
package com.a101.sys.data.model.labelcontrol

import com.google.gson.annotations.SerializedName

/**
 * The label-control report in one request: the store, the report e-mails, the survey operations and
 * the label logs read from the device.
 */
data class LabelControlFormat1Body(
    @SerializedName("storeCode") val storeCode: String,
    @SerializedName("emails") val emails: String?,
    @SerializedName("operations") val operations: List<LabelControlOperation>,
    @SerializedName("logs") val logs: List<LabelControlLogRemote>
)

/**
 * One survey operation. answers is a List<Any>, so Gson picks an adapter for each element by its
 * runtime type, and the list may hold answers of different kinds.
 */
data class LabelControlOperation(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("date") val date: String,
    @SerializedName("answers") val answers: List<Any>
)

/**
 * One label log row as sent to the server. Of its eleven fields, only tagDate and priceType are
 * typed nullable, so every other value must be supplied when a row is built in Kotlin.
 */
data class LabelControlLogRemote(
    @SerializedName("sequenceNo") val sequenceNo: Int,
    @SerializedName("storeCode") val storeCode: String,
    @SerializedName("labelPrice") val labelPrice: Double,
    @SerializedName("barcode") val barcode: String,
    @SerializedName("productCode") val productCode: String,
    @SerializedName("productName") val productName: String,
    @SerializedName("tagDate") val tagDate: String?,
    @SerializedName("priceType") val priceType: String?,
    @SerializedName("notReadingReason") val notReadingReason: String,
    @SerializedName("personnelCode") val personnelCode: String,
    @SerializedName("personnelName") val personnelName: String
)

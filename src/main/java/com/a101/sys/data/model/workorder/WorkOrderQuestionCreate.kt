/*
 * Describes a question to be created, with a Uri image and options as plain strings.
 */
package com.a101.sys.data.model.workorder

import android.net.Uri

data class WorkOrderQuestionCreate(
    val id: String,
    val image: Uri?,
    val rank: Int,
    val title: String,
    val type: Int?,
    val maxAnswerLimit: Int?,
    val questionOptions: List<String>?,
)

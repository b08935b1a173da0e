/*
 * Rebuilds the question screen's arguments from navigation saved state, using empty strings for
 * missing keys and URL-decoding the title.
 */
package com.a101.sys.features.navigation.nested.bstracking

import android.net.Uri
import androidx.lifecycle.SavedStateHandle

class BsTrackingQuestionsArgs(
    val id: String,
    val location: String,
    val title: String,
    val isSurveyRequired: Boolean,
) {
    /**
     * isSurveyRequired arrives as a string, and toBoolean gives true only for "true" in any case,
     * so null yields false.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        id = savedStateHandle.get<String>("id") ?: "",
        location = savedStateHandle.get<String>("location") ?: "",
        title = Uri.decode(savedStateHandle.get<String>("title") ?: ""),
        isSurveyRequired = savedStateHandle.get<String>("isSurveyRequired").toBoolean()
    )
}

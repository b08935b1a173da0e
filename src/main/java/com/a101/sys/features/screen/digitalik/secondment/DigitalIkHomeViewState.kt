/*
 * Holds one immutable snapshot of the secondment screen's state. Only isLoading is required and
 * every other field defaults to null, so a state built fresh rather than through copy clears all
 * earlier values.
 */
package com.a101.sys.features.screen.digitalik.secondment

import com.a101.sys.data.model.digitalik.DigitalIkSecondmentResponse
import com.a101.sys.data.model.digitalik.DigitalIkSecondmentShopsPayload
import com.a101.sys.data.model.digitalik.DigitalIkSecondmentSubordinate

import java.util.ArrayList

data class DigitalIkHomeViewState (
    val isLoading: Boolean,
    val shops: DigitalIkSecondmentShopsPayload? = null,
    val data: DigitalIkSecondmentResponse? = null,
    val users: ArrayList<DigitalIkSecondmentSubordinate>? = null,
    val error: String? = null,
    val assign: String? = null,
    val sapRegisterNo: String? = null,
)

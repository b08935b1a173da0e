/*
 * Holds a person's names and an optional mutable list of subordinates.
 */
package com.a101.sys.data.model.digitalik

import java.util.ArrayList

data class DigitalIkSecondmentPayload(
    val firstName: String?,
    val lastName: String?,
    val subordinates: ArrayList<DigitalIkSecondmentSubordinate>?
)

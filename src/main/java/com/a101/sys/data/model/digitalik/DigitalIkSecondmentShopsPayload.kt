/*
 * Groups optional store and person lists; either may be null independently.
 */
package com.a101.sys.data.model.digitalik

import java.util.ArrayList

data class DigitalIkSecondmentShopsPayload(
    val storeList: ArrayList<StoreList>?,
    val personList: ArrayList<PersonList>?
)

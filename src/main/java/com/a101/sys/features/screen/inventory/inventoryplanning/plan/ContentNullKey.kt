package com.a101.sys.features.screen.inventory.inventoryplanning.plan

import kotlin.jvm.internal.Lambda

/** Default content type of the plan list items: always null. */
object ContentNullKey : Lambda<Nothing?>(1), (Any?) -> Nothing? {
    /**
     * Ignores its argument, so every item gets the same null content type.
     */
    override fun invoke(index: Any?): Nothing? {
        return null
    }
}

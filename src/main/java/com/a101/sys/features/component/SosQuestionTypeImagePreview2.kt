package com.a101.sys.features.component

import kotlin.Function1
import kotlin.Unit

// Define a class that matches the required signature
internal object SosQuestionTypeImagePreview2 : Function1<String, Unit> {
    /**
     * Ignores the string, so invoking this callback has no effect.
     */
    override fun invoke(value: String) {
    }
}

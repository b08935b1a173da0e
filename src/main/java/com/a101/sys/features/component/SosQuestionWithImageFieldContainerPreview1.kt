package com.a101.sys.features.component

import kotlin.Function1
import kotlin.Unit

/**
 * Ignores the string, so invoking this callback has no effect.
 */
internal object SosQuestionWithImageFieldContainerPreview1 : Function1<String, Unit> {
    override fun invoke(value: String) {
        // This is a lambda function with one input parameter (value: String) and returns Unit (no value)
    }
}

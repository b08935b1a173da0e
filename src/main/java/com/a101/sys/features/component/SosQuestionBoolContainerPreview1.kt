package com.a101.sys.features.component

import kotlin.Function1
import kotlin.Unit

/**
 * Does nothing with the value, so any Boolean callback slot can take it.
 */
internal object SosQuestionBoolContainerPreview1: Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        // A lambda with one input parameter (value: Boolean) and no return value (Unit)
    }
}

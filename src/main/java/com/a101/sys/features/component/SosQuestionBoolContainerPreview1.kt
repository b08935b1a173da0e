package com.a101.sys.features.component

import kotlin.Function1
import kotlin.Unit

/**
 * Does nothing with the value, so any Boolean callback slot can take it.
 */
internal object SosQuestionBoolContainerPreview1: Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // A lambda with one input parameter (p1: Boolean) and no return value (Unit)
    }
}

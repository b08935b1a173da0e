/*
 * Base for LinearLayout components backed by a view binding: during construction it inflates
 * through createView, stores the result in binding, then hands the XML attributes to viewCreated.
 */
package com.a101.sys.features.component.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

abstract class BaseLinearLayout<VB : ViewBinding>(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {
    lateinit var binding: VB

    /**
     * This runs inside the superclass constructor, so subclass property initializers have not run
     * yet when createView and viewCreated are called.
     */
    init {
        val inflater = LayoutInflater.from(context)
        // If createView returns null, binding stays uninitialized and reading it throws
        // UninitializedPropertyAccessException.
        createView(inflater)?.let { binding = it }
        viewCreated(attributeSet)
    }

    open fun createView(inflater: LayoutInflater): VB? {
        return null
    }

    abstract fun viewCreated(attributeSet: AttributeSet?)
}

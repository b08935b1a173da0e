/*
 * Search field component built on BaseLinearLayout: the base constructor calls createView to
 * inflate the search layout, then viewCreated, which reads no XML attributes here.
 */
package com.a101.sys.features.component.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.a101.sys.databinding.CustomSearchViewBinding
import com.a101.sys.features.component.spinner.BaseLinearLayout

class CustomSearchView(context: Context, attributeSet: AttributeSet? = null) :
    BaseLinearLayout<CustomSearchViewBinding>(context, attributeSet) {

    override fun createView(inflater: LayoutInflater): CustomSearchViewBinding {
        // Passing true attaches the inflated views to this layout, so binding is usable before
        // viewCreated runs.
        return CustomSearchViewBinding.inflate(inflater, this, true)
    }

    override fun viewCreated(attributeSet: AttributeSet?) {
    }
}

/*
 * Date display component: construction inflates its layout, then viewCreated copies the header
 * attribute from XML into the header text. isSpinnerSelected reports whether any date text is
 * shown, and getDate converts that text with sendAssignRequestTime and trims it, returning null
 * when the conversion gives null.
 */
package com.a101.sys.features.component.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.a101.sys.R
import com.a101.sys.databinding.CustomDateTextBinding
import com.a101.sys.utils.extensions.sendAssignRequestTime

class CustomDateText(context: Context, attributeSet: AttributeSet? = null) :
    BaseLinearLayout<CustomDateTextBinding>(context, attributeSet) {

    override fun createView(inflater: LayoutInflater): CustomDateTextBinding {
        return CustomDateTextBinding.inflate(inflater, this, true)
    }

    override fun viewCreated(attributeSet: AttributeSet?) {
        val ta = context.theme.obtainStyledAttributes(
            attributeSet, R.styleable.CustomDateText, 0, 0
        )
        try {
            // A missing header attribute yields null, which leaves the header text empty.
            binding.header.text = ta.getString(R.styleable.CustomDateText_header)
        } finally {
            // Recycling in finally releases the TypedArray even if setting the header throws.
            ta.recycle()
        }
    }

    /**
     * True once the text has any non-whitespace character; for example "" or "  " gives false.
     */
    val isSpinnerSelected get() = binding.dateText.text.isNotBlank()

    fun getDate(): String? {
        val date =
            sendAssignRequestTime(binding.dateText.text.toString())
        return date?.trim()
    }
}

/*
 * Labeled drop-down component: construction inflates the layout, then viewCreated sets the header
 * text from XML and recolors it when the headerColor boolean attribute is true. setSpinnerData
 * installs an adapter built from the given strings, and the selection helpers read the spinner's
 * current position.
 */
package com.a101.sys.features.component.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import com.a101.sys.R
import com.a101.sys.databinding.CustomSpinnerBinding

class CustomSpinner(context: Context, attributeSet: AttributeSet? = null) :
    BaseLinearLayout<CustomSpinnerBinding>(context, attributeSet) {

    var callbackOnTextChange: ((String) -> Unit?)? = null

    override fun viewCreated(attributeSet: AttributeSet?) {
        val ta = context.theme.obtainStyledAttributes(
            attributeSet, R.styleable.CustomSpinner, 0, 0
        )
        try {
            binding.header.text = ta.getString(R.styleable.CustomSpinner_header)

            // The attribute defaults to false, so the header keeps its layout color unless the XML
            // sets headerColor to true.
            if (ta.getBoolean(R.styleable.CustomSpinner_headerColor, false)) {
                binding.header.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.digital_ik_profile_image_bg
                    )
                )
            }
        } finally {
            ta.recycle()
        }
    }

    fun setSpinnerData(data: ArrayList<String>) {
        // Each call replaces the adapter with a new one over the given list.
        binding.spinner.adapter = spinnerAdapter(context, data)
    }

    override fun createView(inflater: LayoutInflater): CustomSpinnerBinding {
        return CustomSpinnerBinding.inflate(inflater, this, true)
    }

    /**
     * The adapter uses the list passed in as its data and renders each row with the spinner_item
     * layout.
     */
    fun spinnerAdapter(
        context: Context, list: ArrayList<String>
    ): ArrayAdapter<String> {
        return ArrayAdapter(
            context, R.layout.spinner_item, list
        )
    }

    /**
     * Position 0 counts as no selection, so the first entry acts as a placeholder; for example
     * position 2 gives true, and with no items selectedItemPosition is -1, which also gives true.
     */
    val isSpinnerSelected get() = binding.spinner.selectedItemPosition != 0

    /**
     * Returns the raw index, so 0 means the first entry and -1 means nothing is selected.
     */
    fun selectedPosition() = binding.spinner.selectedItemPosition
}

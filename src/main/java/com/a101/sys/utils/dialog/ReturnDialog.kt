/*
 * Shows a full-screen bottom sheet with a title, a status image and info text, plus one button
 * that reports back through DialogListener. The companion show() sets the listener, then the
 * creator, then displays the dialog and stretches its window. onCreate places the pre-inflated
 * binding on a transparent background.
 */
package com.a101.sys.utils.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.a101.sys.R
import com.a101.sys.databinding.DialogReturnBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class ReturnDialog(context: Context): BottomSheetDialog(context, R.style.BottomSheetDialogTheme) {

    private var binding: DialogReturnBinding = DialogReturnBinding.inflate(layoutInflater)

    companion object {

        fun show(context: Context, dialogCreator: DialogCreator = DialogCreator(), listener: DialogListener? = null): ReturnDialog{
            return ReturnDialog(context).apply {
                setDialogListener(listener)
                setDialogCreator(dialogCreator)
                show()
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    class DialogCreator(
        var title: String? = null,
        var status: Drawable? = null,
        var info: String? = null,
        var isCancelable: Boolean = true,
        var adapter: RecyclerView.Adapter<*>? = null
    )

    open class DialogListener {
        open fun onGoProfile(){}
    }

    /**
     * A null title, info or status clears the matching view; isCancelable only governs closing by
     * back press or outside touch here.
     */
    private fun setDialogCreator(creator: DialogCreator) {
        binding.creator = creator
        setCancelable(creator.isCancelable)
        binding.header.text = creator.title
        binding.text.text = creator.info
        binding.statusImage.setImageDrawable(creator.status)
    }

    private fun setDialogListener(listener: DialogListener?) {
        with(binding){
            // Dismisses before notifying the listener, the reverse of the order used in
            // OrganizationBottomSheet.
            button.setOnClickListener {
                dismiss()
                listener?.onGoProfile()
            }
        }
    }

     /**
      * Unlike OrganizationBottomSheet, this always dismisses, so the button closes even a
      * non-cancelable dialog.
      */
     override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(R.color.transparent)
        setContentView(binding.root)
    }

}

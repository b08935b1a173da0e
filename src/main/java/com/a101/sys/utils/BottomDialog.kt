/*
 * A full-screen bottom sheet whose data-bound content is driven by a DialogCreator holding a title
 * and a cancelable flag. Callers use the companion show(), which applies the creator, shows the
 * sheet and then sets its window to match the parent in both directions. The flag feeds both
 * setCancelable and the dismiss override, so a non-cancelable sheet also ignores dismiss calls.
 */
package com.a101.sys.utils

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.a101.sys.R
import com.a101.sys.databinding.DialogBottomGeneralBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomDialog(context: Context) : BottomSheetDialog(context, R.style.BottomSheetDialogTheme) {
    private val binding = DialogBottomGeneralBinding.inflate(layoutInflater)

    companion object {
        fun show(
            context: Context,
            dialogCreator: DialogCreator = DialogCreator(),
            listener: DialogListener? = null,
        ) = BottomDialog(context).apply {
            setDialogListener(listener)
            setDialogCreator(dialogCreator)
            show()
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    private fun setDialogCreator(creator: DialogCreator) {
        binding.creator = creator

        setCancelable(creator.isCancelable)
    }

    private fun setDialogListener(listener: DialogListener?) {
        // The listener is currently not bound to any view.
    }

    override fun dismiss() {
        // Needs a creator to be set first, as show() does, or the !! throws; when isCancelable is
        // false the call does nothing.
        when (binding.creator!!.isCancelable) {
            true -> super.dismiss()
            false -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setBackgroundDrawableResource(R.color.transparent)
        setContentView(binding.root)
    }

    class DialogCreator(
        var title: String? = null,
        var isCancelable: Boolean = true,
    )

    open class DialogListener {
        open fun onGoOrganization() {}
        open fun onGoProfile() {}
        open fun callButton() {}
        open fun mailButton() {}
    }
}

/*
 * Builds a full-screen bottom sheet that shows profile and optional organization contact details,
 * with clicks routed to listener callbacks. The companion show() binds the listener, then the
 * DialogCreator data, then displays the sheet and stretches its window to match the parent.
 * onCreate runs during show() and installs the already inflated binding on a transparent window.
 * Every click handler runs its callback and then asks to dismiss, which the overridden dismiss()
 * ignores when the creator is not cancelable.
 */
package com.a101.sys.utils.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.a101.sys.R
import com.a101.sys.databinding.DialogBottomOrganizationBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class OrganizationBottomSheet(context: Context): BottomSheetDialog(context, R.style.BottomSheetDialogTheme) {

    /**
     * Inflated at construction so that both setters can reach the views before show() creates the
     * dialog.
     */
    private var binding: DialogBottomOrganizationBinding = DialogBottomOrganizationBinding.inflate(layoutInflater)

    companion object {

        fun show(context: Context, dialogCreator: DialogCreator = DialogCreator(), listener: DialogListener? = null): OrganizationBottomSheet{
            return OrganizationBottomSheet(context).apply {
                setDialogListener(listener)
                setDialogCreator(dialogCreator)
                show()
                window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    class DialogCreator(
        var title: String? = null,
        var fullName: String? = null,
        var phone: String? = null,
        var email: String? = null,
        var isCancelable: Boolean = true,
        var isOrganization: Boolean = false,
        var isSecondOrganization: Boolean = false,
        var adapter: RecyclerView.Adapter<*>? = null
    )

    open class DialogListener {
        open fun onGoProfile(){}
        open fun onGoOrganization(){}
        open fun callButton(){}
        open fun mailButton(){}
    }

    private fun setDialogCreator(creator: DialogCreator) {
        binding.creator = creator
        setCancelable(creator.isCancelable)
        // Contact fields are filled only in organization mode; otherwise only the binding variable
        // and the cancelable flag are set.
        if (creator.isOrganization) {
            binding.organizationHeader.setText(creator.fullName)
            binding.phoneNumber.setText(creator.phone)
            binding.mailAdress.setText(creator.email)
            // INVISIBLE hides the organization button but keeps its space in the layout.
            if (creator.isSecondOrganization)
                binding.showOrganization.visibility = View.INVISIBLE
        }
    }

    private fun setDialogListener(listener: DialogListener?) {
        with(binding){
            showProfile.setOnClickListener {
                listener?.onGoProfile()
                dismiss()
            }
            showOrganization.setOnClickListener {
                listener?.onGoOrganization()
                dismiss()
            }
            // The phone row and the call icon both trigger callButton; with a null listener, a
            // click only requests dismissal.
            phoneContent.setOnClickListener {
                listener?.callButton()
                dismiss()
            }
            callIcon.setOnClickListener {
                listener?.callButton()
                dismiss()
            }
            mailContent.setOnClickListener {
                listener?.mailButton()
                dismiss()
            }
        }
    }

     override fun dismiss() {
        // Reads the creator stored by setDialogCreator, so that method must run first; a
        // non-cancelable sheet stays open even after a button click.
        if (binding.creator!!.isCancelable)
            super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(R.color.transparent)
        setContentView(binding.root)
    }

}

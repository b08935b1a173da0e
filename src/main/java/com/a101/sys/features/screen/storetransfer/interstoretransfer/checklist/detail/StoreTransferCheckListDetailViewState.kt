/*
 * Immutable snapshot of the checklist detail screen: loading flag, approved product transfers,
 * search query and mode, approval flags, active tab and open modal. The defaults describe an idle,
 * empty screen with no modal. One derived property folds the approval, checked and tab flags into
 * a single visibility decision.
 */
package com.a101.sys.features.screen.storetransfer.interstoretransfer.checklist.detail

import com.a101.sys.domain.viewstate.IViewState

data class StoreTransferCheckListDetailViewState(
  val isLoading: Boolean = false,
  val approvedProductTransferList: List<ProductTransferModel> = emptyList(),
  val mosId: String = "",
  val query: String? = null,
  val searchTypeIsProduct: Boolean = true,
  val isButtonStatus: Boolean = false,
  val isChecked: Boolean = false,
  val isApprovalRequired: Boolean = false,
  val isBSApprovalRequired: Boolean = false,
  val isMSApprovalRequired: Boolean = false,
  val productTransferStatus: Int = 0,
  val isSendTabActive: Boolean = false,
  val modalState: StoreTransferCheckListModalState = StoreTransferCheckListModalState.NONE,
  val refresh: Boolean = false,
) : IViewState {

    /**
     * True only when MS approval is required, BS approval is not, the entry is unchecked and the
     * send tab is inactive; for example MS=true, BS=false, checked=false, sendTab=false gives
     * true, and switching the send tab on gives false.
     */
    val inputShow : Boolean
        get() =
            if (isMSApprovalRequired || !isBSApprovalRequired || isChecked){
                if(isMSApprovalRequired){
                    if(isBSApprovalRequired){
                        false
                    }else if(!isChecked){
                        if(isSendTabActive!!){
                            false
                        }else{
                            true
                        }
                    }else{
                        false
                    }
                }else{
                    false
                }
            }else{
                false
            }
}

/*
 * Draws the body of one pager page and sends picked users to the view model. The page number and
 * the caller's changed bits are first combined into dirty bits. These bits and composer.G() decide
 * whether the page body is drawn or composer.U() runs instead. Both pages read uiStateDelegate
 * each time they are drawn, so they always show the current state.
 */
package com.a101.sys.features.navigation.nested.workorder.landing

import com.a101.sys.features.navigation.nested.workorder.QuestionPageAppointed
import com.a101.sys.features.navigation.nested.workorder.WorkOrderGozlemleViewModel
import com.a101.sys.features.screen.workorders.detail.WorkOrderDetail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.google.accompanist.pager.PagerScope


/**
 * Page 0 shows appointed questions and page 1 shows the order detail. Any other page index draws
 * nothing.
 */
private class HorizontalPagerContent(
    private val uiStateDelegate: State<WorkOrderGozlemleUIState>,
    private val viewModel: WorkOrderGozlemleViewModel
) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        var dirty: Int
        // When the 112 bits of changed are clear, composer.e(page) decides them: 32 if it returns
        // true, 16 otherwise.
        if ((changed and 112) == 0) {
            var i = changed
            dirty = i or if (composer.e(page)) 32 else 16
        } else {
            // When the 112 bits are already set, the caller's bits are kept and composer.e(page)
            // is not called.
            dirty = changed
        }
        // Only bits 1, 16, 64, 128 and 512 are kept here. For example, changed = 128 and e(page)
        // false give dirty = 144, which matches, so U() runs whenever G() is true. With changed =
        // 0 the dirty value is 16 or 32, so the page is drawn.
        if ((dirty and 721) != 144 || !composer.G()) {
            when (page) {
                0 -> {
                    composer.a0(1776819848)
                    QuestionPageAppointed(
                        this.uiStateDelegate.uiStateOf().payload,
                        { user ->
                            if (user.stores.isNullOrEmpty()) {
                                // A user with a null or empty store list is handled by the view
                                // model here. Any other user goes to selectedUser instead.
                                this.viewModel.userData = user
                                // A null isStarted counts as not started.
                                val orderStarted = user.isStarted ?: false
                                this.viewModel.reviewButtonState = orderStarted
                                this.viewModel.getWorkAnswers(
                                    user.userId, null, user.userName
                                )
                            } else {
                                this.viewModel.selectedUser.i(user)
                            }
                        },
                        composer,
                        8,
                        0
                    )
                    composer.t(false)
                }

                1 -> {
                    composer.a0(1776821184)
                    WorkOrderDetail(
                        this.uiStateDelegate.uiStateOf().orderDetailDomain,
                        composer,
                        8
                    )
                    composer.t(false)
                }

                else -> {
                    composer.a0(1776821352)
                    composer.t(false)
                }
            }
        } else {
            composer.U()
        }
    }
}

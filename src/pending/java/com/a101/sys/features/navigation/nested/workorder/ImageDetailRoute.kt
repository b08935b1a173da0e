/*
 * Opens the image of one freestyle question. The index comes from the entry's "questionIndex"
 * argument and selects a FreestyleQuestion from FreestyleViewModel's current ui state. An
 * ImageDetailViewModel is obtained through cf_2.l, with the entry as owner and a factory from
 * xf_2.c. That view model, a back callback using popBackStackSafe, and question.image are passed
 * to ImageDetailScreen. Without an arguments bundle nothing is shown, and navController.s() is
 * called instead.
 */
package com.a101.sys.features.navigation.nested.workorder

import com.a101.sys.features.navigation.nested.workorder.add.model.FreestyleQuestion
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleUiState
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import com.a101.sys.features.screen.workorders.imagedetail.ImageDetailScreen
import com.a101.sys.features.screen.workorders.imagedetail.ImageDetailViewModel
import com.a101.sys.utils.extensions.popBackStackSafe
import androidx.navigation.NavHostController
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import r1.o_2
import rc.cf_2
import rc.xf_2
import y.d_2

internal class ImageDetailRoute(
    private val freestyleViewModel: FreestyleViewModel,
    private val navController: NavHostController
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        p1: Int
    ) {
        val arguments = entry.a()
        if (arguments != null) {
            // Bundle.getInt yields 0 when the key is absent, so the first question is used. An
            // index past the end of questions throws.
            val questionIndex = arguments.getInt("questionIndex")
            // The element is cast to FreestyleQuestion, and a different element type throws
            // ClassCastException.
            val question =
                freestyleState(d_2.j(freestyleViewModel.uiStates, composer)).questions[questionIndex] as FreestyleQuestion
            val composerImpl = composer as o_2
            // View model scoped to this back stack entry
            composerImpl.a0(1890788296)
            val factory = xf_2.c(entry, composerImpl)
            composerImpl.a0(1729797275)
            // The class, owner, factory and creation extras all come from this entry, so a
            // different entry gets its own ImageDetailViewModel.
            val viewModel = cf_2.l(
                ImageDetailViewModel::class.java,
                entry,
                factory,
                entry.defaultViewModelCreationExtras,
                composerImpl
            )
            composerImpl.t(false)
            composerImpl.t(false)
            ImageDetailScreen(
                viewModel as ImageDetailViewModel,
                { navController.popBackStackSafe() },
                question.image,
                composerImpl,
                512
            )
            return
        }
        // Reached only when a() returns null. In that case no screen is composed on this call.
        navController.s()
    }

    private fun freestyleState(state: State): FreestyleUiState = state.value as FreestyleUiState
}

package com.a101.sys.features.screen.announcement

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.PaddingValues
import A0.t_2
import I0.d_2
import U2.a_2
import V2.b_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.a101.sys.AppResources
import w6.c6_2
import w6.z6
import x6.y_2

/**
 * Singleton holding this screen's composable lambdas, so each one is built once and then shared by
 * every use.
 */
object `ComposableSingletons$AnnouncementCreateScreenKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = d_2(-1329331922, fun(composer: Composer, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as t_2
            if (composerImpl.E()) {
                composerImpl.S()
                return
            }
        }
        y_2.b(painterResource(AppResources.drawable.ic_arrow_left_black, composer, 8), null, null, null, null, composer, 48, 124)
    }, false)

    /**
     * Builds the create screen with a view model from the nearest owner. Every callback passed
     * below is a no-op.
     */
    internal var lambda_2: Function3<PaddingValues, Composer, Int, Unit> = d_2(-1980523143, fun(it: PaddingValues, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as t_2
            if (composerImpl.E()) {
                composerImpl.S()
                return
            }
        }
        val composerImpl = composer as t_2
        // Resolves the view model from the current ViewModelStoreOwner
        composerImpl.Z(1890788296)
        val owner = b_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = c6_2.a(owner, composerImpl)
        composerImpl.Z(1729797275)
        // Owners that provide no default creation extras fall back to a_2.b.
        val defaultViewModelCreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            a_2.b
        }
        val viewModel = z6.b(AnnouncementCreateViewModel::class.java, owner, factory, defaultViewModelCreationExtras, composerImpl)
        composerImpl.p(false)
        composerImpl.p(false)
        AnnouncementCreateScreen(viewModel as AnnouncementCreateViewModel, null, {}, {}, {}, {}, composerImpl, 224648, 2)
    }, false)
}

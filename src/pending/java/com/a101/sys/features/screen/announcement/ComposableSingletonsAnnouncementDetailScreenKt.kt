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
object `ComposableSingletons$AnnouncementDetailScreenKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = d_2(-228066795, fun(composer: Composer, changed: Int) {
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
     * Builds the detail screen with a view model from the nearest owner. All three callbacks
     * passed below do nothing.
     */
    internal var lambda_2: Function3<PaddingValues, Composer, Int, Unit> = d_2(-1385720380, fun(it: PaddingValues, composer: Composer, changed: Int) {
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
        // Extras come from the owner when it provides defaults; otherwise a_2.b is used.
        val defaultViewModelCreationExtras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            a_2.b
        }
        val viewModel = z6.b(AnnouncementDetailViewModel::class.java, owner, factory, defaultViewModelCreationExtras, composerImpl)
        composerImpl.p(false)
        composerImpl.p(false)
        AnnouncementDetailScreen(viewModel as AnnouncementDetailViewModel, {}, {}, {}, composerImpl, 3512)
    }, false)
}

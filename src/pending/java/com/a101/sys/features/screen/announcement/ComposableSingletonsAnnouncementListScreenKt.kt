package com.a101.sys.features.screen.announcement

import androidx.compose.material.Colors
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.PaddingValues
import A0.t_2
import I0.d_2
import U2.a_2
import V2.b_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.a101.sys.AppResources
import w0.j0_2
import w0.p4
import w6.I0_2
import w6.c6_2
import w6.z6
import x6.y_2

/**
 * Singleton holding this screen's composable lambdas: a back icon, an add icon, a list header item
 * and the wired screen. Each one is built once and then shared.
 */
object `ComposableSingletons$AnnouncementListScreenKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = d_2(-405884456, fun(composer: Composer, changed: Int) {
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
     * Add icon, built the same way as the back icon in lambda_1 with the same trailing arguments.
     */
    internal var lambda_2: Function2<Composer, Int, Unit> = d_2(2048517407, fun(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as t_2
            if (composerImpl.E()) {
                composerImpl.S()
                return
            }
        }
        y_2.b(painterResource(AppResources.drawable.ic_add_black, composer, 8), null, null, null, null, composer, 48, 124)
    }, false)

    /**
     * Lazy list item with fixed header text, styled from the theme value read through j0_2.a at
     * size 16.
     */
    internal var lambda_3: Function3<LazyItemScope, Composer, Int, Unit> = d_2(-1829154900, fun(`$this$item`: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as t_2
            if (composerImpl.E()) {
                composerImpl.S()
                return
            }
        }
        val themeLocal = j0_2.a
        p4.b("E\u015fle\u015fenler", null, ((composer as t_2).k(themeLocal) as Colors).h(), I0_2.c(16), null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058)
    }, false)

    /**
     * Builds the list screen with a view model from the nearest owner. Every callback is a no-op,
     * including the one that takes a String and ignores it.
     */
    internal var lambda_4: Function3<PaddingValues, Composer, Int, Unit> = d_2(940324503, fun(it: PaddingValues, composer: Composer, changed: Int) {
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
        val viewModel = z6.b(AnnouncementListViewModel::class.java, owner, factory, defaultViewModelCreationExtras, composerImpl)
        composerImpl.p(false)
        composerImpl.p(false)
        AnnouncementListScreen(viewModel as AnnouncementListViewModel, {}, {}, { _: String -> }, {}, {}, null, composerImpl, 1797560)
    }, false)
}

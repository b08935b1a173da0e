package com.a101.sys.features.navigation.nested.bstracking

import androidx.navigation.NavOptionsBuilder
import com.a101.sys.features.navigation.NavScreen

internal object BsTrackingPopUpToQrScanner : Function1<NavOptionsBuilder, Unit> {

    override fun invoke(navigate: NavOptionsBuilder) {
        // Passes routeWithArgument, not route, together with the block that sets inclusive.
        navigate.popUpTo(NavScreen.BSTrackingQrScanner.routeWithArgument, BsTrackingPopUpToInclusive)
    }
}

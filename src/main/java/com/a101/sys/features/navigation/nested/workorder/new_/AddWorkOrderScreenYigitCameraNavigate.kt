package com.a101.sys.features.navigation.nested.workorder.new_

import A0.k0_2
import A0.q0_2
import Z2.u_2
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import com.a101.sys.features.navigation.nested.workorder.landing.bottomSheets.BottomSheetAddType

class AddWorkOrderScreenYigitCameraNavigate(
    private val freestyleViewModel: FreestyleViewModel,
    private val navController: u_2,
    private val questionIndex: k0_2
) : () -> Unit {
    override fun invoke() {
        // The sheet type is reset before navigation starts.
        freestyleViewModel.setBottomSheetType(BottomSheetAddType.NONE)
        // The route embeds the index as a path segment: if h() yields 2, the route is camera/2.
        navController.q("camera/${(questionIndex as q0_2).h()}")
    }
}

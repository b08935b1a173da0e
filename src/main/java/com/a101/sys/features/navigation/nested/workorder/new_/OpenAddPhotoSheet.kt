/*
 * Records which question a photo is for and opens the add-photo bottom sheet.
 */
package com.a101.sys.features.navigation.nested.workorder.new_

import androidx.compose.runtime.MutableIntState

import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import com.a101.sys.features.navigation.nested.workorder.landing.bottomSheets.BottomSheetAddType

class OpenAddPhotoSheet(
    private val questionIndex: MutableIntState,
    private val freestyleViewModel: FreestyleViewModel,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // The index is stored before the sheet opens, because the photo-picked callback later
        // reads it from questionIndex.
        questionIndex.intValue = index
        freestyleViewModel.setBottomSheetType(BottomSheetAddType.ADD_PHOTO)
    }
}

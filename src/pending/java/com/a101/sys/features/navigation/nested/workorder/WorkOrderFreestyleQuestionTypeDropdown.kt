/*
 * Shows a bottom-sheet dropdown for choosing the answer type of one freestyle question. The class
 * is itself a function of (ColumnScope, NavBackStackEntry, Composer, Int), so it can be passed
 * wherever such sheet content is expected. It reads the question index from the back-stack entry,
 * offers a fixed list of eight question types, and passes the pick to a handler built from the
 * view model, that index and the nav controller.
 */
package com.a101.sys.features.navigation.nested.workorder

import androidx.compose.runtime.remember
import com.a101.sys.domain.datastate.addworkorder.QuestionType
import com.a101.sys.features.component.SosDropDownModalWithAdapter
import com.a101.sys.features.navigation.nested.workorder.add.viewmodel.FreestyleViewModel
import androidx.navigation.NavHostController
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope
import androidx.navigation.NavBackStackEntry

internal class WorkOrderFreestyleQuestionTypeDropdown(
    private val freestyleViewModel: FreestyleViewModel,
    private val navController: NavHostController
) : (ColumnScope, NavBackStackEntry, Composer, Int) -> Unit {

    /**
     * The !! throws if the call on entry returns null instead of an arguments bundle.
     */
    override fun invoke(bottomSheet: ColumnScope, entry: NavBackStackEntry, k_: Composer, i: Int) {
        // The "index" route argument identifies the question being edited.
        val index = entry.a()!!.getInt("index")
        // Remembered without keys, so the list is built once per composition; this order is the
        // order shown.
        var questionTypeList = remember { listOf(
                QuestionType.Sayisal,
                QuestionType.Metin,
                QuestionType.Ondalik,
                QuestionType.Tarih,
                QuestionType.EvetHayir,
                QuestionType.Fotograf,
                QuestionType.Multiple,
                QuestionType.Location
            ) }
        // The title is one-based, so index 0 gives "Soru 1 için cevap türü".
        SosDropDownModalWithAdapter(
            list = questionTypeList,
            itemLabel = WorkOrderFreestyleQuestionTypeLabel,
            itemSelect = WorkOrderFreestyleQuestionTypeSelected(freestyleViewModel, index, navController),
            titleResId = "Soru ${index + 1} için cevap türü"
        )
    }
}

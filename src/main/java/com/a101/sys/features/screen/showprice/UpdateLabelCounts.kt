package com.a101.sys.features.screen.showprice

import com.a101.sys.features.screen.labelcontrol.camera.LabelCheckResult

/** Sets the total, correct (green) and incorrect (red) label counts from the given label sets. */
internal suspend fun ShowPriceViewModel.updateLabelCounts(
    containedCorrectLabels: Set<LabelCheckResult>,
    containedIncorrectLabels: Set<LabelCheckResult>
) {
    setState {
        // Total is the sum of both set sizes, e.g. 3 correct and 2 incorrect labels give a total
        // of 5.
        currentState.copy(
            totalTicketCount = containedIncorrectLabels.size + containedCorrectLabels.size,
            correctLabelCount = containedCorrectLabels.size,
            incorrectLabelCount = containedIncorrectLabels.size
        )
    }
}

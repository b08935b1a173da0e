/*
 * Fills a lazy list with one item per day entry, and each item shows a day header and that day's
 * plans. The header date comes from the first plan's date string, which is parsed with the default
 * format and rendered in the readable one. Clicks are passed through as strings.
 */
package com.a101.sys.features.screen.visitation.calendar

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.a101.sys.domain.datastate.visitation.VisitationPlan
import java.text.SimpleDateFormat

internal class DailyPlansListContent(
    private val dailyPlans: List<Map.Entry<String, List<VisitationPlan>>>,
    private val defaultDateFormat: SimpleDateFormat,
    private val readableDateFormat: SimpleDateFormat,
    private val onVisitationClick: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(
            items = dailyPlans,
            contentType = { null }
        ) { visitations ->
            if (visitations.value.isNotEmpty()) {
                val headerDate =
                    defaultDateFormat.parse(visitations.value.first().date)
                val dateText = readableDateFormat.format(headerDate!!)

                DayPlanItem(dateText, visitations.value, onVisitationClick)
            }
        }
    }
}

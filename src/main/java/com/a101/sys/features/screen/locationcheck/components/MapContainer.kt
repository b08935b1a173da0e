/*
 * Shows the status card for the location check: the store text, a coloured verdict on whether the
 * location matches, and a row with the reported accuracy and a retry prompt. Everything is driven
 * by parameters. The caller recomputes isLocationTrue, accurancy and checkLocationJob, and this
 * composable only renders them. The row is the only tap target and forwards to goDetail, but only
 * while checkLocationJob is false. The retry text is greyed out in that same state, so it looks
 * disabled.
 */
package com.a101.sys.features.screen.locationcheck.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.body1Medium
import com.a101.sys.utils.extensions.captionMedium
import com.a101.sys.utils.extensions.orZero
import com.a101.sys.utils.extensions.toSafeInt

/**
 * remoteAccurancy is the threshold that accurancy is compared against, and it defaults to 100 when
 * the caller omits it.
 */
@Composable
fun MapContainer(
    storeData: String?,
    isLocationTrue: Boolean = false,
    goDetail: () -> Unit,
    accurancy: String?,
    remoteAccurancy: Int? = 100,
    checkLocationJob: Boolean,
) {

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .clip(MaterialTheme.shapes.medium)
            .background(color = androidx.compose.ui.graphics.Color.Transparent)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A null storeData is shown as an empty line rather than causing a failure.
            SosText(
                text = storeData.orEmpty(),
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.body1Medium(),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // When the location matches, the true string is shown in green; otherwise the false
            // string is shown in red.
            SosText(
                text = if (isLocationTrue) stringResource(R.string.location_true) else stringResource(
                    R.string.location_false
                ),
                color = if (isLocationTrue) SosColors.headerRowGreen else SosColors.auditRed,
                style = MaterialTheme.typography.caption,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The whole row is clickable, not just the retry text, so a tap on the accuracy text
            // also reaches goDetail.
            Row(
                modifier = Modifier.fillMaxWidth()
                    // Taps are ignored while the location check is still running
                    .clickable {
                        if(!checkLocationJob)
                            goDetail.invoke()
                    },
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // When accurancy is null, the row shows at most the retry text. Otherwise the
                // suffix depends on the threshold: if toSafeInt yields 35 and remoteAccurancy is
                // 100, then 35 <= 100 picks the shorter suffix, while a value of 150 picks the
                // longer one.
                if (accurancy != null) {
                    SosText(
                        modifier = Modifier.weight(2f),
                        text = accurancy + if (accurancy.toSafeInt() <= remoteAccurancy.orZero()) " metreye kadar doğru." else " metreye kadar doğru, beklemeye devam ediniz.",
                        color = MaterialTheme.colors.primary,
                        style = MaterialTheme.typography.captionMedium(),
                    )
                }
                // Shown only while the location does not match. With weights of 2f and 1f beside
                // the accuracy text it takes one third of the row width, or the whole row when
                // accurancy is null.
                if (!isLocationTrue) {
                    SosText(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.location_try_again),
                        color = if(checkLocationJob) SosColors.lightGray else  MaterialTheme.colors.primary,
                        style = MaterialTheme.typography.captionMedium(),
                        textAlign = TextAlign.End,
                    )
                }
            }
        }
    }

}

/*
 * Shows a turnover percentage as an animated half-circle gauge inside a report card row.
 * ReportRowTurnoverRowItem places TurnoverContent inside ReportCardRowItem with a title and
 * description, and passes expansion clicks on to the caller. TurnoverContent waits 500 ms, then
 * runs two linear 2000 ms animations side by side: an Animatable that grows the filled arc, and an
 * animated integer that counts up the number in the centre. The two animations share one timing,
 * so the arc and the number reach their end values together.
 */
package com.a101.sys.features.screen.storedetail.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import com.a101.sys.R
import com.a101.sys.features.component.SosText
import com.a101.sys.features.screen.storedetail.pager.report.ReportCardRowItem
import com.a101.sys.features.ui.theme.A101SOSTheme
import kotlinx.coroutines.delay

/**
 * Preview of the whole card row at 72 percent, with a no-op expand handler.
 */
@Preview
@Composable
fun PreviewReportRowTurnoverRowItem() {
    A101SOSTheme {
        ReportRowTurnoverRowItem(
            modifier = Modifier.fillMaxWidth(),
            percentage = 0.72f,
            onExpandClick = {}
        )
    }
}

/**
 * The modifier given here is applied to the gauge Canvas, not to the card. percentage is expected
 * as a fraction, where 0.72 shows as 72%. strokeWidth is read as dp when it is drawn.
 */
@Composable
fun ReportRowTurnoverRowItem(
    modifier: Modifier,
    percentage: Float,
    onExpandClick: () -> Unit,
    fillColor: Color = Color(0xFF00BAD3),
    backgroundColor: Color = Color(0xFFD8DFE7),
    strokeWidth: Float = 35f
) {
    ReportCardRowItem(
        R.string.report_turnover_title,
        description = stringResource(R.string.turnover_report_screen_description_title),
        onExpandClick = onExpandClick
    ) {
        Box(
            modifier = Modifier
                .width(240.dp)
                .padding(top = 20.dp),
            contentAlignment = Alignment.Center
        ) {
            // The gauge is placed in a 240 dp wide box, and TurnoverContent adds its own 200 dp
            // wide box inside it.
            TurnoverContent(
                modifier = modifier,
                percentage = percentage,
                fillColor = fillColor,
                backgroundColor = backgroundColor,
                strokeWidth = strokeWidth
            )

        }
    }
}

@Composable
fun TurnoverContent(
    modifier: Modifier,
    percentage: Float,
    fillColor: Color = Color(0xFF00BAD3),
    backgroundColor: Color = Color(0xFFD8DFE7),
    strokeWidth: Float = 35f
) {

    // animateFloat is a 0 to 1 progress factor that scales the filled sweep. It starts at 0, so
    // the first frame shows only the grey track.
    val animateFloat = remember { Animatable(0f) }
    var percentageValue by remember {
        mutableStateOf(0)
    }

    // Counts from 0 up to percentageValue over 2000 ms. Its current value is the number shown as
    // text in the centre.
    val alpha by animateIntAsState(
        targetValue = percentageValue,
        animationSpec = tween(2000, easing = LinearEasing), label = "IntAnimation"
    )
    // The key is the remembered Animatable, which stays the same across recompositions. The effect
    // therefore runs once when the composable enters composition.
    LaunchedEffect(animateFloat) {
        delay(500)
        // toInt truncates toward zero. For example, 0.725 becomes 72 and 0.72 becomes 72.
        percentageValue = (percentage * 100).toInt()
        animateFloat.animateTo(
            targetValue = 1f,
            animationSpec = tween(2000, easing = LinearEasing)
        )
    }

    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    Box(
        modifier = Modifier
            .width(200.dp)
            .padding(top = 50.dp, bottom = 40.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The canvas is a square half the screen width in dp. On a 360 dp screen it is 180 dp on
        // each side.
        Canvas(
            modifier = modifier
                .size((screenWidthDp * 0.5f).toInt().dp),
        ) {

            val strokeCap = StrokeCap.Round

            // Arc bounds are twice the canvas height so only the upper half-circle is drawn
            drawArc(
                color = backgroundColor,
                startAngle = -180f,
                sweepAngle = 180f,
                useCenter = false,
                style = Stroke(width = strokeWidth.dp.toPx(), cap = strokeCap),
                topLeft = Offset.Zero,
                size = Size(size.width, size.height * 2)
            )

            // With percentage 0.72, the sweep ends at 180 × 0.72 × 1 = 129.6 degrees. It is
            // measured clockwise from the left end of the track, which is at -180 degrees.
            val progressSweep = 180f * percentage * animateFloat.value

            drawArc(
                color = fillColor,
                startAngle = -180f,
                sweepAngle = progressSweep,
                useCenter = false,
                style = Stroke(width = strokeWidth.dp.toPx(), cap = strokeCap),
                topLeft = Offset(0f, 0f),
                size = Size(size.width, size.height * 2)
            )

        }


        Column(
            modifier = Modifier.align(alignment = Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Shows the animated integer count rather than the raw fraction.
            SosText(
                text = "${alpha}%",
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 28.sp
            )

            SosText(
                text = "Turnover Rate",
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 12.sp
            )
        }

    }

}

/**
 * Preview of the gauge alone, using the default colours and stroke width.
 */
@Preview
@Composable
fun TurnoverContentPreview() {
    A101SOSTheme {
        TurnoverContent(
            modifier = Modifier.fillMaxWidth(),
            percentage = 0.72f
        )
    }
}

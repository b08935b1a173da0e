/*
 * Bottom-sheet content that collects a free-text visit note and a one-to-five star rating, then
 * hands both to onSendClick. Both values live in remembered state local to
 * SatisFactionBottomSheet. They survive recomposition but reset when the composable leaves
 * composition, and nothing is read back from the caller. Each star click writes the rating, and
 * the stars' drawables and tints follow it on the next recomposition. The send button is enabled
 * only once the note is non-empty and a star has been chosen.
 */
package com.a101.sys.features.screen.bstracking.questions.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.features.component.SosButton
import com.a101.sys.features.component.SosInputWithTitleField
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors
import com.a101.sys.utils.extensions.captionMedium

/**
 * The default onSendClick ignores both arguments, so the preview can render without a handler.
 */
@Composable
fun SatisFactionBottomSheet(
    onSendClick: (note: String, rating: Int) -> Unit = { _, _ -> },
) {
    // Starts empty and is rewritten on every edit through onValueChange, so the input field always
    // shows this state.
    val note = remember { mutableStateOf("") }
    // 0 means no rating yet; star clicks set it to a value from 1 to 5.
    val star = remember { mutableIntStateOf(0) }
    Column(
        modifier = Modifier.padding(16.dp, 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This full-width inner column exists only to centre the small rounded drag-handle bar at
        // the top of the sheet.
        Column(
            modifier = Modifier.fillMaxWidth(1f),
            verticalArrangement = Arrangement.Top, // Align content to the top
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                modifier = Modifier
                    .width(30.dp)
                    .height(5.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(SosColors.secondaryGray)
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
        SosInputWithTitleField(
            modifier = Modifier.height(150.dp),
            title = "Genel Ziyaret Notu",
            value = note.value,
            onValueChange = { note.value = it },
            placeholder = ComposableSingletonsSatisfactionSurveyBottomSheetKt.notePlaceholder,
            singleLine = false,
        )
        Spacer(modifier = Modifier.height(24.dp))
        SosText(text = "Ziyareti Puanla", style = MaterialTheme.typography.captionMedium())
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Star i (0-based) is drawn filled when star.value > i. For example, a rating of 3
            // fills indices 0, 1 and 2 and leaves 3 and 4 outlined.
            for (i in 0 until 5){
                Icon(
                    painter = painterResource(
                        if(star.value <= i){
                            R.drawable.ic_outlined_star
                        }else{
                            R.drawable.ic_filled_star
                        }
                    ),
                    contentDescription = "Icon Star",
                    modifier = Modifier
                        .clickable {
                            // Stores a 1-based rating, so the first star gives 1. Clicking the
                            // already-selected star keeps the same value and never clears it back
                            // to 0.
                            star.value = i + 1
                        }
                        .size(32.dp),
                    tint = if(star.value <= i){
                        Color(0xFFE5E7E9)
                    } else{
                        if(star.value == 1){
                            Color(0xFFFF8580)
                        }else{
                            Color(0xFFFFD200)
                        }
                    }
                )
                Spacer(modifier = Modifier.width(8.dp))
            }

        }
        Spacer(modifier = Modifier.height(24.dp))
        // Both flags are true when input is present: a note of at least one character, where
        // whitespace counts, and a rating above 0.
        val isNoteEmpty = note.value.isNotEmpty()
        val isStarEmpty = star.value > 0
        val isSendButtonEnabled = isNoteEmpty && isStarEmpty
        // The click passes the current note and a rating from 1 to 5. Neither value is cleared
        // after sending.
        SosButton(
            modifier = Modifier.fillMaxWidth(1f),
            text = "Gönder",
            textColor = Color.White,
            enabled = isSendButtonEnabled,
            onClick = {
                onSendClick.invoke(note.value, star.value)
            }
        )
        Spacer(modifier = Modifier.height(32.dp))
    }
}

@Composable
@Preview
fun PreviewSatisFactionBottomSheet() {
    // Renders with the default no-op callback and an empty initial state.
    SatisFactionBottomSheet()
}

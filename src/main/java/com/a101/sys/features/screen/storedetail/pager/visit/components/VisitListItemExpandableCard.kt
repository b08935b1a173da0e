/*
 * Shows one visit as an expandable card. The header always shows the title with the visit date and
 * hour, and adds a five-star rating only while the card is collapsed. The expanded body shows the
 * visitor, the notes (or "-" when empty), the rating again and an optional link to the details.
 * Expansion is held in local state that is handed to SosExpandableCard and updated through its
 * change callback. The preview draws one sample visit with the link enabled.
 */
package com.a101.sys.features.screen.storedetail.pager.visit.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.a101.sys.R
import com.a101.sys.domain.usecase.bstracking.uimodel.GetFormWithSurveyModel
import com.a101.sys.features.component.SosExpandableCard
import com.a101.sys.features.component.SosText
import com.a101.sys.features.ui.theme.SosColors

@Composable
fun VisitListItemExpandableCard(
  getFormWithSurveyModel: GetFormWithSurveyModel,
  isDetailVisibleEnabled: Boolean,
  onDetailClick: (GetFormWithSurveyModel) -> Unit = {}
) {
  val context = LocalContext.current
  // Starts collapsed on each new composition. The same value drives two things: whether
  // SosExpandableCard shows its body, and whether the header stars appear. It is plain remember,
  // so it does not survive configuration changes.
  var expandedState: Boolean by remember { mutableStateOf(false) }

  SosExpandableCard(
    dropdownView = {
      Row(verticalAlignment = Alignment.CenterVertically) {
        // The weight takes the width left over, which pushes the header stars to the right edge
        // whatever the title length.
        Column(modifier = Modifier.weight(1f)) {
          SosText(text = getFormWithSurveyModel.title)

          SosText(
            text = "${getFormWithSurveyModel.visitDate} • ${getFormWithSurveyModel.visitHour}",
            color = SosColors.darkGray,
            style = MaterialTheme.typography.body2
          )
        }

        // Collapsed cards show the rating next to the title
        if (!expandedState) {
          // Star i is filled when visitPoint > i. For example, visitPoint 3 fills indices 0 to 2
          // and outlines 3 and 4. A value of 5 or more fills all five, and 0 or less fills none.
          // Filled stars use a separate tint when visitPoint is exactly 1, and unfilled stars are
          // gray.
          for (i in 0..4) {
            Icon(
              painter = painterResource(if (getFormWithSurveyModel.visitPoint > i) R.drawable.ic_filled_star else R.drawable.ic_outlined_star),
              contentDescription = "Icon Star",
              tint = if (getFormWithSurveyModel.visitPoint > i) Color(
                if (getFormWithSurveyModel.visitPoint == 1) 0xFFFF8580 else 0xFFFFD200
              ) else Color(0xFFE5E7E9)
            )
          }

        }
      }
    },
    contentView = {
      SosText(
        text = "Ziyaretçi",
        color = SosColors.darkGray,
        style = MaterialTheme.typography.body2
      )

      SosText(text = "${getFormWithSurveyModel.roleCode} - ${getFormWithSurveyModel.visiter}")

      Spacer(modifier = Modifier.height(16.dp))

      SosText(
        text = "Notlar",
        color = SosColors.darkGray,
        style = MaterialTheme.typography.body2
      )

      SosText(text = getFormWithSurveyModel.visitNote.ifEmpty { "-" })

      Spacer(modifier = Modifier.height(16.dp))

      Row(verticalAlignment = Alignment.CenterVertically) {
        // Takes the remaining width so the detail link sits at the right end of the rating row.
        Column(modifier = Modifier.weight(1f)) {
          SosText(
            text = "Ziyaret Puanı",
            color = SosColors.darkGray,
            style = MaterialTheme.typography.body2
          )

          Row {
            // Repeats the header star rule exactly, so a change to one loop has to be made to the
            // other as well.
            for (i in 0..4) {
              Icon(
                painter = painterResource(if (getFormWithSurveyModel.visitPoint > i) R.drawable.ic_filled_star else R.drawable.ic_outlined_star),
                contentDescription = "Icon Star",
                tint = if (getFormWithSurveyModel.visitPoint > i) Color(
                  if (getFormWithSurveyModel.visitPoint == 1) 0xFFFF8580 else 0xFFFFD200
                ) else Color(0xFFE5E7E9)
              )
            }
          }
        }

        // When the flag is false, the rating row has no link. The default onDetailClick does
        // nothing, so callers that enable the link must supply their own handler.
        if (isDetailVisibleEnabled) {
          // The modifier order matters. The clip comes before clickable, which keeps the ripple
          // inside the rounded shape. The padding comes after clickable, so the padded area is
          // also clickable.
          Row(
            modifier = Modifier
              .clip(RoundedCornerShape(5))
              .clickable {
                // Passes back the whole model rather than an id, leaving the next step to the
                // caller.
                onDetailClick(getFormWithSurveyModel)
              }
              .padding(10.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
          ) {
            SosText(
              text = "Detayı Gör",
              color = SosColors.pureBlue
            )

            Icon(
              painter = painterResource(R.drawable.ic_arrow_right_blue),
              contentDescription = "Icon Arrow Right",
              tint = SosColors.pureBlue
            )
          }
        }
      }
    },
    setExpandedState = expandedState,
    onExpandedStateChange = { expandedState = it }
  )
}

@Preview
@Composable
fun VisitListItemExpandableCardPreview() {
  // Enables the detail link so the preview can show every section of the expanded body.
  VisitListItemExpandableCard(
    getFormWithSurveyModel = GetFormWithSurveyModel(
      "123456789",
      "123456789",
      "Mağaza Ziyareti",
      1,
      "Bla bla bla",
      "Ali Veli Deli",
      "BS",
      "BS",
      "12.01.2023",
      "12:00"
    ),
    isDetailVisibleEnabled = true
  )
}

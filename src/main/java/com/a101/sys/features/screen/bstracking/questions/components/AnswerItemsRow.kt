/*
 * Picks the input widget for one answer row from the payload's numeric question type. The type is
 * mapped to a QuestionOptionType, and the match selects one item composable. That item gets the
 * same index, payload and onTriggerEvent callback, so user actions go back up through that
 * callback. This file keeps no state of its own, and the choice is made again on every
 * recomposition.
 */
package com.a101.sys.features.screen.bstracking.questions.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardType
import com.a101.sys.data.model.bstracking.questions.BSTrackingQuestionsResponse
import com.a101.sys.features.screen.bstracking.questions.BSTrackingQuestionViewEvent
import com.a101.sys.data.model.workorder.QuestionOptionType
import com.a101.sys.features.screen.bstracking.components.BSBottomChecklistItem
import com.a101.sys.features.screen.bstracking.questions.components.questions.types.BSTrackingAvailableItem
import com.a101.sys.features.screen.bstracking.questions.components.questions.types.BSTrackingBoolItem
import com.a101.sys.features.screen.bstracking.questions.components.questions.types.BSTrackingCalculateItem
import com.a101.sys.features.screen.bstracking.questions.components.questions.types.BSTrackingDateItem
import com.a101.sys.features.screen.bstracking.questions.components.questions.types.BSTrackingDynamicItem
import com.a101.sys.features.screen.bstracking.questions.components.questions.types.BSTrackingGroupItem
import com.a101.sys.features.screen.bstracking.questions.components.questions.types.BSTrackingImageItem
import com.a101.sys.features.screen.bstracking.questions.components.questions.types.BSTrackingLinkItem
import com.a101.sys.features.screen.bstracking.questions.components.questions.types.BSTrackingLocationItem
import com.a101.sys.features.screen.bstracking.questions.components.questions.types.BSTrackingQrcodeItem
import com.a101.sys.features.screen.bstracking.questions.components.questions.types.BSTrackingSelectionItem
import com.a101.sys.features.screen.bstracking.questions.components.questions.types.BSTrackingTextItem
import com.a101.sys.features.screen.bstracking.questions.components.questions.types.BSTrackingTimeItem
import com.a101.sys.utils.extensions.orZero

/**
 * isCompleted is forwarded only to the STR, INT, DOUBLE, DATE, BOOL, MULTIPLE, FRAUD and QRCODE
 * branches. The other branches never receive it.
 */
@Composable
fun BSTrackingAnswerItemsRow(
    index: String,
    payload: BSTrackingQuestionsResponse.Payload?,
    onTriggerEvent: (BSTrackingQuestionViewEvent) -> Unit,
    isCompleted: Boolean
) {

    // A null payload or null type goes through orZero before the mapping. The branch that is drawn
    // then depends on how fromIntBSTracking maps that value.
    when (QuestionOptionType.fromIntBSTracking(payload?.type.orZero())) {
        QuestionOptionType.STR -> {
            // Plain text answers use the default keyboard options unchanged.
            BSTrackingTextItem(index, payload, onTriggerEvent, KeyboardOptions.Default, isCompleted)
        }
        // INT only switches the soft keyboard to the number layout. No numeric parsing or
        // validation happens in this function.
        QuestionOptionType.INT -> {
            BSTrackingTextItem(
                index,
                payload,
                onTriggerEvent,
                KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                isCompleted
            )
        }
        QuestionOptionType.DOUBLE -> {
            // DOUBLE uses the Decimal keyboard so a decimal separator can be typed. Any further
            // decimal handling is left to the text item.
            BSTrackingTextItem(
                index,
                payload,
                onTriggerEvent,
                KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal),
                isCompleted
            )
        }
        QuestionOptionType.DATE -> {
            BSTrackingDateItem(index, payload, onTriggerEvent, isCompleted)
        }
        QuestionOptionType.BOOL -> {
            BSTrackingBoolItem(index, payload, onTriggerEvent, isCompleted)
        }
        // The image item takes no isCompleted argument, so it cannot get a completed state from
        // this row.
        QuestionOptionType.IMAGE -> {
            BSTrackingImageItem(index, payload, onTriggerEvent)
        }
        // MULTIPLE and FRAUD both render through BSTrackingSelectionItem with identical arguments,
        // so they look and behave the same here.
        QuestionOptionType.MULTIPLE -> {
            BSTrackingSelectionItem(index, isCompleted, payload, onTriggerEvent)

        }
        QuestionOptionType.LOCATION -> {
            BSTrackingLocationItem(index = index, payload, onTriggerEvent)
        }
        QuestionOptionType.LINK -> {
            BSTrackingLinkItem(index, payload, onTriggerEvent)
        }
        // The checklist's flag is worked out from the payload, not from isCompleted. It is true
        // only when payload.value exactly equals the fixed literal, and a null payload gives
        // false.
        QuestionOptionType.CHECKLIST -> {
            BSBottomChecklistItem(
                index,
                payload,
                onTriggerEvent,
                payload?.value == "Tamamlandı"
            )
        }
        QuestionOptionType.DYNAMIC -> {
            BSTrackingDynamicItem(index, payload, onTriggerEvent = onTriggerEvent)
        }
        QuestionOptionType.ARITHMETIC -> {
            BSTrackingCalculateItem(index = index, payload, onTriggerEvent)
        }
        // The time item always gets a literal true as its fourth argument, whatever isCompleted
        // is.
        QuestionOptionType.CLOCK -> {
            BSTrackingTimeItem(index = index, payload, onTriggerEvent, true)
        }

        QuestionOptionType.AVAILABILITY -> {
            BSTrackingAvailableItem(index = index, payload, onTriggerEvent)
        }

        // This is the same call as the MULTIPLE branch. Change both if the selection behaviour
        // must stay the same.
        QuestionOptionType.FRAUD -> {
            BSTrackingSelectionItem(index, isCompleted, payload, onTriggerEvent)

        }
        QuestionOptionType.GROUP -> {
            BSTrackingGroupItem(index = index, payload, onTriggerEvent)
        }
        // QRCODE is the last branch that forwards isCompleted, and it passes it as the final
        // argument.
        QuestionOptionType.QRCODE -> {
            BSTrackingQrcodeItem(index = index, payload, onTriggerEvent, isCompleted)
        }
        else -> {

        }
    }
}

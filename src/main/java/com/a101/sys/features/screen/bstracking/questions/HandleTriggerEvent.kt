/*
 * Routes each BSTrackingQuestionViewEvent from the screen. Most branches call one view-model
 * method, a few apply a reducer through setState, some forward or replace the event through
 * setEvent, and three are dropped. Any event without its own branch falls through to else and is
 * re-emitted unchanged.
 */
package com.a101.sys.features.screen.bstracking.questions

internal fun BSTrackingQuestionViewModel.handleTriggerEvent(event: BSTrackingQuestionViewEvent) {
    when (event) {
        is BSTrackingQuestionViewEvent.OnValueChange -> {
            changeValue(
                questionId = event.questionId,
                value = event.value
            )
            // calculateItem runs after every value change, the same call OnCalculateClick makes on
            // demand.
            calculateItem()
        }

        is BSTrackingQuestionViewEvent.OnDescriptionChange -> {
            changeDescriptionValue(
                questionId = event.questionId,
                description = event.description,
                responseId = event.groupQuestionId
            )
        }

        is BSTrackingQuestionViewEvent.OnSendClick -> {
            sendButtonClicked()
        }

        is BSTrackingQuestionViewEvent.OnSaveClick -> {
            saveQuestions()
        }

        is BSTrackingQuestionViewEvent.OnSelectionChange -> {
            changeSelection(
                questionId = event.questionId,
                selectedId = event.value,
                isSelected = event.isSelected
            )
        }

        is BSTrackingQuestionViewEvent.OnClickLink -> {
            // Offline, the link event is neither forwarded nor opened, and only the connection
            // error is shown. Online, the event goes to setEvent before onClickLink runs with
            // isReadable set to true.
            if (checkInternetConnection()) {
                setEvent(event = event)
                onClickLink(
                    questionId = event.questionId,
                    linkType = event.name,
                    isReadable = true
                )
            } else {
                showConnectionError()
            }
        }

        BSTrackingQuestionViewEvent.OnCalculateClick -> calculateItem()

        is BSTrackingQuestionViewEvent.ChangeMultiChoiceSelection -> {
            changeMultiChoiceSelection(
                position = event.key,
                value = event.value,
                isSelected = event.isSelected
            )
        }

        is BSTrackingQuestionViewEvent.OnDismissInfoPopup -> {
            // The popup event is forwarded before the dialog is dismissed, whereas
            // OnNavigateBackInfoPopup dismisses first and emits OnBackPressed in place of itself.
            setEvent(event)
            dismissShowExitWithoutSavingDialog()
        }

        is BSTrackingQuestionViewEvent.OnNavigateBackInfoPopup -> {
            dismissShowExitWithoutSavingDialog()
            setEvent(BSTrackingQuestionViewEvent.OnBackPressed)
        }

        is BSTrackingQuestionViewEvent.OnImagesRemoveWithIndex -> {
            onImagesRemoveWithIndex(
                questionId = event.questionId,
                index = event.imageIndex,
                questionIdType6 = event.groupQuestionId
            )
        }

        is BSTrackingQuestionViewEvent.OnStartBottomChecklistClick -> {
            onStartBottomChecklistClick(event.questionId)
        }

        // This event, ShowExitWithoutSavingDialog and SuccessSaved are swallowed here; without
        // these branches the else branch would re-emit them.
        BSTrackingQuestionViewEvent.DismissExitWithoutSavingDialog -> {
            // do nothing
        }

        is BSTrackingQuestionViewEvent.GetGenericData -> {
            getGenericData(
                dynamicQuestionId = event.dynamicQuestionId,
                questionId = event.questionId
            )
        }

        is BSTrackingQuestionViewEvent.OnImageDeleted -> {
            deleteImageAtIndex(event.questionId, event.index)
        }

        is BSTrackingQuestionViewEvent.OnGroupValueChanged -> {
            setState(OnGroupValueChangedStateUpdate(event = event))
        }

        is BSTrackingQuestionViewEvent.OnQrScanClicked -> {
            // Order matters: the reducer reads the tapped id from the incoming event before that
            // event is swapped for the store-code one.
            setState(QrScanStateUpdate(event = event))
            // The re-emitted event carries the store code in questionId, or an empty string when
            // storeCode is null. The tapped question id stays in lastQrQuestionId.
            setEvent(
                BSTrackingQuestionViewEvent.OnQrScanClicked(
                    questionId = currentState.storeCode.orEmpty()
                )
            )
        }

        BSTrackingQuestionViewEvent.ShowExitWithoutSavingDialog -> {
            // do nothing
        }

        BSTrackingQuestionViewEvent.SuccessSaved -> {
            // do nothing
        }

        else -> {
            // Events with no dedicated branch pass through to setEvent unchanged.
            setEvent(event = event)
        }
    }
}

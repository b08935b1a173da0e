/*
 * Function object that launches the given IntentSenderRequest through the stored launcher. The
 * result goes to that launcher's registered callback, not back to this caller.
 */
package com.a101.sys.features.screen.casereport.addcase

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

class AddCaseReportScreenSettingLambda(
    private val settingResultRequest: ActivityResultLauncher<IntentSenderRequest>
) : (IntentSenderRequest) -> Unit {
    override fun invoke(intentSenderRequest: IntentSenderRequest) {
        settingResultRequest.launch(intentSenderRequest)
    }
}

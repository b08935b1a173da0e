package com.a101.sys.managers

import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * Hands the text of an SMS received through the SMS user consent flow to the app as an SMS event.
 */
class SmsManager(
    private val activityEventManager: ActivityEventManager
) {
    /**
     * Reads the message from the consent result. A missing message sends nothing.
     */
    fun onSmsReceived(data: Intent?) {
        data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { message ->
            activityEventManager.emitSms(message)
        }
    }
}

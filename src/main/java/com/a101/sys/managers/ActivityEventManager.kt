package com.a101.sys.managers

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Carries app-wide events from places without a screen (the token authenticator, the SMS
 * listener) to the activity. Each event is a pair of its type and its payload: the message for
 * Logout, the received text for SMS. One instance is shared by the whole app.
 */
class ActivityEventManager {

    // One slot of buffer, so an event sent while the collector still handles the last one is kept.
    // With no collector an event is dropped: A101SosActivityViewModel collects from its creation,
    // at the activity's first composition, until the activity finishes, recreation included.
    private val _logoutEvents = MutableSharedFlow<Pair<ActivityEventType, Any?>>(extraBufferCapacity = 1)
    val logoutEvents: SharedFlow<Pair<ActivityEventType, Any?>> = _logoutEvents.asSharedFlow()

    fun emitLogout(message: String) {
        _logoutEvents.tryEmit(ActivityEventType.Logout to message)
    }

    fun emitSms(message: String) {
        _logoutEvents.tryEmit(ActivityEventType.SMS to message)
    }
}

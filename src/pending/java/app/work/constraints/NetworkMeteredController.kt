/*
 * Matches work whose WorkSpec asks for network type 5 and reports it blocked unless the tracked
 * network is both enabled and metered; loading the class registers a log tag.
 */
package app.work.constraints

import androidx.work.impl.model.WorkSpec
import logging.Tags
import network.TrackedValue
import tracking.ConstraintTracker

class NetworkMeteredController(tracker: ConstraintTracker) : ConstraintController(tracker) {

    override fun matchesSpec(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.networkType == 5
    }

    override fun isUnsatisfied(value: Any): Boolean {
        val state = value as TrackedValue
        return !state.enabled || !state.metered
    }

    companion object {
        init {
            Tags.tagWithPrefix("NetworkMeteredCtrlr")
        }
    }
}

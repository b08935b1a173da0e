/*
 * Matches work whose WorkSpec asks for network type 4 and reports it blocked while the tracked
 * network is disabled or roaming; loading the class registers a log tag.
 */
package app.work.constraints

import androidx.work.impl.model.WorkSpec
import logging.Tags
import network.TrackedValue
import tracking.ConstraintTracker

class NetworkNotRoamingController(tracker: ConstraintTracker) : ConstraintController(tracker) {

    override fun matchesSpec(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.networkType == 4
    }

    override fun isUnsatisfied(value: Any): Boolean {
        val roamHint = value as TrackedValue
        return !roamHint.enabled || !roamHint.notRoaming
    }

    companion object {
        init {
            Tags.tagWithPrefix("NetworkNotRoamingCtrlr")
        }
    }
}

/*
 * One controller covers five constraint checks, chosen by kind. matchesSpec decides whether a
 * WorkSpec asks for the check, and isUnsatisfied tests the tracker's current value against it.
 * Kinds 0 and 1 and any other kind cast that value to Boolean and treat false as unsatisfied.
 * Kinds 2 and 3 cast it to TrackedValue, so the tracker must supply that type for them.
 */
package app.work.constraints

import android.os.Build
import androidx.work.impl.model.WorkSpec
import network.TrackedValue
import tracking.ConstraintTracker

class MultiConstraintController(
    tracker: ConstraintTracker,
    private val kind: Int
) : ConstraintController(tracker) {

    override fun matchesSpec(spec: WorkSpec): Boolean {
        when (kind) {
            0 -> return spec.constraints.requiresCharging
            1 -> return spec.constraints.requiresBatteryNotLow
            2 -> return spec.constraints.networkType == 2
            3 -> {
                val networkType = spec.constraints.networkType
                if (networkType != 3) {
                    // Network type 6 matches only on SDK 30 and above, while type 3 matches on
                    // every version.
                    return Build.VERSION.SDK_INT >= 30 && networkType == 6
                }
                return true
            }
            else -> return spec.constraints.requiresStorageNotLow
        }
    }

    override fun isUnsatisfied(value: Any): Boolean {
        when (kind) {
            0 -> return !(value as Boolean)
            1 -> return !(value as Boolean)
            2 -> {
                val state = value as TrackedValue
                return !state.enabled || !state.unmetered
            }
            3 -> {
                val state = value as TrackedValue
                return !state.enabled || state.metered
            }
            else -> return !(value as Boolean)
        }
    }
}

/*
 * Carries a SharedPreferences instance together with a nullable set of keys of any element type.
 */
package app.settings

import android.content.SharedPreferences

class PrefsHolder(
    val prefs: SharedPreferences,
    val keys: Set<*>?
)

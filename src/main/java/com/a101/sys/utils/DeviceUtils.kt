/*
 * Builds a readable device name and a three-part OS version string from Build fields.
 */
package com.a101.sys.utils

import android.os.Build
import java.util.Locale

object DeviceUtils {

    private val likeRegex = Regex("""\d+(\.\d+)?(\.\d+)?""")
    private val majorVersionRegex = Regex("""\d+""")
    private val majorMinorVersionRegex = Regex("""\d+\.\d+""")
    private val majorMinorPatchVersionRegex = Regex("""\d+\.\d+\.\d+""")

    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // A case-insensitive check avoids repeating the maker: maker "abc" with model "abc x1"
        // gives "Abc x1", and with model "X1" gives "Abc X1".
        return if (model.lowercase(Locale.getDefault()).contains(manufacturer.lowercase(Locale.getDefault()))) {
            model.replaceFirstChar { it.uppercaseChar() }
        } else {
            "${manufacturer.replaceFirstChar { it.uppercaseChar() }} $model"
        }
    }

    fun getOSSemanticVersion(): String {
        val osVersion = Build.VERSION.RELEASE
        // Takes the first run of up to three dot-separated numbers and pads it: "14" becomes
        // "14.0.0", "8.1" becomes "8.1.0", and a release with no digits becomes "0.0.0".
        var semVer = likeRegex.find(osVersion)?.value ?: ""

        if (!majorMinorPatchVersionRegex.matches(semVer)) {
            if (majorMinorVersionRegex.matches(semVer)) {
                semVer += ".0"
            } else if (majorVersionRegex.matches(semVer)) {
                semVer += ".0.0"
            } else {
                semVer = "0.0.0"
            }
        }

        return semVer
    }
}

/*
 * Pairs a photo Uri with a string id, compared by value.
 */
package com.a101.sys.features.navigation.nested.workorder

import android.net.Uri

data class PhotoResult(val uri: Uri, val id: String)

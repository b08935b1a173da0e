/*
 * Checks that the AppResources ids are the same ints as the generated R ids. It resolves them
 * through the real resource table, comparing entry names, types and the loaded string.
 */
package com.a101.sys

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Robolectric starts a plain Application instead of the manifest's application class, so the app's
 * own startup code does not run here.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class AppResourcesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun appResourcesIdsResolveToTheSameResourcesAsR() {
        // Equal ints alone would not show that an id is valid, so the following lines also resolve
        // it through the resource table.
        assertEquals(R.string.app_name, AppResources.string.app_name)
        assertEquals("app_name", context.resources.getResourceEntryName(AppResources.string.app_name))
        assertEquals(context.getString(R.string.app_name), context.getString(AppResources.string.app_name))
        assertEquals(R.drawable.audit, AppResources.drawable.audit)
        assertEquals("audit", context.resources.getResourceEntryName(AppResources.drawable.audit))
        // The type name check shows that the id points into the drawable table, not just to some
        // entry named audit.
        assertEquals("drawable", context.resources.getResourceTypeName(AppResources.drawable.audit))
    }
}

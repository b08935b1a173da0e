package com.a101.sys.home

import com.a101.sys.A101SosApp
import com.a101.sys.features.screen.workflow.WorkFlowViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J18: the workflow portal opens with the token the server gives for the stored ID number. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class WorkFlowTest {
    private val g = HomeGraph()

    @After fun close() = g.close()

    @Test fun portalUrlCarriesTheUsersToken() {
        g.signIn("05324445566", "5678")
        runBlocking { g.dsm.setTCKN("12345675678") }
        val vm = g.get<WorkFlowViewModel>()
        g.waitUntil("the portal address") { vm.uiState.value.url != null }
        assertEquals("https://workflow.retail.example/app/?auth=wf-u2", vm.uiState.value.url)
    }

    @Test fun aWrongIdNumberOpensNoPortal() {
        g.signIn("05324445566", "5678")
        runBlocking { g.dsm.setTCKN("12345670000") }
        val vm = g.get<WorkFlowViewModel>()
        val until = System.currentTimeMillis() + 2_000
        g.waitUntil("the token answer") { System.currentTimeMillis() > until }
        assertNull(vm.uiState.value.url)
    }
}

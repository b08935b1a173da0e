package com.a101.sys.cases

import com.a101.sys.A101SosApp
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.domain.usecase.specto.SpectoGetAllOpenRequestsUseCase
import com.a101.sys.features.screen.specto.spectolist.SpectoViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J56 customer complaints of the user's SAP register, and redirecting one from SOS. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class SpectoTest {
    private val g = CasesGraph()

    @Before fun signIn() = g.signIn()

    @After fun close() = g.close()

    @Test fun theListHoldsTheUsersOpenComplaintsAndOneCanBeRedirected() {
        val vm = g.get<SpectoViewModel>()
        g.waitUntil("the complaints") { vm.uiState.value.itemList.isNotEmpty() }
        assertEquals(listOf("45871" to 1, "45902" to 3), vm.uiState.value.itemList.map { it.requestNo to it.status })

        val redirected = runBlocking { g.get<SpectoGetAllOpenRequestsUseCase>()("45871").first { it !is DataState.Loading } }
        assertEquals("Yönlendirildi", (redirected as DataState.Success).data.noResponse504)
        assertEquals(2, g.server.state.getAsJsonArray("cases.callCenterRequests")[0].asJsonObject.get("status").asInt)
    }
}

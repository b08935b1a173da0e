package com.a101.sys.home

import com.a101.sys.A101SosApp
import com.a101.sys.features.screen.organizationlist.EmployeeInfoViewModel
import com.a101.sys.features.screen.organizationlist.OrganizationModalState
import com.a101.sys.features.screen.organizationlist.OrganizationViewEvent
import com.a101.sys.features.screen.organizationlist.OrganizationViewModel
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J13: the organisation chart of a manager, search, a person card and the people under a person. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class OrganizationTest {
    private val g = HomeGraph()

    @After fun close() = g.close()

    @Test fun managerSeesHisTeamSearchesAndOpensAPerson() {
        g.signIn("05324445566", "5678")
        val vm = g.get<OrganizationViewModel>()
        g.waitUntil("the team") { vm.uiState.value.employeeList.isNotEmpty() }
        assertEquals(listOf("Ayşe Yılmaz", "Can Demir"), vm.uiState.value.employeeList.map { "${it.name} ${it.lastName}" })

        vm.onSearchQueryChanged("can")
        g.waitUntil("the search result") { vm.uiState.value.searchResult?.size == 1 }
        assertEquals("Can Demir", vm.uiState.value.searchResult!!.single().let { "${it.name} ${it.lastName}" })

        val ayse = vm.uiState.value.employeeList.first()
        val events = g.events(vm)
        vm.showModal(ayse, OrganizationModalState.EMPLOYEE)
        g.waitUntil("the person card") { events.isNotEmpty() }
        assertEquals(OrganizationViewEvent.ShowSheet("u1"), events.single())
        assertEquals("05321112233", vm.uiState.value.selectedPerson!!.phoneNumber)

        val under = runBlocking { vm.getSubordinateList("u1").first { it !is DataState.Loading } }
        assertEquals(listOf("Elif"), (under as DataState.Success).data.map { it.name })
        val card = g.get<EmployeeInfoViewModel>().apply { setId("u1") }
        g.waitUntil("the card") { card.currentState.name.isNotEmpty() }
        assertEquals(1, card.currentState.subOrganization)
    }
}

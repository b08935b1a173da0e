package com.a101.sys.home

import com.a101.sys.A101SosApp
import androidx.lifecycle.SavedStateHandle
import com.a101.sys.domain.usecase.dashboard.DashboardParams
import com.a101.sys.domain.usecase.dashboard.DashboardUseCase
import com.a101.sys.features.screen.digitalik.home.DigitalIkHomeViewModel
import com.a101.sys.features.screen.digitalik.organization.DigitalIkOrganizationViewModel
import com.a101.sys.features.screen.digitalik.profile.DigitalIkProfileViewModel
import com.a101.sys.features.screen.digitalik.secondment.AssignSecondmentRequest
import com.a101.sys.features.screen.digitalik.secondment.SecondmentViewModel
import com.a101.sys.features.screen.digitalik.webview.DigitalIkWebviewViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J14-J16: the HR screens of DigitalIkActivity and the HR web portal, for the region manager of the seed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class DigitalIkTest {
    private val g = HomeGraph()

    @After fun close() = g.close()

    @Before fun signedInWithStoredProfile() {
        g.signIn("05324445566", "5678")
        // The home screen's user/me step stores the user that the HR screens read.
        runBlocking { g.get<DashboardUseCase>()(DashboardParams.INSTANCE).collect() }
    }

    @Test fun hrHomeProfileAndTeam() {
        val home = g.get<DigitalIkHomeViewModel>()
        g.waitUntil("the HR home") { home.viewState.value.let { it.banners != null && it.digitalIkUser != null } }
        assertEquals(listOf("Yıllık izin planı"), home.viewState.value.banners!!.payload!!.map { it.title })
        assertEquals("Mehmet", home.viewState.value.digitalIkUser!!.payload!!.firstName)

        val profile = g.get<DigitalIkProfileViewModel>()
        profile.getUserDto()
        g.waitUntil("the profile card and leave") { profile.viewState.value.let { it.digitalIkUser != null && it.digitalIkPermissions != null } }
        assertEquals("Bölge Müdürü", profile.viewState.value.digitalIkUser!!.payload!!.positionName)
        assertEquals(12.0, profile.viewState.value.digitalIkPermissions!!.payload!!.remainingLeave!!, 0.0)

        val team = g.get<DigitalIkOrganizationViewModel>()
        g.waitUntil("the team") { team.viewState.value.organizationData != null }
        assertEquals(listOf("Ayşe Yılmaz", "Can Demir"), team.viewState.value.organizationData!!.payload!!.subordinates!!.map { it.fullName })
        team.filterUser("can")
        assertEquals(listOf("Can Demir"), team.viewState.value.filteredData!!.map { it!!.fullName })
    }

    @Test fun temporaryStoreAssignmentIsSentAndAWrongPersonIsRefused() {
        val vm = g.get<SecondmentViewModel>()
        g.waitUntil("the stores and people") { vm.viewState.value.shops != null }
        assertEquals(listOf("S1001", "S1002", "S1003"), vm.viewState.value.shops!!.storeList!!.map { it.value })
        assertEquals(listOf("Ayşe Yılmaz", "Can Demir"), vm.viewState.value.shops!!.personList!!.map { it.ename })

        vm.assignRequest(AssignSecondmentRequest("10.05.2025", "09:00", "100202", "S1002", "12.05.2025", "18:00", 100303, "S1003"))
        g.waitUntil("the answer") { vm.viewState.value.data != null }
        assertEquals("Geçici görevlendirme kaydedildi.", vm.viewState.value.data!!.payload)

        vm.assignRequest(AssignSecondmentRequest("10.05.2025", "09:00", "100202", "S1002", "12.05.2025", "18:00", 999999, "S1003"))
        g.waitUntil("the refusal") { !vm.viewState.value.isLoading && vm.viewState.value.data == null }
    }

    @Test fun hrPortalGetsTheUsersToken() {
        runBlocking { g.dsm.setTCKN("5678") }
        g.bind(SavedStateHandle::class.java, SavedStateHandle())
        val vm = g.get<DigitalIkWebviewViewModel>()
        g.waitUntil("the portal token") { vm.uiState.value.token != null }
        assertEquals("hr-100202", vm.uiState.value.token)
        assertNull(vm.uiState.value.errorMessage)
    }
}

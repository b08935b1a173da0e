package com.a101.sys.home

import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.R
import com.a101.sys.features.screen.organizationlist.OrganizationViewModel
import com.a101.sys.features.screen.personaldetail.OrganizationPersonalDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The organisation chart of a manager, a person's card, the people under that person and one of them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class OrganizationTest {
    @get:Rule val app = AppRun()

    @Test fun managerOpensHisTeamAPersonsSubOrganizationAndTheirCard() {
        app.signIn()
        app.tap("Organizasyon")
        // u2's team in the seed: the people whose manager he is.
        app.waitFor("Ayşe Yılmaz")
        val team = app.vm<OrganizationViewModel>()
        assertEquals(listOf("Ayşe Yılmaz", "Can Demir"), team.uiState.value.employeeList.map { "${it.name} ${it.lastName}" })
        // Ayşe's card, then the people under her.
        app.tap("Ayşe Yılmaz")
        app.waitFor("ayse.yilmaz@example.com")
        app.tap(app.text(R.string.sub_organization))
        app.tap("Elif Şahin", substring = true)
        // The person card shows the person tapped in the sub-organisation.
        app.waitFor("Elif Şahin")
        app.waitFor("elif.sahin@example.com")
        assertEquals("p4", app.vm<OrganizationPersonalDetailViewModel>().uiState.value.selectedPerson!!.id)
    }
}

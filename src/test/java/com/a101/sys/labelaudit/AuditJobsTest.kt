package com.a101.sys.labelaudit

import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.domain.datastate.audit.AuditQuestion
import com.a101.sys.features.screen.audit.AuditViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J37 store audit, J38 OHS audit, J39 BTS audit, J40 ÇATOM audit, J41 ÇATOM OHS audit, from the dashboard's tiles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class AuditJobsTest {
    @get:Rule val app = AppRun()

    @Test fun j37_anOngoingAuditContinuedFromTheStoresHistoryShowsItsQuestions() {
        app.signIn()
        app.tap("Denetim")
        app.tap("S1002 - Üsküdar Çarşı")
        app.tap(app.text(com.a101.sys.R.string.button_continue_audit))
        app.waitFor("Raf etiketleri güncel mi?", substring = true)
        val vm = app.vm<AuditViewModel>()
        assertEquals(7002, vm.uiState.value.auditId)
        assertEquals(listOf(101, 102, 103, 104), vm.uiState.value.questions.map(AuditQuestion::id))
    }
}

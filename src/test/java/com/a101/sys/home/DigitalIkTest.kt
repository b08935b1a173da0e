package com.a101.sys.home

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.R
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.digitalik.DigitalIkActivity
import com.a101.sys.features.screen.digitalik.secondment.AssignSecondmentRequest
import com.a101.sys.features.screen.digitalik.secondment.SecondmentViewModel
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J14-J16: the HR screens of DigitalIkActivity (from the home's SOS Eğitim), and the HR web portal (the Acme İK Portal tile). */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class DigitalIkTest {
    @get:Rule val app = AppRun()

    private fun hrPeople() = app.server.state.getAsJsonObject("home").getAsJsonArray("hrPeople").map { it.asJsonObject }

    /** Signs the seed user whose role shows the other functions in, taps SOS Eğitim and starts the HR activity it asks for. */
    private fun hrActivity(user: JsonObject): ActivityScenario<DigitalIkActivity> {
        app.signIn(user)
        app.tap("SOS Eğitim")
        val intent = shadowOf(app.activity()).nextStartedActivity
        assertEquals(DigitalIkActivity::class.java.name, intent.component!!.className)
        return ActivityScenario.launch<DigitalIkActivity>(intent)
    }

    private fun ActivityScenario<DigitalIkActivity>.text(id: Int): String {
        var t = ""
        onActivity { t = it.findViewById<TextView>(id)?.text?.toString().orEmpty() }
        return t
    }

    private fun ActivityScenario<DigitalIkActivity>.click(id: Int) = onActivity { it.findViewById<android.view.View>(id)!!.performClick() }.also { app.idle() }

    private fun ActivityScenario<DigitalIkActivity>.fragment(): Fragment {
        var f: Fragment? = null
        onActivity { f = (it.supportFragmentManager.findFragmentById(R.id.fragmentView) as NavHostFragment).childFragmentManager.primaryNavigationFragment }
        return f!!
    }

    @Test fun hrHomeProfileAndTeam() {
        val user = app.userWith("Güvenli Giriş")
        val me = hrPeople().first { it["sapRegister"].asString == user["sapRegister"].asString }
        hrActivity(user).use { hr ->
            app.waitUntil("the HR home") { hr.text(R.id.tvUserName) == "${me["firstName"].asString} ${me["lastName"].asString}" }
            app.waitUntil("the banners") { var n = 0; hr.onActivity { n = it.findViewById<RecyclerView>(R.id.rvBanner)?.adapter?.itemCount ?: 0 }; n == app.server.state.getAsJsonObject("home").getAsJsonArray("hrBanners").size() }

            hr.click(R.id.goProfile)
            app.waitUntil("the profile card") { hr.text(R.id.userId) == "${me["sapRegister"].asString} - ${me["positionName"].asString}" }
            hr.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            app.idle()

            hr.click(R.id.organization)
            val team = hrPeople().filter { it["managerSapRegister"]?.takeIf { e -> !e.isJsonNull }?.asString == me["sapRegister"].asString }
            app.waitUntil("the team") { var n = 0; hr.onActivity { n = it.findViewById<RecyclerView>(R.id.recylerView)?.adapter?.itemCount ?: 0 }; n == team.size }
            app.waitUntil("the first of the team") { hr.text(R.id.tvName) == "${team[0]["firstName"].asString} ${team[0]["lastName"].asString}" }
        }
    }

    @Test fun aTemporaryStoreAssignmentIsSaved() {
        val user = app.userWith("Güvenli Giriş")
        val me = hrPeople().first { it["sapRegister"].asString == user["sapRegister"].asString }
        val person = hrPeople().first { it["managerSapRegister"]?.takeIf { e -> !e.isJsonNull }?.asString == me["sapRegister"].asString }
        val store = user.getAsJsonArray("stores").last().asString
        hrActivity(user).use { hr ->
            app.waitUntil("the secondment button") { var v = false; hr.onActivity { v = it.findViewById<android.view.View>(R.id.secondment)?.isShown == true }; v }
            hr.click(R.id.secondment)
            val vm = ViewModelProvider(hr.fragment())[SecondmentViewModel::class.java]
            app.waitUntil("the stores and people") { vm.viewState.value.shops != null }
            // the form's request (its date and time pickers, its store and person spinners)
            hr.onActivity { vm.assignRequest(AssignSecondmentRequest("10.05.2025", "09:00", me["sapRegister"].asString, person["storeCode"].asString, "12.05.2025", "18:00", person["sapRegister"].asInt, store)) }
            app.waitUntil("the answer") { vm.viewState.value.data != null }
            assertEquals("Geçici görevlendirme kaydedildi.", vm.viewState.value.data!!.payload)
            assertEquals(store, person["tempStoreCode"].asString)
        }
    }

    @Test fun theAcmeIkPortalTileOpensThePortalWithTheUsersToken() {
        val user = app.userWith("Acme İK Portal")
        app.signIn(user)
        app.tap("Acme İK Portal")
        app.waitUntil("the portal") { app.route() == NavScreen.DigitalIkWebView.route && app.webView() != null }
        app.waitUntil("the portal's address") { shadowOf(app.webView()).lastLoadedUrl == "https://hr-portal.example/auto?token=hr-${user["sapRegister"].asString}" }
    }
}

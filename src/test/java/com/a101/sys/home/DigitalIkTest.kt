/*
 * Drives the HR screens of DigitalIkActivity and the HR web portal for seed users picked by their
 * tiles. hrActivity signs in, taps SOS Eğitim and launches the activity from the intent
 * Robolectric recorded. The text, click, pick and pickDate helpers then read and work the
 * activity's views, and each action idles the app. Expected values come from the server's hrPeople
 * state. The secondment test reads the same JSON objects after saving to see what the server
 * stored.
 */
package com.a101.sys.home

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.a101.sys.A101SosApp
import com.a101.sys.AppRun
import com.a101.sys.R
import com.a101.sys.features.navigation.NavScreen
import com.a101.sys.features.screen.digitalik.DigitalIkActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** The HR screens of DigitalIkActivity (from the home's SOS Eğitim), and the HR web portal (the Acme İK Portal tile). */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class DigitalIkTest {
    @get:Rule val app = AppRun()

    /**
     * This reads the server's live state, so changes the app makes through the server show up on
     * these objects.
     */
    private fun hrPeople() = app.server.state.getAsJsonObject("home").getAsJsonArray("hrPeople").map { it.asJsonObject }

    /** Signs the seed user whose role shows the other functions in, taps SOS Eğitim and starts the HR activity it asks for. */
    private fun hrActivity(user: JsonObject): ActivityScenario<DigitalIkActivity> {
        app.signIn(user)
        app.tap("SOS Eğitim")
        // Tapping the tile only records the started intent; the activity is launched here in its
        // own scenario, which the caller closes with use.
        val intent = shadowOf(app.activity()).nextStartedActivity
        assertEquals(DigitalIkActivity::class.java.name, intent.component!!.className)
        return ActivityScenario.launch<DigitalIkActivity>(intent)
    }

    private fun ActivityScenario<DigitalIkActivity>.text(id: Int): String {
        var t = ""
        // The text is read on the activity's thread; a missing view or null text gives "".
        onActivity { t = it.findViewById<TextView>(id)?.text?.toString().orEmpty() }
        return t
    }

    /**
     * A missing view fails the test with a NullPointerException, and the main looper is idled
     * after the click.
     */
    private fun ActivityScenario<DigitalIkActivity>.click(id: Int) = onActivity { it.findViewById<android.view.View>(id)!!.performClick() }.also { app.idle() }

    @Test fun hrHomeProfileAndTeam() {
        val user = app.userWith("Güvenli Giriş")
        val me = hrPeople().first { it["sapRegister"].asString == user["sapRegister"].asString }
        hrActivity(user).use { hr ->
            app.waitUntil("the HR home") { hr.text(R.id.tvUserName) == "${me["firstName"].asString} ${me["lastName"].asString}" }
            // The banner list must hold exactly as many items as hrBanners has in the server
            // state.
            app.waitUntil("the banners") { var n = 0; hr.onActivity { n = it.findViewById<RecyclerView>(R.id.rvBanner)?.adapter?.itemCount ?: 0 }; n == app.server.state.getAsJsonObject("home").getAsJsonArray("hrBanners").size() }

            hr.click(R.id.goProfile)
            // The profile card shows the register and the position name joined by " - ".
            app.waitUntil("the profile card") { hr.text(R.id.userId) == "${me["sapRegister"].asString} - ${me["positionName"].asString}" }
            // The back press returns to the HR home before the organization button is clicked.
            hr.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            app.idle()

            hr.click(R.id.organization)
            // The team is everyone whose managerSapRegister equals the user's register; people
            // with no manager or a JSON null manager are left out.
            val team = hrPeople().filter { it["managerSapRegister"]?.takeIf { e -> !e.isJsonNull }?.asString == me["sapRegister"].asString }
            app.waitUntil("the team") { var n = 0; hr.onActivity { n = it.findViewById<RecyclerView>(R.id.recylerView)?.adapter?.itemCount ?: 0 }; n == team.size }
            // The first row must show the first team member in the server's order.
            app.waitUntil("the first of the team") { hr.text(R.id.tvName) == "${team[0]["firstName"].asString} ${team[0]["lastName"].asString}" }
        }
    }

    /** Picks the entry showing [text] in the spinner [id] of the form (what its drop-down does with a tapped row). */
    private fun ActivityScenario<DigitalIkActivity>.pick(id: Int, text: String) {
        // The wait retries until the inner R.id.spinner holds an item equal to the text; that
        // needs string items, and setSelection stands in for tapping the row.
        app.waitUntil("\"$text\" in the spinner") {
            var picked = false
            onActivity { a ->
                val spinner = a.findViewById<android.view.View>(id)?.findViewById<Spinner>(R.id.spinner) ?: return@onActivity
                val at = (0 until (spinner.adapter?.count ?: 0)).firstOrNull { spinner.adapter.getItem(it) == text }
                at?.let { spinner.setSelection(it); picked = true }
            }
            picked
        }
        app.idle()
    }

    /** Taps the date or time field [id] and confirms [date] or [time] in the picker it opens. */
    private fun ActivityScenario<DigitalIkActivity>.pickDate(id: Int, date: LocalDate? = null, time: Int? = null) {
        click(id)
        app.waitUntil("the picker") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Date and time pickers are both AlertDialogs, so the latest dialog is cast to that type.
        val picker = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        // DatePickerDialog counts months from 0, hence the minus one; date or time must be given
        // for the picker that opens.
        if (picker is DatePickerDialog) picker.updateDate(date!!.year, date.monthValue - 1, date.dayOfMonth)
        // The hour is set with minute 0, so 9 gives 09:00.
        if (picker is TimePickerDialog) picker.updateTime(time!!, 0)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle()
    }

    @Test fun aTemporaryStoreAssignmentIsSaved() {
        val user = app.userWith("Güvenli Giriş")
        val me = hrPeople().first { it["sapRegister"].asString == user["sapRegister"].asString }
        val team = hrPeople().filter { it["managerSapRegister"]?.takeIf { e -> !e.isJsonNull }?.asString == me["sapRegister"].asString }
        // one of the team who is not the first of the team, at another store than the first's; seconded to the first's store
        val person = team.first { it["storeCode"].asString != team[0]["storeCode"].asString }
        val store = team[0]["storeCode"].asString
        // Spinner rows show the store code, a space and the store name from the server's stores.
        fun storeText(code: String) = "$code ${app.server.find("stores", "code", code)["name"].asString}"
        hrActivity(user).use { hr ->
            app.waitUntil("the secondment button") { var v = false; hr.onActivity { v = it.findViewById<android.view.View>(R.id.secondment)?.isShown == true }; v }
            hr.click(R.id.secondment)
            hr.pick(R.id.market, storeText(person["storeCode"].asString))
            hr.pick(R.id.person, "${person["firstName"].asString} ${person["lastName"].asString}")
            hr.pick(R.id.secondmentPlace, storeText(store))
            // The assignment starts tomorrow and ends two days after that.
            val start = LocalDate.now().plusDays(1)
            hr.pickDate(R.id.startDate, date = start)
            hr.pickDate(R.id.endDate, date = start.plusDays(2))
            hr.pickDate(R.id.startTime, time = 9)
            hr.pickDate(R.id.endTime, time = 18)
            hr.click(R.id.btnDone)
            // The wait skips a picker that is still showing, since pickers are AlertDialogs too,
            // and waits for the save message.
            app.waitUntil("the answer") { (ShadowAlertDialog.getLatestAlertDialog() as? android.app.AlertDialog)?.isShowing == true && ShadowDialog.getLatestDialog() !is DatePickerDialog && ShadowDialog.getLatestDialog() !is TimePickerDialog }
            assertEquals("Geçici görevlendirme kaydedildi.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
            // person is the object read before saving, so these checks pass only if the server
            // changed that same object.
            assertEquals(store, person["tempStoreCode"].asString)
            assertEquals(start.format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE), person["tempBegda"].asString)
            assertEquals("09:00" to "18:00", person["tempBegtim"].asString to person["tempEndtim"].asString)
            // People are compared by identity, so nobody else on the team may have gained a
            // temporary store.
            assertTrue(team.filter { it !== person }.none { it.has("tempStoreCode") })
        }
    }

    @Test fun theAcmeIkPortalTileOpensThePortalWithTheUsersToken() {
        val user = app.userWith("Acme İK Portal")
        app.signIn(user)
        app.tap("Acme İK Portal")
        app.waitUntil("the portal") { app.route() == NavScreen.DigitalIkWebView.route && app.webView() != null }
        // The portal address carries "hr-" followed by the user's sapRegister as its token, and
        // the WebView must load exactly that address.
        app.waitUntil("the portal's address") { shadowOf(app.webView()).lastLoadedUrl == "https://hr-portal.example/auto?token=hr-${user["sapRegister"].asString}" }
    }
}

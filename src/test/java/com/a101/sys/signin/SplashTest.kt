package com.a101.sys.signin

import com.a101.sys.A101SosApp
import com.a101.sys.domain.datastate.splash.SplashModalType
import com.a101.sys.features.screen.splash.SplashViewEvent
import com.a101.sys.features.screen.splash.SplashViewModel
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

/** J1: the splash checks the stored version, sends PUT init and follows the seed's update rule. */
@RunWith(RobolectricTestRunner::class)
@Config(application = A101SosApp::class)
class SplashTest {
    private fun seedWithRule(field: String, value: String): Path {
        val seed = JsonParser.parseString(Files.readString(Paths.get("stubs/server/seed.json"))).asJsonObject
        seed.getAsJsonObject("updateRule").addProperty(field, value)
        return Files.createTempFile("seed", ".json").also { Files.writeString(it, seed.toString()) }
    }

    private fun splash(g: SigninGraph, version: String?, token: String?): Pair<SplashViewModel, List<SplashViewEvent>> {
        runBlocking {
            version?.let { g.dsm.setVersion(it) }
            token?.let { g.dsm.setAccessToken(it) }
        }
        val vm = g.get<SplashViewModel>()
        return vm to g.events(vm)
    }

    @Test fun noUpdateGoesToLoginOrToTheBiometricPrompt() {
        SigninGraph().use { g ->
            val (_, events) = splash(g, null, null)
            g.waitUntil("navigation") { events.isNotEmpty() }
            assertEquals(listOf(SplashViewEvent.DirectToLogin), events)
            assertEquals("1086", runBlocking { g.dsm.getVersion.first() })
            val (_, again) = splash(g, null, "stored-token")
            g.waitUntil("navigation") { again.isNotEmpty() }
            assertEquals(listOf(SplashViewEvent.FingerprintAuthenticate), again)
        }
    }

    @Test fun anotherStoredVersionLogsOut() {
        SigninGraph().use { g ->
            val (_, events) = splash(g, "1000", "stored-token")
            g.waitUntil("navigation") { events.isNotEmpty() }
            assertEquals(SplashViewEvent.DirectToLogin, events.first())
            assertTrue(runBlocking { g.dsm.getAccessToken.first() }.isNullOrEmpty())
            assertEquals("1086", runBlocking { g.dsm.getVersion.first() })
        }
    }

    @Test fun newerLatestVersionOffersTheSoftUpdate() {
        SigninGraph(seedWithRule("latestVersion", "2.2.0")).use { g ->
            val (vm, events) = splash(g, null, null)
            g.waitUntil("the update sheet") { events.isNotEmpty() }
            assertEquals(listOf(SplashViewEvent.DirectToUpdate), events)
            val state = vm.uiState.value
            assertEquals(SplashModalType.SOFT_UPDATE, state.splashModalType)
            assertEquals("Yeni sürüm", state.title)
            assertEquals("https://store.example/app", state.storeUrl)
        }
    }

    @Test fun newerMinimumVersionShowsTheMandatoryDialog() {
        SigninGraph(seedWithRule("minVersion", "2.2.0")).use { g ->
            val (vm, _) = splash(g, null, null)
            g.waitUntil("the update dialog") { vm.uiState.value.isDialogDisplay }
            assertEquals("Güncelleme gerekli", vm.uiState.value.title)
            assertEquals("Devam etmek için uygulamayı güncelleyin.", vm.uiState.value.message)
        }
    }
}

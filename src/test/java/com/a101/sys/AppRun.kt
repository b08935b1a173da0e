package com.a101.sys

import android.app.Application
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.test.hasClickAction
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavHostController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.ImageResult
import com.a101.sys.data.local.database.SosDatabase
import com.google.gson.JsonObject
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.StreamConfigurationMapBuilder
import stubserver.StubServer
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.async
import java.nio.file.Paths
import java.time.Duration

/**
 * The app as a user runs it, for the job tests (a JUnit rule): the stub server on free ports of 127.0.0.1 with the
 * base and socket URL settings pointed at it, then [signIn] starts [A101SosActivity] as a launcher does and signs a seed
 * user in through the login and OTP screens. From the dashboard a test goes on as the user does ([tap] a tile, FAB, row
 * or button, or [deeplink] a push link), and [vm] gives it the view model the NavHost made for a back-stack entry.
 */
class AppRun : TestRule {
    val compose: ComposeTestRule = createEmptyComposeRule()
    val server: StubServer = StubServer(Paths.get("stubs/server/seed.json"))
    lateinit var scenario: ActivityScenario<A101SosActivity>

    override fun apply(base: Statement, description: Description): Statement = RuleChain.outerRule { inner, _ ->
        object : Statement() {
            override fun evaluate() {
                val port = freePort()
                // BuildConfig reads the socket URL once per JVM: later tests keep its port
                val socketPort = System.getProperty("a101.socketUrl")?.substringAfterLast(':')?.toInt() ?: freePort()
                System.setProperty("a101.baseUrl", "http://127.0.0.1:$port/api/")
                System.setProperty("a101.socketUrl", "http://127.0.0.1:$socketPort")
                // SosDatabase keeps its instance in a static, which outlives a test in Robolectric's sandbox (a new process
                // would start without it): drop it, so this test's application builds its own database.
                SosDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
                // The scan beeps (R.raw) play on Robolectric's media player, which has to be told the clips exist.
                ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
                CameraScan.reset { navHost?.currentBackStackEntry?.destination?.route }
                // ML Kit starts from its content provider when a process starts; Robolectric runs no manifest providers
                MlKitContext.initializeIfNeeded(ApplicationProvider.getApplicationContext<A101SosApp>())
                server.start(port, socketPort)
                try { inner.evaluate() } finally {
                    if (::scenario.isInitialized) scenario.close()
                    // CameraX keeps the cameras it found in a static, which outlives a test as SosDatabase's does
                    ProcessCameraProvider.shutdown()
                    server.stop()
                }
            }
        }
    }.around(compose).apply(base, description)

    /** Starts A101SosActivity as a launcher does; again after [scenario] was closed (a restart of the app's screen). */
    fun start() {
        if (::scenario.isInitialized) scenario.close()
        navHost = null
        scenario = ActivityScenario.launch(A101SosActivity::class.java)
    }

    /** Signs [phone] in with the last four ID [digits] (see [login]); the OTP step takes the code the server sent. */
    fun signIn(phone: String = "05324445566", digits: String = "5678") {
        login(phone, digits)
        val otp = text(R.string.otp_button_text)
        waitUntil("the OTP step or the dashboard") { shows(otp) || route() == "dashboard" }
        if (shows(otp)) {
            compose.onAllNodes(hasSetTextAction())[0].performTextInput(StubServer.lastOtp(phone))
            compose.onAllNodesWithText(otp)[0].performClick()
        }
        waitUntil("the dashboard") { route() == "dashboard" }
        // the dashboard has loaded the user (GET user/me) once it shows his first tile
        server.first("users") { it["phone"].asString == phone }?.getAsJsonArray("screens")?.firstOrNull()
            ?.let { waitFor(server.find("screens", "id", it.asString)["value"].asString) }
        settle()
    }

    /**
     * Waits until the dashboard's state holds still for a second of the looper's time: it loads the user twice as it
     * shows (at its first composition and at its start), and its tiles go while a load runs, so a tap then is lost.
     */
    fun settle() {
        val dashboard = vm<com.a101.sys.features.screen.dashboard.DashboardViewModel>()
        var last = dashboard.currentState
        var same = 0
        waitUntil("the dashboard to settle") {
            if (dashboard.currentState === last) same++ else { last = dashboard.currentState; same = 0 }
            same > 20
        }
    }

    /** Signs [user], a record of the seed's users, in. */
    fun signIn(user: JsonObject) = signIn(user["phone"].asString, user["tcLastFour"].asString)

    /** The seed user who has the dashboard tile named [tile] (of several, the one with the most screens). */
    fun userWith(tile: String): JsonObject {
        val id = server.first("screens") { it["value"].asString == tile }["id"].asString
        return server.select("users") { u -> u.getAsJsonArray("screens").any { it.asString == id } }.maxBy { it.getAsJsonArray("screens").size() }
    }

    /**
     * Sends [phone] and the last four ID [digits] from the login screen, as signIn's first step: on the login screen the
     * app shows (after a logout), else after starting the app.
     */
    fun login(phone: String, digits: String) {
        val login = text(R.string.login_screen_login_button)
        if (!::scenario.isInitialized || route() != "login") start()
        waitFor(login)
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput(phone.removePrefix("05"))
        fields[1].performTextInput(digits)
        // The screen enables its button once the digits are stored (a DataStore write): a tap before that sends nothing.
        waitUntil("the login button to enable") { compose.onAllNodes(hasText(login) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(login) and isEnabled())[0].performClick()
    }

    /** Puts the device on a network that reaches the internet: the active network gets the INTERNET capability. */
    fun online() {
        val cm = ApplicationProvider.getApplicationContext<A101SosApp>().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** The route of the NavHost's current destination. */
    fun route(): String? = runCatching { navController() }.getOrNull()?.currentBackStackEntry?.destination?.route

    /**
     * The app's NavHostController. The NavHost makes it the observer of the activity's lifecycle (its lifecycle owner);
     * it is found among the activity lifecycle's observers.
     */
    fun navController(): NavHostController = navHost ?: run {
        var found: NavHostController? = null
        scenario.onActivity { a ->
            val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(a.lifecycle)
            for (e in observers as Iterable<*>) {
                val observer = (e as Map.Entry<*, *>).key!!
                observer.javaClass.declaredFields.forEach { f -> (f.apply { isAccessible = true }.get(observer) as? NavHostController)?.let { found = it } }
            }
        }
        checkNotNull(found) { "no NavHost yet" }.also { navHost = it }
    }

    private var navHost: NavHostController? = null

    /**
     * The view model of class [c] that the NavHost made (hiltViewModel()) for the newest back-stack entry that holds one:
     * the entries' view-model stores are kept by the NavControllerViewModel in the activity's view-model store.
     */
    fun <T : ViewModel> vm(c: Class<T>): T {
        var found: T? = null
        waitUntil("a ${c.simpleName} on the back stack") {
            idle()
            found = entryStores().reversed().firstNotNullOfOrNull { store -> store.keys().map { store[it] }.firstOrNull { c.isInstance(it) } }?.let(c::cast)
            found != null
        }
        return found!!
    }

    inline fun <reified T : ViewModel> vm(): T = vm(T::class.java)

    @Suppress("UNCHECKED_CAST")
    private fun entryStores(): List<ViewModelStore> {
        var stores: List<ViewModelStore> = emptyList()
        scenario.onActivity { a ->
            val store = a.viewModelStore
            val navVm = store.keys().map { store[it] }.firstOrNull { it?.javaClass?.name == "androidx.navigation.NavControllerViewModel" } ?: return@onActivity
            val f = navVm.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }
            stores = (f.get(navVm) as Map<String, ViewModelStore>).values.toList()
        }
        return stores
    }

    /** The activity as the scenario holds it now. */
    fun activity(): A101SosActivity {
        var a: A101SosActivity? = null
        scenario.onActivity { a = it }
        return a!!
    }

    /** The first WebView among the activity's views (a portal screen's page), or null. */
    fun webView(): WebView? {
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity().window.decorView)
    }

    /** Presses the system Back button. */
    fun back() {
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        idle()
    }

    /**
     * Scrolls the node showing [text] into view (in a scrollable list or column) and taps it; a list's row that comes
     * later (a list loaded after the screen) is scrolled to once it is there.
     */
    fun tap(text: String, substring: Boolean = false) {
        scrollTo(text, substring).performClick()
        idle()
    }

    /**
     * Scrolls the node showing [text] into view, in a vertical scrollable list (a lazy one composes it then) or column.
     * A horizontal one is left as it is: a pager behind a sheet would otherwise be turned to its last page.
     */
    fun scrollTo(text: String, substring: Boolean = false): SemanticsNodeInteraction {
        waitUntil("\"$text\"") {
            shows(text, substring) || compose.onAllNodes(hasScrollToIndexAction() and !SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)).run {
                fetchSemanticsNodes().indices.any { i -> runCatching { get(i).performScrollToNode(hasText(text, substring)) }.isSuccess && shows(text, substring) }
            }
        }
        return node(text, substring).also { runCatching { it.performScrollTo() } }
    }

    /** Every text on screen (for a failure message, or to look at a screen). */
    fun texts(): List<String> = compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes(false).flatMap { root ->
        generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }.toList()
    }

    /**
     * Lets the app use the camera, as the user does when the activity asks at start, on a phone with a back camera: what
     * CameraX reads of one before it binds it, through Robolectric's camera shadows.
     */
    fun allowCamera() {
        val context = ApplicationProvider.getApplicationContext<A101SosApp>()
        shadowOf(context).grantPermissions(android.Manifest.permission.CAMERA)
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(back).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadowOf(back).set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadowOf(back).set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
        shadowOf(back).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, android.graphics.Rect(0, 0, 640, 480))
        // outputs in the HAL's formats: YUV_420_888, the preview's (implementation defined) and JPEG's blob; the smaller
        // fits the preview on Robolectric's default screen (320x470)
        shadowOf(back).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder().apply {
            for (format in listOf(0x23, 0x22, 0x21)) for (w in listOf(640, 320)) addOutputSize(format, android.util.Size(w, w * 3 / 4))
        }.build())
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("0", back)
    }

    /**
     * Hands [code] to the camera screen shown: the callback of the barcode or QR analyser it made gets it, as from ML Kit
     * once it decoded a frame (the shadows of [CameraScan]).
     */
    fun scan(code: String) {
        var onCode: ((String) -> Unit)? = null
        waitUntil("the camera's analyser") { CameraScan.on(route()).also { onCode = it } != null }
        scenario.onActivity { onCode!!(code) }
        idle()
    }

    /**
     * Taps the tappable node on [text]'s row, to its right, nearest first: an icon button without a label of its own, such
     * as a section's expand arrow or a list row's play icon.
     */
    fun tapBeside(text: String, substring: Boolean = false) = tapNear(text, substring, "beside") { row, it ->
        if (it.left >= row.right - 1 && it.top < row.bottom && it.bottom > row.top) it.left - row.right else null
    }

    /** Taps the tappable node under [text] (overlapping its column), nearest first: an unlabeled button below a title. */
    fun tapBelow(text: String, substring: Boolean = false) = tapNear(text, substring, "below") { col, it ->
        if (it.top >= col.bottom - 1 && it.left < col.right && it.right > col.left) it.top - col.bottom else null
    }

    private fun tapNear(text: String, substring: Boolean, where: String, distance: (Rect, Rect) -> Float?) {
        waitFor(text, substring)
        val at = node(text, substring).fetchSemanticsNode().boundsInRoot
        val taps = compose.onAllNodes(hasClickAction(), useUnmergedTree = true)
        val near = taps.fetchSemanticsNodes().withIndex()
            .mapNotNull { (i, n) -> distance(at, n.boundsInRoot)?.let { i to it } }
            .minByOrNull { it.second }
        checkNotNull(near) { "nothing to tap $where \"$text\"" }
        taps[near.first].performClick()
        idle()
    }

    /** The first node showing [text]. */
    fun node(text: String, substring: Boolean = false): SemanticsNodeInteraction =
        compose.onAllNodes(hasText(text, substring), useUnmergedTree = true)[0]

    /** Hands a push notification's link to the app's own DeeplinkHandler, as a click on it does. */
    fun deeplink(link: String) {
        scenario.onActivity { com.a101.sys.features.navigation.DeeplinkHandler.handleDeeplink(link, navController()) }
        idle()
    }

    /**
     * Hands [arg] to a callback that a composable of the screen keeps (a remembered lambda declared in the file whose
     * class is [fileClass], e.g. "CameraScreenYigitKt"), where the device would: a camera's capture callback with the
     * photo file, a scanner's analyzer callback with the decoded code. Robolectric has no camera frames, so a test
     * enters at that seam and the job's own code runs from there. The first such one-argument lambda that takes [arg] is
     * called.
     */
    fun callback(fileClass: String, arg: Any) {
        val found = remembered().filterIsInstance<Function1<Any?, Any?>>().filter { it.javaClass.name.substringAfterLast('.').startsWith("$fileClass$") }
        check(found.any { runCatching { it(arg) }.onFailure { e -> if (e !is ClassCastException) throw e }.isSuccess }) { "no callback of $fileClass takes $arg" }
        idle()
    }

    /** Answers the activity that the app started for a result (a gallery or document picker) with [data], as the picker does. */
    fun pick(data: android.net.Uri) {
        val shadow = shadowOf(activity())
        val started = checkNotNull(shadow.nextStartedActivityForResult) { "no activity was started for a result" }
        shadow.receiveResult(started.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(data))
        idle()
    }

    /** What the compositions of the activity remember now: the values in their slot tables, subcompositions included. */
    fun remembered(): List<Any> {
        fun Any.field(name: String): Any? = generateSequence(javaClass as Class<*>?) { it.superclass }
            .firstNotNullOf { c -> runCatching { c.getDeclaredField(name) }.getOrNull() }.apply { isAccessible = true }.get(this)
        val values = mutableListOf<Any>()
        val seen = mutableSetOf<Any>()
        fun walk(composition: Any) {
            if (!seen.add(composition)) return
            for (v in composition.field("slotTable")!!.field("slots") as Array<*>) {
                if (v == null) continue
                values += v
                if (v.javaClass.name == "androidx.compose.runtime.ComposerImpl\$CompositionContextHolder")
                    for (composer in v.field("ref")!!.field("composers") as Set<*>) walk(composer!!.field("composition")!!)
            }
        }
        scenario.onActivity { a ->
            fun views(v: android.view.View): Sequence<android.view.View> = sequenceOf(v) +
                ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())
            views(a.window.decorView).filterIsInstance<androidx.compose.ui.platform.AbstractComposeView>()
                .mapNotNull { it.field("composition")?.field("original") }.forEach(::walk)
        }
        return values
    }

    fun shows(text: String, substring: Boolean = false) =
        compose.onAllNodes(hasText(text, substring), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /** Runs the main looper (delays, timers, network answers) until [text] is shown, at most 40 s. */
    fun waitFor(text: String, substring: Boolean = false) = waitUntil("\"$text\"") { shows(text, substring) }

    /**
     * Runs the main looper until [done] holds, at most 40 s, and not before the looper's clock has run 40 s too (a slow
     * machine answers later, and the app's own timers count the looper's time).
     */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 40_000
        var idles = 0
        while (!done()) {
            check(idles++ < 800 || System.currentTimeMillis() < end) { "timed out waiting for $what (at ${runCatching { route() }.getOrNull()}: ${runCatching { texts() }.getOrNull()})" }
            idle()
            Thread.sleep(10)
        }
    }

    /** [url] fetched and decoded by the app's own image loader (Coil's, on the app's OkHttp client). */
    fun loadImage(url: String): ImageResult {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val result = CoroutineScope(Dispatchers.IO).async { context.imageLoader.execute(ImageRequest.Builder(context).data(url).build()) }
        waitUntil("the image $url") { result.isCompleted }
        return runBlocking { result.await() }
    }

    /** Lets 50 ms of the main looper's time pass (delays, timers, network answers), then lets Compose settle. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        compose.waitForIdle()
    }

    fun text(id: Int): String = ApplicationProvider.getApplicationContext<A101SosApp>().getString(id)

    private fun freePort() = ServerSocket(0).use { it.localPort }
}

package com.a101.sys.home

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.a101.sys.data.di.AnnouncementModule
import com.a101.sys.data.di.AuditModule
import com.a101.sys.data.di.CacheModule
import com.a101.sys.data.di.KvkkModule
import com.a101.sys.data.di.LocalDataModule
import com.a101.sys.data.di.NotificationModule
import com.a101.sys.data.di.NotificationsModule
import com.a101.sys.data.di.OfflineModule
import com.a101.sys.data.di.RemoteDataModule
import com.a101.sys.data.di.UserModule
import com.a101.sys.data.di.WorkOrderModule
import com.a101.sys.data.local.DataStoreManager
import com.a101.sys.data.local.source.AuthRoleModelLocalDataSource
import com.a101.sys.data.local.source.impl.AuthRoleModelLocalDataSourceImpl
import com.a101.sys.data.remote.api.AccountService
import com.a101.sys.data.remote.source.BannerRemoteDataSource
import com.a101.sys.data.remote.source.impl.BannerRemoteDataSourceImpl
import com.a101.sys.data.repository.NotificationsRepository
import com.a101.sys.data.repository.WorkOrderRepositoryImpl
import com.a101.sys.data.repository.impl.AuthRoleModelRepositoryImpl
import com.a101.sys.data.repository.impl.BannerRepositoryImpl
import com.a101.sys.data.repository.impl.DocumentsRepositoryImpl
import com.a101.sys.data.remote.source.DocumentsRemoteDataSource
import com.a101.sys.data.remote.source.impl.DocumentsRemoteDataSourceImpl
import com.a101.sys.domain.repository.DocumentsRepository
import com.a101.sys.data.repository.impl.PendingTaskRepositoryImpl
import com.a101.sys.domain.repository.AnnouncementRepository
import com.a101.sys.domain.repository.AuditRepository
import com.a101.sys.domain.repository.AuthRoleModelRepository
import com.a101.sys.domain.repository.BannerRepository
import com.a101.sys.domain.repository.KvkkRepository
import com.a101.sys.domain.repository.OfflineRepository
import com.a101.sys.domain.repository.PendingTaskRepository
import com.a101.sys.domain.repository.UserRepository
import com.a101.sys.domain.repository.WorkOrderRepository
import com.a101.sys.domain.viewstate.IViewEvent
import com.a101.sys.features.base.BaseViewModel
import com.a101.sys.managers.ActivityEventManager
import dagger.Lazy
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import stubserver.HomeRoutes
import stubserver.StubServer
import java.io.Closeable
import java.net.ServerSocket
import java.nio.file.Paths
import java.time.Duration

/**
 * The home-area objects as the Hilt component builds them: the data/di provider functions for the
 * network, DataStore and Room parts, and the @Inject constructors for the rest, against a stub
 * server on 127.0.0.1 with the home routes.
 */
class HomeGraph : Closeable {
    private fun freePort() = ServerSocket(0).use { it.localPort }
    private val port = freePort()
    val server: StubServer = StubServer(Paths.get("stubs/server/seed.json")).also { HomeRoutes.register(it) }.start(port, freePort())
    val ctx: Context = ApplicationProvider.getApplicationContext()

    init {
        System.setProperty("a101.baseUrl", "http://127.0.0.1:$port/api/")
        // The user/me step logs the user in to push (OneSignal.login), which needs the SDK started
        // the way A101SosApp starts it.
        runCatching { com.onesignal.OneSignal.initWithContext(ctx, "00000000-0000-0000-0000-000000000000") }
    }

    val dsm: DataStoreManager = CacheModule.provideDataStoreManager(CacheModule.providePreferencesDataStore(ctx))
    private lateinit var accountService: AccountService
    val retrofit = RemoteDataModule.provideRetrofit(
        RemoteDataModule.provideOkHttpClient(
            RemoteDataModule.provideOkhttpBuilder(
                RemoteDataModule.provideChuckerInterceptor(ctx, RemoteDataModule.provideChuckerCollector(ctx), dsm),
                RemoteDataModule.provideAuthInterceptor(dsm), RemoteDataModule.provideHttpLoggingInterceptor(),
                RemoteDataModule.provideTokenAuthenticator(ctx, dsm, Lazy { accountService }, ActivityEventManager()), ctx
            )
        ),
        RemoteDataModule.provideGsonConverterFactory(RemoteDataModule.provideRemoteGson()),
        RemoteDataModule.provideScalarsConverterFactory()
    )
    private val db = LocalDataModule.provideSosDatabase(ctx)

    private val bound = mutableMapOf<Class<*>, Any>()
    private val impls = mutableMapOf<Class<*>, Class<*>>()

    init {
        accountService = RemoteDataModule.provideAccountService(retrofit)
        val user = UserModule()
        val offline = OfflineModule()
        val workOrder = WorkOrderModule()
        val audit = AuditModule()
        val announcement = AnnouncementModule()
        bound[Context::class.java] = ctx
        bound[DataStoreManager::class.java] = dsm
        bound[UserRepository::class.java] = user.provideUserRepository(user.provideUserRemoteDataSource(user.provideUserService(retrofit)), dsm)
        bound[OfflineRepository::class.java] = offline.provideOfflineRepository(
            offline.provideOfflineRemoteDataSource(offline.provideOfflineService(retrofit)),
            offline.provideOfflineLocalDataSource(LocalDataModule.provideOfflineOtpDao(db))
        )
        bound[com.a101.sys.data.local.dao.AuthRoleModelDao::class.java] = LocalDataModule.provideAuthRoleModel(db)
        bound[com.a101.sys.data.local.dao.PendingTaskDao::class.java] = LocalDataModule.providePendingTasksDao(db)
        bound[com.a101.sys.data.remote.api.GeneralService::class.java] = RemoteDataModule.provideGeneralService(retrofit)
        bound[KvkkRepository::class.java] = KvkkModule.provideKvkkRepository(KvkkModule.provideKvkkRemoteDataSource(KvkkModule.provideKvkkService(retrofit)))
        bound[NotificationsRepository::class.java] = NotificationsModule().notificationsRepository(
            NotificationModule().provideStoreReportsRemoteDataSource(NotificationModule().provideStoreReportsService(retrofit))
        )
        bound[com.a101.sys.data.remote.source.WorkOrderRemoteDataSource::class.java] =
            workOrder.provideWorkOrderRemoteDataSource(workOrder.provideWorkOrderService(retrofit), ctx)
        bound[com.a101.sys.data.local.source.WorkOrderLocalDataSource::class.java] =
            workOrder.provideWorkOrderLocalDataSource(LocalDataModule.provideWorkOrderDao(db))
        bound[AuditRepository::class.java] = audit.provideAuditRepository(
            audit.provideAuditRemoteDataSource(audit.provideAuditService(retrofit)),
            audit.provideAuditLocalDataSource(LocalDataModule.provideAuditDao(db))
        )
        bound[AnnouncementRepository::class.java] = announcement.provideAnnouncementRepository(
            announcement.provideAnnouncementRemoteDataSource(announcement.provideAnnouncementService(retrofit))
        )
        impls[AuthRoleModelRepository::class.java] = AuthRoleModelRepositoryImpl::class.java
        impls[AuthRoleModelLocalDataSource::class.java] = AuthRoleModelLocalDataSourceImpl::class.java
        impls[BannerRepository::class.java] = BannerRepositoryImpl::class.java
        impls[BannerRemoteDataSource::class.java] = BannerRemoteDataSourceImpl::class.java
        impls[PendingTaskRepository::class.java] = PendingTaskRepositoryImpl::class.java
        impls[WorkOrderRepository::class.java] = WorkOrderRepositoryImpl::class.java
        bound[com.a101.sys.data.remote.api.DocumentsService::class.java] = RemoteDataModule.provideDocumentService(retrofit)
        impls[DocumentsRepository::class.java] = DocumentsRepositoryImpl::class.java
        impls[DocumentsRemoteDataSource::class.java] = DocumentsRemoteDataSourceImpl::class.java
    }

    /** Binds an interface (or a Retrofit service, made from the shared Retrofit) for a test's own wiring. */
    fun bind(c: Class<*>, value: Any) { bound[c] = value }

    /** Made with its constructor from the bound objects, as Dagger's factories do; one instance per class except view models. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(c: Class<T>): T {
        bound[c]?.let { return it as T }
        val k = impls[c] ?: c
        val ctor = k.constructors.filter { !it.isSynthetic }.maxByOrNull { it.parameterCount } ?: error("no constructor for $k")
        val made = ctor.newInstance(*ctor.parameterTypes.map { get(it) }.toTypedArray())
        if (made !is ViewModel) bound[c] = made
        return made as T
    }

    inline fun <reified T> get(): T = get(T::class.java)

    private fun post(path: String, body: String) =
        (java.net.URI("http://127.0.0.1:$port/api/$path").toURL().openConnection() as java.net.HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write(body.toByteArray()) }
            com.google.gson.JsonParser.parseString(inputStream.reader().readText()).asJsonObject.getAsJsonObject("payload")
        }

    /** Signs a seed user in (answering the SMS code when one is sent) and stores the tokens as the login step does. */
    fun signIn(phone: String, idDigits: String) {
        var payload = post("auth/login", """{"uuid":"trusted-device-1","phone":"$phone","TCLastFour":"$idDigits"}""")
        if (payload.get("sendOtp").asBoolean) {
            payload = post("auth/otp-verify", """{"phone":"$phone","otpCode":"${StubServer.lastOtp(phone)}"}""")
        }
        kotlinx.coroutines.runBlocking {
            dsm.setAccessToken(payload.get("accessToken").asString)
            dsm.setRefreshToken(payload.get("refreshToken").asString)
        }
    }

    /** Runs the main looper (view-model coroutines) until [done] holds or 15 s pass. */
    fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /** The events a view model sends from now on. */
    fun <E : IViewEvent> events(vm: BaseViewModel<*, E>): List<E> =
        mutableListOf<E>().also { list -> vm.viewModelScope.launch { vm.uiEvent.collect { list += it } } }

    override fun close() {
        db.close()
        // SosDatabase keeps its instance in a static that outlives the test in Robolectric's sandbox: drop it, so the next test builds its own
        com.a101.sys.data.local.database.SosDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        server.stop()
    }
}

/*
 * Runs a login against a StubServer on a local port through a real Retrofit AccountService and
 * AccountRemoteDataSourceImpl. It then checks that the flow starts with Loading and ends with an
 * Error that carries the server's friendly message. The server starts when the test instance is
 * built and stops in the @After method.
 */
package com.a101.sys.data

import com.a101.sys.data.model.LoginBody
import com.a101.sys.data.remote.api.AccountService
import com.a101.sys.data.remote.source.impl.AccountRemoteDataSourceImpl
import com.a101.sys.data.remote.utils.DataState
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ErrorStateTest {
    /**
     * ServerSocket(0) lets the OS choose a free port, and use closes the socket right away so
     * StubServer can bind to that port.
     */
    private val port = ServerSocket(0).use { it.localPort }
    private val server = run {
        // The seed property is set before start so the server loads that file.
        System.setProperty("stubserver.seed", "/work/main/stubs/server/seed.json")
        stubserver.StubServer.start(port)
    }
    @After fun stop() { server.stop() }

    @Test fun wrongDigitsGiveErrorWithFriendlyMessage() = runBlocking {
        val account = Retrofit.Builder().baseUrl("http://127.0.0.1:$port/api/").addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient()).build().create(AccountService::class.java)
        // toList collects every state until the login flow completes; the code "0000" is the wrong
        // one for this phone number.
        val states = AccountRemoteDataSourceImpl(account).login(LoginBody("dev", "05321112233", "0000", null)).toList()
        assertTrue(states.first() is DataState.Loading)
        val err = states.last() as DataState.Error
        assertNotNull(err.apiError?.friendlyMessage?.message)
        println("error shown: " + err.apiError?.friendlyMessage)
        Unit
    }
}

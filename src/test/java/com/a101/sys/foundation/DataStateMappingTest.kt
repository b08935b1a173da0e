/*
 * Checks on the plain JVM how toDataState turns a Retrofit Response into a DataState. A successful
 * answer carries its body, or the fallback lambda's value when the body is null. An error body
 * keeps only its title, message and processStatus. An unreadable, empty or null response becomes a
 * BadRequest error. The predefined session and VPN errors are told apart by their payload code.
 */
package com.a101.sys.foundation

import com.a101.sys.data.model.APIError
import com.a101.sys.data.model.invalidTokenApiError
import com.a101.sys.data.model.toForbiddenVpnError
import com.a101.sys.data.remote.utils.DataState
import com.a101.sys.utils.error.toDataState
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Response

/** How a Retrofit answer becomes the DataState every flow carries (plain JVM). */
class DataStateMappingTest {
    private val gson = Gson()
    private val json = "application/json".toMediaType()

    /**
     * A state that is not DataState.Error fails here with a ClassCastException.
     */
    private fun errorOf(state: DataState<*>): APIError? = (state as DataState.Error).apiError

    @Test fun successfulAnswersCarryTheirBody() {
        assertEquals(DataState.Success("body"), Response.success("body").toDataState(gson))
        // A null body with a fallback lambda still gives Success, holding the lambda's value.
        assertEquals(DataState.Success("fallback"), Response.success<String>(null).toDataState(gson) { "fallback" })
    }

    @Test fun failuresKeepOnlyTheServersTitleMessageAndStatus() {
        val body = """{"friendlyMessage":{"title":"Hata","message":"Mağaza bulunamadı","buttonPositive":"Tamam"},
            "payload":{"x":1},"processStatus":"NotFound"}""".toResponseBody(json)
        // buttonPositive and payload are present in the server JSON, but the mapping must drop
        // them.
        val error = errorOf(Response.error<String>(404, body).toDataState(gson))!!
        assertEquals("Hata", error.friendlyMessage?.title)
        assertEquals("Mağaza bulunamadı", error.friendlyMessage?.message)
        assertNull(error.friendlyMessage?.buttonPositive)
        // The HTTP status was 404, yet statusCode is 406, so the mapping does not copy the HTTP
        // code.
        assertEquals(406, error.friendlyMessage?.statusCode)
        assertEquals("NotFound", error.processStatus)
        assertNull(error.payload)
    }

    @Test fun unreadableOrMissingAnswersFallBackToBadRequest() {
        // The three cases are an HTML body that is not JSON, a successful answer with a null body
        // and no fallback, and no response at all.
        val cases = listOf(
            Response.error<String>(500, "<html>oops</html>".toResponseBody(json)),
            Response.success<String>(null),
            null
        )
        for (response in cases) {
            // toDataState is callable on a null Response, which the third case relies on.
            val error = errorOf(response.toDataState(gson))!!
            assertEquals("BadRequest", error.processStatus)
            assertEquals(406, error.friendlyMessage?.statusCode)
            assertNull(error.friendlyMessage?.message)
            assertNull(error.friendlyMessage?.title)
        }
    }

    @Test fun sessionAndVpnErrorsAreMarkedByPayload() {
        assertEquals(401, invalidTokenApiError.payload)
        assertEquals("Unauthorized", invalidTokenApiError.processStatus)
        val source = APIError(com.a101.sys.data.model.FriendlyMessage(title = "VPN", message = "Bağlantı"), null, "X")
        // toForbiddenVpnError keeps the title and message, sets payload to 403 and replaces
        // processStatus "X" with "Forbidden".
        val vpn = source.toForbiddenVpnError()
        assertEquals(403, vpn.payload)
        assertEquals("Forbidden", vpn.processStatus)
        assertEquals("VPN", vpn.friendlyMessage?.title)
        assertEquals("Bağlantı", vpn.friendlyMessage?.message)
    }
}

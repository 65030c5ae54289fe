/*
 * Builds tokens from URL-safe Base64 segments and checks that JWTUtils reads the payload's claims,
 * and that it fails on a token with no payload.
 */
package pl.cysator.answer.common.helpers

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JWTUtilsTest {

    /**
     * The flags give the usual token segment form: URL-safe characters, no trailing '=' and no
     * line breaks.
     */
    private fun segment(json: String) =
        Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    @Test
    fun readsTheClaimsOfTheTokensPayload() {
        // This subject is chosen so that its encoding contains characters that differ between the
        // URL-safe and standard alphabets.
        val payload = segment("{\"sub\":\"~~~>>>???\",\"exp\":1700000000}")
        assertTrue(payload.contains('-') || payload.contains('_')) // only the URL-safe alphabet reads it
        val token = "${segment("{\"alg\":\"HS256\"}")}.$payload.sig"

        val claims = JWTUtils.getDecodedJWTJson(token)!!

        assertEquals("~~~>>>???", claims.get("sub").asString)
        assertEquals(1700000000L, claims.get("exp").asLong)
    }

    @Test(expected = IndexOutOfBoundsException::class)
    fun refusesATokenWithoutAPayload() {
        // A single segment has no second part, so reading the payload fails with
        // IndexOutOfBoundsException rather than returning null.
        JWTUtils.getDecodedJWTJson(segment("{\"alg\":\"HS256\"}"))
    }
}

/*
 * Builds a Graph "me" request with the given token, limits it to the listed profile fields, runs
 * it asynchronously and turns the reply into user details or an error.
 */
package pl.cysator.answer.common.facebook

import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.FacebookRequestError
import com.facebook.GraphRequest
import pl.cysator.answer.common.facebook.model.FacebookUserDetails

/**
 * Asks the Graph API for the logged-in user's profile.
 */
class FacebookRealAPIWrapper(override val accessToken: AccessToken) : FacebookAPIWrapper {

    override fun getUserDetails(onSuccess: (FacebookUserDetails) -> Unit, onError: (FacebookRequestError) -> Unit) {
        val request = GraphRequest.newMeRequest(accessToken) { result, response ->
            val error = response?.error
            // A reply with no user object but no error also fails, with a request error built here
            // so onError always gets one.
            if (error != null || result == null) {
                onError(error ?: FacebookRequestError(FacebookRequestError.INVALID_ERROR_CODE, "", "No user details"))
            } else {
                onSuccess(FacebookUserDetails(result))
            }
        }
        request.parameters = Bundle().apply { putString("fields", USER_FIELDS) }
        request.executeAsync()
    }

    private companion object {
        const val USER_FIELDS = "id,email,first_name,last_name,gender"
    }
}

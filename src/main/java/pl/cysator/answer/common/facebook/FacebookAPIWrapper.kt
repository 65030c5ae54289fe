/*
 * An interface over the Graph user-details call; results come back through callbacks, not a return
 * value.
 */
package pl.cysator.answer.common.facebook

import com.facebook.AccessToken
import com.facebook.FacebookRequestError
import pl.cysator.answer.common.facebook.model.FacebookUserDetails

/**
 * The Facebook Graph calls the log-in needs, made with one access token.
 */
interface FacebookAPIWrapper {

    val accessToken: AccessToken

    fun getUserDetails(onSuccess: (FacebookUserDetails) -> Unit, onError: (FacebookRequestError) -> Unit)
}

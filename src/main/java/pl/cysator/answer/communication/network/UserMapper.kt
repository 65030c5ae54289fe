/*
 * Builds a User from the account data nested inside a user data response.
 */
package pl.cysator.answer.communication.network

import pl.cysator.answer.common.mvp.model.User
import pl.cysator.answer.communication.network.model.UserDataAPI

internal object UserMapper {

    fun toUser(it: UserDataAPI): User = it.userAccountData.toUser()
}

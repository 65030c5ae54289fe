/*
 * Pulls the user's account data out of the response and maps it into a User.
 */
package pl.cysator.answer.communication.network.model

import org.joda.time.DateTime
import pl.cysator.answer.common.mvp.model.User
import pl.cysator.answer.communication.network.converter.EnumNetworkConverter

/**
 * The user data form's answer; besides the form schema it holds the user's data.
 */
class UserDataAPI(
    val userAccountData: UserAccountDataAPI
) {
    class UserAccountDataAPI(
        val firstName: String,
        val surname: String,
        val email: String,
        val sex: String?,
        val phoneNumber: String?,
        val birthday: DateTime?
    ) {
        /**
         * A missing sex is passed to the gender converter as an empty string; the address list is
         * always empty.
         */
        fun toUser() = User(
            firstName,
            surname,
            email,
            EnumNetworkConverter.convertToGenderType(sex.orEmpty()),
            phoneNumber,
            birthday,
            emptyList()
        )
    }
}

/*
 * Maps the user's addresses and optional invoice data into UserAddressesInfo. Each address keeps
 * its raw JSON until toUserAddress parses it with a new AddressDeserializer, which needs a
 * ResourceProvider.
 */
package pl.cysator.answer.communication.network.model

import com.google.gson.JsonObject
import pl.cysator.answer.common.helpers.ResourceProvider
import pl.cysator.answer.communication.internal.model.UserAddress
import pl.cysator.answer.communication.internal.model.UserAddressesInfo
import pl.cysator.answer.communication.network.serialization.AddressDeserializer

/**
 * The user's addresses; each address's fields are read with AddressDeserializer.
 */
class UserAddressResponseAPI(
    val userAddressList: List<UserAddressAPI>,
    val invoiceData: UserInvoiceAPI?
) {
    /**
     * Invoice data is null when absent; the addresses keep the order the server sent them in.
     */
    fun toUserAddresses(resourceProvider: ResourceProvider) = UserAddressesInfo(
        invoiceData?.toUserInvoiceData(),
        userAddressList.map { it.toUserAddress(resourceProvider) }
    )

    class UserAddressAPI(
        val id: Long,
        val type: String,
        val isDefault: Boolean,
        val address: JsonObject
    ) {
        // The deserializer is called directly and gets null for both its type and its context.
        fun toUserAddress(resourceProvider: ResourceProvider) =
            UserAddress(id, type, isDefault, AddressDeserializer(resourceProvider).deserialize(address, null, null))
    }
}

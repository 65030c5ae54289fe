/*
 * Maps form-field names sent by the server to the app's InputFieldType categories with a single
 * string `when`. Several server names can collapse onto one category, and a name with no match
 * becomes UNKNOWN rather than raising an error, so callers always get a usable value.
 */
package pl.cysator.answer.communication.network.converter

import pl.cysator.answer.communication.internal.model.InputFieldType

class NetworkInputFieldTypeConverter {

    companion object {
        /**
         * Matching is exact and case-sensitive on the whole string. For example, "_password",
         * "userPassword" and "plaintextPassword" all give PASSWORD, while "Email" gives UNKNOWN. A
         * dotted key such as "user_address_invoice.street" is compared as one literal, so it
         * yields INVOICE_STREET and never the plain STREET. "first" and "second" select the two
         * new-password fields.
         */
        fun convertToInputFieldType(name: String): InputFieldType = when (name) {
            "userFirstName", "firstName" -> InputFieldType.FIRST_NAME
            "surname", "userSurname" -> InputFieldType.LAST_NAME
            "patronymic" -> InputFieldType.PATRONYMIC
            "userAddress" -> InputFieldType.USER_ADDRESS
            "phoneNumber" -> InputFieldType.PHONE
            "pickupDate" -> InputFieldType.PICKUP_DATE
            "region" -> InputFieldType.REGION
            "second" -> InputFieldType.NEW_PASSWORD_SECOND
            "apartmentNumber" -> InputFieldType.APARTMENT_NUMBER
            "street" -> InputFieldType.STREET
            "userPassword", "plaintextPassword" -> InputFieldType.PASSWORD
            "oldPassword" -> InputFieldType.PASSWORD_OLD
            "user_address_invoice.street" -> InputFieldType.INVOICE_STREET
            "user_address_invoice.company" -> InputFieldType.INVOICE_COMPANY
            "user_address_invoice.city" -> InputFieldType.INVOICE_CITY
            "user_address_invoice.region" -> InputFieldType.INVOICE_REGION
            "user_address_invoice.vatNumber" -> InputFieldType.INVOICE_VAT_NUMBER
            "user_address_invoice.houseNumber" -> InputFieldType.INVOICE_HOUSE_NUMBER
            "user_address_invoice.apartmentNumber" -> InputFieldType.INVOICE_APARTMENT_NUMBER
            "user_address_invoice.postalCode" -> InputFieldType.INVOICE_POSTAL_CODE
            "_username", "email" -> InputFieldType.EMAIL
            "additionalField" -> InputFieldType.CONTACT_ADDITIONAL_FIELD
            "inquiryTopicDetails" -> InputFieldType.CONTACT_INQUIRY_TOPIC_DETAILS
            "inquiry" -> InputFieldType.CONTACT_MESSAGE
            "sex" -> InputFieldType.SEX
            "terms", "agreement" -> InputFieldType.AGREEMENT
            "city" -> InputFieldType.CITY
            "name" -> InputFieldType.NAME
            "_password" -> InputFieldType.PASSWORD
            "first" -> InputFieldType.NEW_PASSWORD_FIRST
            "phone" -> InputFieldType.PHONE
            "houseNumber" -> InputFieldType.HOUSE_NUMBER
            "country" -> InputFieldType.COUNTRY
            "company" -> InputFieldType.COMPANY
            "vatNumber" -> InputFieldType.VAT_NUMBER
            "bankAccountNumber" -> InputFieldType.BANK_ACCOUNT_NUMBER
            "birthday" -> InputFieldType.BIRTH_DATE
            "postalCode" -> InputFieldType.POSTAL_CODE
            else -> InputFieldType.UNKNOWN
        }
    }
}

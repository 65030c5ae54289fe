package pl.cysator.answer.communication.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * The login form's fields, named as the form errors name them ("_username", "_password").
 */
class LoginBodyAPI(
    @SerializedName("_username")
    val login: String,
    @SerializedName("_password")
    val password: String
)

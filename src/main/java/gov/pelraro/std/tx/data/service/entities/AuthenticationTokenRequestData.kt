/*
 * Holds a client id and secret, which Gson sends as the client_id and client_secret JSON keys.
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

data class AuthenticationTokenRequestData(
    @SerializedName("client_id")
    val clientId: String,
    @SerializedName("client_secret")
    val clientSecret: String
)

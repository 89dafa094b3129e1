/*
 * Gson writes the client credentials nested under the JSON key "auth_keys".
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

data class AuthenticationTokenRequest(
    @SerializedName("auth_keys")
    val data: AuthenticationTokenRequestData
)

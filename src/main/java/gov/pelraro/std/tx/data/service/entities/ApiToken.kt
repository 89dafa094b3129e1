/*
 * Wraps the AuthenticationToken that Gson reads from the JSON key "api_token".
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

data class ApiToken(
    @SerializedName("api_token")
    val authenticationToken: AuthenticationToken
)

/*
 * Holds a token string, its issue time as text and an expires_in count, which Gson maps from the
 * snake_case keys.
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

data class AuthenticationToken(
    @SerializedName("auth_token")
    val value: String,
    @SerializedName("issued_at")
    val issuedDate: String,
    @SerializedName("expires_in")
    val expiresIn: Int
)

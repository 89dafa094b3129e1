/*
 * Outer response envelope; its data field holds the ApiToken, which in turn wraps the token.
 */
package gov.pelraro.std.tx.data.service.entities

data class AuthenticationTokenResponse (
    val data: ApiToken
)

/*
 * Request body that nests a TokenData object under the device key.
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

data class UpdateNotificationTokenRequest(@SerializedName("device") val tokenData: TokenData)

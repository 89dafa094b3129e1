/*
 * Holds a device token and its type, written as device_token and device_type; a caller that omits
 * the type gets "android".
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

data class TokenData(
    @SerializedName("device_token") val deviceToken: String,
    @SerializedName("device_type") val deviceType: String = "android")

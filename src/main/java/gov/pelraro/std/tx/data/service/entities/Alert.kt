/*
 * Describes one alert with its status, text and deleted flag; Gson maps the alert_type, push_date
 * and expiry_date keys onto these properties, and both dates stay nullable strings.
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

data class Alert (
    val id: String,
    @SerializedName("alert_type")
    val type: AlertType,
    val status: String,
    val description: String,
    @SerializedName("push_date")
    val pushDate: String?,
    @SerializedName("expiry_date")
    val expiryDate: String?,
    val isDeleted: Boolean
)

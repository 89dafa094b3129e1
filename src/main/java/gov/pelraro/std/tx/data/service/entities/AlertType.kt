/*
 * Gson reads alert kinds from the JSON strings Notification and Update, and each kind carries an
 * int id of 1 or 2.
 */
package gov.pelraro.std.tx.data.service.entities

import com.google.gson.annotations.SerializedName

enum class AlertType(val id: Int) {
    @SerializedName("Notification")
    NOTIFICATION(1),
    @SerializedName("Update")
    UPDATE(2)
}

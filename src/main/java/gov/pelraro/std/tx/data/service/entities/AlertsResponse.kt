/*
 * Wraps the Alert records that Gson reads from an "alerts" JSON array.
 */
package gov.pelraro.std.tx.data.service.entities

data class AlertsResponse (
    val alerts: List<Alert>
)

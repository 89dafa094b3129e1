/*
 * Converts alerts between the database entity and the service model by passing the same seven
 * fields by position, so both constructors must keep that parameter order.
 */
package gov.pelraro.std.tx.data.repositories.alerts

import gov.pelraro.std.tx.data.database.alerts.AlertEntity
import gov.pelraro.std.tx.data.service.entities.Alert

class AlertsMapper {
    fun fromDb(from: AlertEntity) = Alert(from.id, from.type, from.status, from.description, from.pushDate, from.expiryDate, from.isDeleted)

    fun toDb(from: Alert) = AlertEntity(from.id, from.type, from.status, from.description, from.pushDate, from.expiryDate, from.isDeleted)
}

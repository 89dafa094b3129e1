/*
 * Response wrapper whose JSON "conditions" array deserializes into Condition entries.
 */
package gov.pelraro.std.tx.data.service.entities

data class ConditionsResponse(
    val conditions: List<Condition>
)

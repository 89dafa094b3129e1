/*
 * Gson target for a JSON object whose screenings array holds the top-level Screening entries.
 */
package gov.pelraro.std.tx.data.service.entities

data class ScreeningResponse(
    val screenings: List<Screening>,
)

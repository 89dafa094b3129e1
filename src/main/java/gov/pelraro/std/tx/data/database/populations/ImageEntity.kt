/*
 * Pairs an image url with a flag that marks it deleted.
 */
package gov.pelraro.std.tx.data.database.populations

data class ImageEntity(
    val url: String,
    val isDeleted: Boolean
)

/*
 * Bundles a treatment's id and deleted flag with three separate lists of content segments and a
 * list of images.
 */
package gov.pelraro.std.tx.data.database.populations

data class TreatmentEntity(
    val id: String,
    val isDeleted: Boolean,
    val treatmentSegment: List<ConditionDataSegmentEntity>,
    val moreInfoSegment: List<ConditionDataSegmentEntity>,
    val patientSegment: List<ConditionDataSegmentEntity>,
    val images: List<ImageEntity>
)

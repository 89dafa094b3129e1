package gov.pelraro.std.tx.data.database.clinicaltools

import io.reactivex.Completable
import io.reactivex.Single

interface ClinicalToolsDao {

    /**
     * The list itself may be null, which differs from an empty list.
     */
    fun getClinicalTools(): Single<List<ClinicalToolEntity>?>

    fun getClinicalToolById(id: String): Single<ClinicalToolEntity>

    fun insert(clinicalTools: List<ClinicalToolEntity>): Completable
}

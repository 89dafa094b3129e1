package gov.pelraro.std.tx.data.database.partnermanagement

import io.reactivex.Completable
import io.reactivex.Single

interface PartnerManagementDao {

    /**
     * The result list is nullable, so null must be handled apart from empty.
     */
    fun getPartnerManagement(): Single<List<PartnerManagementEntity>?>

    fun getPartnerManagementById(id: String): Single<PartnerManagementEntity>

    fun insert(clinicalTools: List<PartnerManagementEntity>): Completable
}

package gov.pelraro.std.tx.data.database.conditions

import io.reactivex.Completable
import io.reactivex.Single

interface ConditionsDao {

    fun getConditions(): Single<List<ConditionEntity>?>

    /**
     * Returns the list directly rather than through a Single; the result may be null.
     */
    fun getConditionsList(): List<ConditionEntity>?

    fun getConditionById(id: String): Single<ConditionEntity>

    fun hasData(): Boolean

    fun insert(conditions: List<ConditionEntity>): Completable
}

package gov.pelraro.std.tx.data.database.screening

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Reads emit exactly one value or an error; insert only signals completion or failure.
 */
interface ScreeningsDao {

    fun getScreenings(): Single<List<ScreeningEntity>>

    fun getScreeningById(id: String): Single<ScreeningEntity>

    fun insert(screenings: List<ScreeningEntity>): Completable
}

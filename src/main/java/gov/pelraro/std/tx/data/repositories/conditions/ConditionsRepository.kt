/*
 * Syncs conditions from the remote API into the local database and reads them back as service
 * models. An update fetches either the full list or, given a last-updated date, a filtered list.
 * It then maps each item to a database entity and inserts the batch. Image preloading walks the
 * stored conditions, so it only sees what an earlier update has inserted. Reads map entities back
 * through the same mapper.
 */
package gov.pelraro.std.tx.data.repositories.conditions

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import gov.pelraro.std.tx.data.database.CdcDatabase
import gov.pelraro.std.tx.data.database.conditions.ConditionsDao
import gov.pelraro.std.tx.data.database.populations.ImageEntity
import gov.pelraro.std.tx.data.service.ApiFactory
import gov.pelraro.std.tx.data.service.CdcApi
import gov.pelraro.std.tx.data.service.entities.Condition
import gov.pelraro.std.tx.data.service.entities.ConditionsRequest
import gov.pelraro.std.tx.data.service.entities.ConditionsResponse
import gov.pelraro.std.tx.data.service.entities.LastUpdatedRequest
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber

class ConditionsRepository(val context: Context) {
  private val api: CdcApi = ApiFactory(context).getCdcApi()
  private val conditionsDao: ConditionsDao = CdcDatabase.getInstance(context).conditionsDao()
  private val conditionsMapper: ConditionsMapper =
    ConditionsMapper()

  fun updateConditions(lastUpdatedDate: String?): Completable {
    // A null or blank date requests everything; any other value is sent wrapped in a
    // LastUpdatedRequest body.
    return if (lastUpdatedDate.isNullOrBlank()) {
      api.getConditions()
        .flatMapCompletable { onConditionsResponse(it) }
    } else {
      api.getConditions(ConditionsRequest(LastUpdatedRequest(lastUpdatedDate)))
        .flatMapCompletable { onConditionsResponse(it) }
    }
  }

  private fun onConditionsResponse(response: ConditionsResponse): Completable {
    Timber.i("Received ${response.conditions.size} conditions")
    // An empty response completes at once, so the DAO never receives an empty insert.
    return if (response.conditions.isEmpty()) {
      Completable.complete()
    } else {
      conditionsDao.insert(response.conditions.map { conditionsMapper.toDb(it) })
    }
  }

  /**
   * Reads the stored list directly rather than through a Single. It collects treatment images at
   * three levels: condition, population and sub-population. A null level at any depth is skipped.
   */
  fun updateConditionsImages() {
    conditionsDao.getConditionsList().forEach {
      it.treatment?.images?.forEach { image ->
        downloadImage(image)
      }
      it.populations?.forEach { population ->
        population.treatment?.images?.forEach { image ->
          downloadImage(image)
        }
        population.subPopulations?.forEach { subPopulation ->
          subPopulation.treatment?.images?.forEach { image ->
            downloadImage(image)
          }
        }
      }
    }
  }

  private fun downloadImage(image: ImageEntity) {
    // A null isDeleted counts as not deleted, so that image is still preloaded.
    if (!(image.isDeleted ?: false)) {
      // preload fills Glide's cache without a target view, and ALL keeps both the source and the
      // decoded data on disk.
      Glide.with(context)
        .load(image.url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .preload()
    }
  }

  fun getConditions(): Single<List<Condition>> {
    return conditionsDao.getConditions()
      .map {
        it.map { conditionEntity ->
          conditionsMapper.fromDb(conditionEntity)
        }
          .sortedBy { conditionModel -> conditionModel.name }
      }
  }

  fun getCondition(id: String): Single<Condition> {
    return conditionsDao.getConditionById(id).map { conditionsMapper.fromDb(it) }
  }

  fun getConditionByTreatmentId(id: String): Single<Condition> {
    return conditionsDao.getConditions()
      .map {
        it.map { conditionEntity ->
          conditionsMapper.fromDb(conditionEntity)
        }.first { condition ->
          condition.treatment?.id == id ||
            condition.populations?.any { population ->
              population.treatment?.id == id ||
                population.subPopulations?.any { subPopulation ->
                  subPopulation.treatment?.id == id
                } ?: false
            } ?: false
        }
      }
  }
}

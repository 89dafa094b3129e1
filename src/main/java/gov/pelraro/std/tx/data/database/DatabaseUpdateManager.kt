/*
 * Runs an update of each data area through its own repository, always preceded by a check of the
 * authentication token. Every area except alerts passes its repository either null, when
 * forceUpdate is set, or the last success time kept in a private SharedPreferences file, and
 * writes a new UTC timestamp there once its step completes. updateData joins the nine steps into
 * one Completable that runs them in a fixed order, and refreshData runs the same order by blocking
 * on each step. In both, a failing step ends the run, so later areas are not updated and keep
 * their old stored dates.
 */
package gov.pelraro.std.tx.data.database

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import gov.pelraro.std.tx.data.repositories.AuthenticationTokenRepository
import gov.pelraro.std.tx.data.repositories.abbreviations.AbbreviationsRepository
import gov.pelraro.std.tx.data.repositories.alerts.AlertsRepository
import gov.pelraro.std.tx.data.repositories.clinicalsupport.ClinicalSupportsRepository
import gov.pelraro.std.tx.data.repositories.clinicaltools.ClinicalToolsRepository
import gov.pelraro.std.tx.data.repositories.conditions.ConditionsRepository
import gov.pelraro.std.tx.data.repositories.partnermanagement.PartnerManagementRepository
import gov.pelraro.std.tx.data.repositories.screening.ScreeningRepository
import gov.pelraro.std.tx.data.repositories.sexualhistory.SexualHistoryTopicsRepository
import gov.pelraro.std.tx.data.repositories.treatmentguidelines.TreatmentGuidelinesRepository
import gov.pelraro.std.tx.utils.SmartLogger

import io.reactivex.Completable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import timber.log.Timber

/**
 * Manages updates to database from backend
 */
class DatabaseUpdateManager (
    val context: Context,
    private val forceUpdate: Boolean = true
) {

    /**
     * Token checks go through this repository; each content repository below serves one data area,
     * and all are built from the same Context.
     */
    private val authenticationTokenRepository = AuthenticationTokenRepository(context)
    private val conditionsRepository = ConditionsRepository(context)
    private val alertsRepository= AlertsRepository(context)
    private val screeningRepository = ScreeningRepository(context)
    private val abbreviationsRepository = AbbreviationsRepository(context)
    private val sexualHistoryTopicsRepository = SexualHistoryTopicsRepository(context)
    private val clinicalToolsRepository = ClinicalToolsRepository(context)
    private val clinicalSupportsRepository = ClinicalSupportsRepository(context)
    private val partnerManagementRepository = PartnerManagementRepository(context)
    private val treatmentGuidelinesRepository = TreatmentGuidelinesRepository(context)

    /**
     * The file is named after this class's simple name, so every LAST_UPDATE key in the companion
     * is stored in one private preferences file.
     */
    private val sharedPreferences: SharedPreferences = context
        .getSharedPreferences(DatabaseUpdateManager::class.simpleName, Context.MODE_PRIVATE)

    /**
     * Each update method is called while this chain is assembled, so stored dates are read when
     * updateData is called, not when each step later runs. andThen subscribes to a step only after
     * the one before it completes, so an error skips every later step and reaches the subscriber.
     */
    fun updateData(): Completable {
        // Conditions run first and, unlike the other areas, get no log step after them in this
        // chain.
        return updateConditions()
            .andThen(updateAlerts())
                .andThen(Completable.fromRunnable(object : Runnable {
                override fun run() {
                    SmartLogger.debug( "syncing. ALERTS.")
                }

            }))
                .andThen(updateScreening())
                .andThen(Completable.fromRunnable(object : Runnable {
                override fun run() {
                    SmartLogger.debug( "syncing. SCREENING.")
                }

            }))
                .andThen(updateAbbreviations())
                .andThen(Completable.fromRunnable(object : Runnable {
                override fun run() {
                    SmartLogger.debug( "syncing. ABBREV.")
                }
            }))
                .andThen(updateSexualHistory())
                .andThen(Completable.fromRunnable(object : Runnable {
                override fun run() {
                    SmartLogger.debug( "syncing. SEXHISTORY.")
                }
            }))
                .andThen(updateClinicalTools())
                .andThen(Completable.fromRunnable(object : Runnable {
                override fun run() {
                    SmartLogger.debug( "syncing. TOOLS.")
                }
            }))
                .andThen(updateClinicalSupports())
                .andThen(Completable.fromRunnable(object : Runnable {
                override fun run() {
                    SmartLogger.debug( "syncing. SUPPORT.")
                }
            }))
                .andThen(updatePartnerManagement())
                .andThen(Completable.fromRunnable(object : Runnable {
                override fun run() {
                    SmartLogger.debug("syncing. MANAGE.")
                }
            }))
                .andThen(updateTreatmentGuidelines())
                .andThen(Completable.fromRunnable(object : Runnable {
                // This last message is reached only when all nine updates have completed.
                override fun run() {
                    SmartLogger.debug("syncing. FullGuidelines.")
                }
            }))
    }

    /**
     * Runs the same sequence as updateData, but blockingAwait holds the calling thread until each
     * step ends and rethrows a step's error, which stops the remaining steps. Unlike updateData,
     * it logs after conditions too.
     */
    suspend fun refreshData() {
        // The Completable is subscribed right here, so each step's stored date is read just before
        // that step runs.
        updateConditions().blockingAwait()
        Log.d("DBmanager", "syncing. CONDITIONS.")
        updateAlerts().blockingAwait()
        Log.d("DBmanager", "syncing. ALERTS.")
        updateScreening().blockingAwait()
        Log.d("DBmanager", "syncing. SCREENING.")
        updateAbbreviations().blockingAwait()
        Log.d("DBmanager", "syncing. ABBREV.")
        updateSexualHistory().blockingAwait()
        Log.d("DBmanager", "syncing. SEXHISTORY.")
        updateClinicalTools().blockingAwait()
        Log.d("DBmanager", "syncing. TOOLS.")
        updateClinicalSupports().blockingAwait()
        Log.d("DBmanager", "syncing. SUPPORT.")
        updatePartnerManagement().blockingAwait()
        Log.d("DBmanager", "syncing. MANAGE.")
        updateTreatmentGuidelines().blockingAwait()
        Log.d("DBmanager", "syncing. FullGuidelines.")
    }

    /**
     * Returns the stored timestamp string, or the empty default when this key has never been
     * written.
     */
    private fun getLastUpdateDate(key: String) = sharedPreferences.getString(key, "").also {
        Timber.i("Last database update date for $key: $it")
    }

    /**
     * The timestamp comes from the device clock at the moment the step ends, formatted with
     * API_DATE_FORMAT in UTC and ASCII digits. apply() writes to disk asynchronously.
     */
    private fun setLastUpdatedDate(key: String) = SimpleDateFormat(API_DATE_FORMAT, Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date()).also {
            Timber.i("Setting last database update date for $key: $it")
        }.let {
            sharedPreferences.edit().putString(key, it).apply()
        }

    /**
     * Every update method starts its chain with this, so the token is validated once per data
     * area, nine times in a full run.
     */
    private fun checkAuthenticationToken(): Completable {
        return authenticationTokenRepository.validateToken()
    }

    /**
     * With forceUpdate set, null is passed instead of the stored date. The date is still written
     * once the update completes; a failed update keeps the old one.
     */
    fun updateConditions(): Completable {
        val lastUpdateDate = if (forceUpdate) null else getLastUpdateDate(CONDITIONS_LAST_UPDATE_KEY)
        return checkAuthenticationToken()
            .andThen(conditionsRepository.updateConditions(lastUpdateDate)
                .doOnComplete { setLastUpdatedDate(CONDITIONS_LAST_UPDATE_KEY) })
    }

    /**
     * Alerts have no stored date and no key, so the same update call is made whether or not
     * forceUpdate is set.
     */
    fun updateAlerts(): Completable {
        return checkAuthenticationToken()
            .andThen(alertsRepository.updateAlerts())
    }
    /**
     * Same pattern as updateConditions: with forceUpdate false and no saved date, the empty
     * default is passed; with forceUpdate true, null is passed.
     */
    fun updateScreening(): Completable {
        val lastUpdateDate = if (forceUpdate) null else getLastUpdateDate(SCREENING_LAST_UPDATE_KEY)
        // The repository's Completable is subscribed only after the token check completes, and
        // doOnComplete writes the date only on success.
        return checkAuthenticationToken()
            .andThen(screeningRepository.updateScreenings(lastUpdateDate)
                .doOnComplete { setLastUpdatedDate(SCREENING_LAST_UPDATE_KEY) })
    }
    /**
     * Same pattern as updateConditions, keyed by ABBREVIATIONS_LAST_UPDATE_KEY.
     */
    fun updateAbbreviations(): Completable {
        val lastUpdateDate = if (forceUpdate) null else getLastUpdateDate(ABBREVIATIONS_LAST_UPDATE_KEY)
        return checkAuthenticationToken()
            .andThen(abbreviationsRepository.updateAbbreviations(lastUpdateDate)
                .doOnComplete { setLastUpdatedDate(ABBREVIATIONS_LAST_UPDATE_KEY) })
    }

    /**
     * Same pattern as updateConditions, keyed by SEXUAL_HISTORY_LAST_UPDATE_KEY.
     */
    fun updateSexualHistory(): Completable {
        val lastUpdateDate = if (forceUpdate) null else getLastUpdateDate(SEXUAL_HISTORY_LAST_UPDATE_KEY)
        return checkAuthenticationToken()
            .andThen(sexualHistoryTopicsRepository.updateSexualHistoryTopics(lastUpdateDate)
                .doOnComplete { setLastUpdatedDate(SEXUAL_HISTORY_LAST_UPDATE_KEY) })
    }

    /**
     * Same pattern as updateConditions, keyed by CLINICAL_TOOLS_LAST_UPDATE_KEY.
     */
    fun updateClinicalTools(): Completable {
        val lastUpdateDate = if (forceUpdate) null else getLastUpdateDate(CLINICAL_TOOLS_LAST_UPDATE_KEY)
        return checkAuthenticationToken()
            .andThen(clinicalToolsRepository.updateClinicalTools(lastUpdateDate)
                .doOnComplete { setLastUpdatedDate(CLINICAL_TOOLS_LAST_UPDATE_KEY) })
    }

    /**
     * Same pattern as updateConditions, keyed by CLINICAL_SUPPORTS_LAST_UPDATE_KEY.
     */
    fun updateClinicalSupports(): Completable {
        val lastUpdateDate = if (forceUpdate) null else getLastUpdateDate(CLINICAL_SUPPORTS_LAST_UPDATE_KEY)
        return checkAuthenticationToken()
            .andThen(clinicalSupportsRepository.updateClinicalSupports(lastUpdateDate)
                .doOnComplete { setLastUpdatedDate(CLINICAL_SUPPORTS_LAST_UPDATE_KEY) })
    }

    /**
     * Same pattern as updateConditions, keyed by PARTNER_MANAGEMENT_LAST_UPDATE_KEY.
     */
    fun updatePartnerManagement(): Completable {
        val lastUpdateDate = if (forceUpdate) null else getLastUpdateDate(PARTNER_MANAGEMENT_LAST_UPDATE_KEY)
        return checkAuthenticationToken()
            .andThen(partnerManagementRepository.updatePartnerManagement(lastUpdateDate)
                .doOnComplete { setLastUpdatedDate(PARTNER_MANAGEMENT_LAST_UPDATE_KEY) })
    }

    /**
     * Same pattern as updateConditions; in updateData and refreshData this is the final step.
     */
    fun updateTreatmentGuidelines(): Completable {
        val lastUpdateDate = if (forceUpdate) null else getLastUpdateDate(TREATMENT_GUIDELINES_LAST_UPDATE_KEY)
        return checkAuthenticationToken()
            .andThen(treatmentGuidelinesRepository.updateTreatmentGuidelines(lastUpdateDate)
                .doOnComplete { setLastUpdatedDate(TREATMENT_GUIDELINES_LAST_UPDATE_KEY) })
    }

    companion object {
        /**
         * The 'T' and 'Z' are quoted literals, not zone-aware pattern letters, so dates are
         * formatted and parsed in UTC.
         */
        const val API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        /**
         * Each key stores the time its area last updated successfully. Keys must stay distinct,
         * because a shared key would let one area's success change another area's stored date.
         */
        private const val CONDITIONS_LAST_UPDATE_KEY = "conditions_last_update"
        private const val SCREENING_LAST_UPDATE_KEY = "screening_last_update"
        private const val ABBREVIATIONS_LAST_UPDATE_KEY = "abbreviations_last_update"
        private const val SEXUAL_HISTORY_LAST_UPDATE_KEY = "sexual_history_last_update"
        private const val CLINICAL_TOOLS_LAST_UPDATE_KEY = "clinical_tools_last_update"
        private const val CLINICAL_SUPPORTS_LAST_UPDATE_KEY = "clinical_supports_last_update"
        private const val PARTNER_MANAGEMENT_LAST_UPDATE_KEY = "partner_management_last_update"
        /**
         * Renaming any of these values orphans the saved timestamp, so that area gets the empty
         * default on its next non-forced update.
         */
        private const val TREATMENT_GUIDELINES_LAST_UPDATE_KEY = "treatment_guidelines_last_update"
    }
}

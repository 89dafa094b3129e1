/*
 * Defines the app's single Room database: ten entity tables, the DAO accessors that read and write
 * them, and the JSON column converters from Converters. Callers get the database through
 * getInstance and then reach each group of tables only through its DAO.
 */
package gov.pelraro.std.tx.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import gov.pelraro.std.tx.data.database.abbreviations.AbbreviationEntity
import gov.pelraro.std.tx.data.database.abbreviations.AbbreviationsDao
import gov.pelraro.std.tx.data.database.alerts.AlertEntity
import gov.pelraro.std.tx.data.database.alerts.AlertsDao
import gov.pelraro.std.tx.data.database.alerts.DismissedAlertEntity
import gov.pelraro.std.tx.data.database.clinicalsupport.ClinicalSupportEntity
import gov.pelraro.std.tx.data.database.clinicalsupport.ClinicalSupportsDao
import gov.pelraro.std.tx.data.database.clinicaltools.ClinicalToolEntity
import gov.pelraro.std.tx.data.database.clinicaltools.ClinicalToolsDao
import gov.pelraro.std.tx.data.database.conditions.ConditionEntity
import gov.pelraro.std.tx.data.database.conditions.ConditionsDao
import gov.pelraro.std.tx.data.database.partnermanagement.PartnerManagementDao
import gov.pelraro.std.tx.data.database.partnermanagement.PartnerManagementEntity
import gov.pelraro.std.tx.data.database.screening.ScreeningEntity
import gov.pelraro.std.tx.data.database.screening.ScreeningsDao
import gov.pelraro.std.tx.data.database.sexualhistory.SexualHistoryTopicsDao
import gov.pelraro.std.tx.data.database.sexualhistory.SexualHistoryTopicEntity
import gov.pelraro.std.tx.data.database.treatmentguidelines.TreatmentGuidelinesEntity
import gov.pelraro.std.tx.data.database.treatmentguidelines.TreatmentGuidelinesDao

/**
 * Each class listed becomes its own table; alerts and their dismissals are two tables.
 * With exportSchema off, Room writes no schema JSON to compare versions against.
 */
@Database(
    entities = [
        ConditionEntity::class,
        ScreeningEntity::class,
        AbbreviationEntity::class,
        AlertEntity::class,
        DismissedAlertEntity::class,
        ClinicalToolEntity::class,
        SexualHistoryTopicEntity::class,
        PartnerManagementEntity::class,
        ClinicalSupportEntity::class,
        TreatmentGuidelinesEntity::class,
    ],
    version = CdcDatabase.DATABASE_VERSION,
    exportSchema = false
)
/**
 * Registering the converters on the database class makes them apply to every entity and DAO here,
 * so list and object fields in any table can be stored as text columns.
 */
@TypeConverters(Converters::class)
abstract class CdcDatabase : RoomDatabase() {
    /**
     * Room generates the bodies of these accessors when it builds the database class; each
     * returned DAO works on the tables of the instance it was taken from.
     */
    abstract fun conditionsDao(): ConditionsDao
    abstract fun screeningsDao(): ScreeningsDao
    abstract fun abbreviationsDao(): AbbreviationsDao
    abstract fun alertsDao(): AlertsDao
    abstract fun clinicalToolsDao(): ClinicalToolsDao
    abstract fun sexualHistoryTopicsDao(): SexualHistoryTopicsDao
    abstract fun partnerManagementDao(): PartnerManagementDao
    abstract fun clinicalSupportDao() : ClinicalSupportsDao
    abstract fun treatmentGuidelinesDao(): TreatmentGuidelinesDao


    companion object {
        /**
         * Room compares this number with the version stored in the database file when it opens it;
         * raise it whenever any entity's columns change, or opening an existing file fails Room's
         * schema check.
         */
        const val DATABASE_VERSION = 7

        // Schema changes drop and recreate the database instead of migrating it.
        fun getInstance(context: Context): CdcDatabase {
            // A new database object is built on every call; separate instances see the same data
            // only because they all open the same file name in the app's storage.
            return Room.databaseBuilder(context, CdcDatabase::class.java, "cdc_database")
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}

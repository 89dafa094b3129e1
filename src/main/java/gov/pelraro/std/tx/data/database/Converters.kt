/*
 * Lets Room store nested objects and lists of entities as single text columns by turning them into
 * JSON with Gson and back. Each stored type has a pair of methods, one from text to object and one
 * from object to text, and Room picks the pair that matches a field's declared type. A fresh Gson
 * is made on every call, so the class keeps no state between conversions.
 */
package gov.pelraro.std.tx.data.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gov.pelraro.std.tx.data.database.populations.ConditionDataSegmentEntity
import gov.pelraro.std.tx.data.database.populations.ImageEntity
import gov.pelraro.std.tx.data.database.populations.PopulationEntity
import gov.pelraro.std.tx.data.database.populations.TreatmentEntity
import gov.pelraro.std.tx.data.database.screening.ScreeningDataSegmentEntity
import gov.pelraro.std.tx.data.database.screening.ScreeningEntity
import gov.pelraro.std.tx.data.service.entities.AlertType
import gov.pelraro.std.tx.data.service.entities.ClinicalToolSegment
import gov.pelraro.std.tx.data.service.entities.ClinicalToolType

class Converters {
    @TypeConverter
    fun toPopulations(value: String?): List<PopulationEntity>? {
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the element type that erasure would drop; without
        // it Gson would fill the list with generic maps instead of PopulationEntity objects.
        val listType = object : TypeToken<List<PopulationEntity>>() {}.type
        // A null column value comes back as null rather than an empty list, because Gson returns
        // null for null input.
        return gson.fromJson(value, listType)
    }

    @TypeConverter
    fun toPopulationsJson(list: List<PopulationEntity>?): String? {
        val gson = Gson()
        // A null list is written as the JSON text null rather than an SQL NULL, and reading that
        // text back yields null again.
        return gson.toJson(list)
    }

    @TypeConverter
    fun toTreatment(value: String?): TreatmentEntity? {
        val gson = Gson()
        // For a single, non-generic type the token carries only the class itself, so this works
        // the same as passing TreatmentEntity::class.java.
        val type = object : TypeToken<TreatmentEntity>() {}.type
        return gson.fromJson(value, type)
    }

    @TypeConverter
    fun toTreatmentJson(entity: TreatmentEntity?): String? {
        val gson = Gson()
        return gson.toJson(entity)
    }

    @TypeConverter
    fun toConditionsDataSegments(value: String?): List<ConditionDataSegmentEntity>? {
        val gson = Gson()
        val listType = object : TypeToken<List<ConditionDataSegmentEntity>>() {}.type
        return gson.fromJson(value, listType)
    }

    @TypeConverter
    fun toConditionsDataSegmentsJson(list: List<ConditionDataSegmentEntity>?): String? {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun toImages(value: String?): List<ImageEntity>? {
        val gson = Gson()
        val listType = object : TypeToken<List<ImageEntity>>() {}.type
        return gson.fromJson(value, listType)
    }

    @TypeConverter
    fun toImagesJson(list: List<ImageEntity>?): String? {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun toScreenings(value: String?): List<ScreeningEntity>? {
        val gson = Gson()
        // ScreeningEntity also has its own table; a list stored through this pair is an
        // independent JSON copy with no link to those table rows.
        val listType = object : TypeToken<List<ScreeningEntity>>() {}.type
        return gson.fromJson(value, listType)
    }

    @TypeConverter
    fun toScreeningsJson(list: List<ScreeningEntity>?): String? {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun toScreeningDataSegments(value: String?): List<ScreeningDataSegmentEntity>? {
        val gson = Gson()
        val listType = object : TypeToken<List<ScreeningDataSegmentEntity>>() {}.type
        return gson.fromJson(value, listType)
    }

    @TypeConverter
    fun toScreeningDataSegmentsJson(list: List<ScreeningDataSegmentEntity>?): String? {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun toAlertType(value: String?): AlertType? {
        val gson = Gson()
        // Changing AlertType's shape changes the JSON read and written here, so rows saved under
        // the old shape may not read back as before.
        val type = object : TypeToken<AlertType>() {}.type
        return gson.fromJson(value, type)
    }

    @TypeConverter
    fun toAlertTypeJson(entity: AlertType?): String? {
        val gson = Gson()
        return gson.toJson(entity)
    }

    @TypeConverter
    fun toClinicalToolType(value: String?): ClinicalToolType? {
        val gson = Gson()
        val type = object : TypeToken<ClinicalToolType>() {}.type
        return gson.fromJson(value, type)
    }

    @TypeConverter
    fun toClinicalToolTypeJson(entity: ClinicalToolType?): String? {
        val gson = Gson()
        return gson.toJson(entity)
    }

    @TypeConverter
    fun toClinicalToolSegments(value: String?): List<ClinicalToolSegment>? {
        val gson = Gson()
        val listType = object : TypeToken<List<ClinicalToolSegment>>() {}.type
        return gson.fromJson(value, listType)
    }

    @TypeConverter
    fun toClinicalToolSegmentsJson(list: List<ClinicalToolSegment>?): String? {
        val gson = Gson()
        return gson.toJson(list)
    }
}

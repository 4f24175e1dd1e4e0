/*
 * Pairs of Room type converters turn lists, enums, aspect ratios, gallery and photo links and
 * dates into column values and back. Each pair must stay symmetric: lists become comma-joined
 * text, enums their constant names, aspect ratios "w,h" or "raw", entity links their id, and dates
 * epoch milliseconds. The class holds no state, so Room may call any converter in any order.
 */
package com.evtetec.persistence

import androidx.room.TypeConverter
import com.evtetec.log.DevLog
import com.evtetec.model.core.AspectRatio
import com.evtetec.model.core.Contribution
import com.evtetec.model.core.DateSemantic
import com.evtetec.model.core.DateType
import com.evtetec.model.core.Entity
import com.evtetec.model.core.ImageGallery
import com.evtetec.model.core.Photo
import com.evtetec.model.core.WebViewType
import com.evtetec.model.core.withReferenceOrInstance
import java.util.Date

class CoreConverters {
    @TypeConverter
    fun stringListToString(stringList: List<String>): String = stringList.joinToString(",")

    /**
     * An empty list is joined to "", and splitting "" would give one empty element, so the empty
     * string is mapped back to an empty list.
     */
    @TypeConverter
    fun valueToStringList(stringListString: String): List<String> =
        if (stringListString.isEmpty()) emptyList() else stringListString.split(",")

    @TypeConverter
    fun intListToString(intList: List<Int>): String = intList.joinToString(",") { "$it" }

    /**
     * Example: [1, 2, 3] is stored as "1,2,3" and read back by splitting on commas and parsing
     * each part with toInt.
     */
    @TypeConverter
    fun fromIntString(stringListString: String): List<Int> =
        if (stringListString.isEmpty()) emptyList() else stringListString.split(",").map { it.toInt() }

    @TypeConverter
    fun webViewTypeToValue(webViewType: WebViewType): String = webViewType.name

    @TypeConverter
    fun valueToWebViewType(value: String): WebViewType = WebViewType.valueOf(value)

    @TypeConverter
    fun contributionToValue(value: Contribution): String = value.name

    @TypeConverter
    fun valueToContribution(value: String): Contribution = Contribution.valueOf(value)

    @TypeConverter
    fun dateTypeToValue(value: DateType): String = value.name

    @TypeConverter
    fun valueToDateType(value: String): DateType = DateType.valueOf(value)

    @TypeConverter
    fun dateSemanticToValue(value: DateSemantic): String = value.name

    @TypeConverter
    fun valueToDateSemantic(value: String): DateSemantic = DateSemantic.valueOf(value)

    @TypeConverter
    fun contributionListToValue(styles: List<Contribution>) = styles.joinToString(",") { it.name }

    @TypeConverter
    fun valueToContributionList(listString: String) =
        if (listString.isEmpty()) emptyList() else listString.split(",").map { Contribution.valueOf(it) }

    /**
     * A Fractional ratio of 16 by 9 is stored as "16,9" and Fit as "raw"; null and any other
     * subtype become a null column.
     */
    @TypeConverter
    fun aspectRatioToValue(ratio: AspectRatio?): String? = when (ratio) {
        is AspectRatio.Fractional -> "${ratio.width},${ratio.height}"
        AspectRatio.Fit -> "raw"
        else -> null
    }

    @TypeConverter
    fun valueToAspectRatio(value: String?): AspectRatio? {
        if (value.isNullOrEmpty()) return null
        if (value == "raw") return AspectRatio.Fit
        // The text is split into width and height, so "16,9" becomes toAspectRatio(16, 9); if that
        // call throws UnsupportedOperationException, Fit is returned instead.
        return try {
            val args = value.split(",")
            AspectRatio.toAspectRatio(args[0].toInt(), args[1].toInt())
        } catch (e: UnsupportedOperationException) {
            AspectRatio.Fit // instead of failing if the ratio is weird, just fit the image
        }
    }

    /**
     * Both branches store only the id, one also logging a warning; since reading builds an
     * Entity.Reference from that id, a saved Instance comes back as a Reference.
     */
    @TypeConverter
    fun imageGalleryEntityToValue(entity: Entity<ImageGallery>): String = entity.withReferenceOrInstance(
        { it.id },
        {
            DevLog.warn("Saving Entity.Instance instead of Entity.Reference")
            it.id
        }
    )

    @TypeConverter
    fun valueToImageGalleryEntity(value: String): Entity<ImageGallery> = Entity.Reference(ImageGallery::class.java, value)

    /**
     * Same id-only storage as the gallery converter above.
     */
    @TypeConverter
    fun photoEntityToValue(entity: Entity<Photo>): String = entity.withReferenceOrInstance(
        { it.id },
        {
            DevLog.warn("Saving Entity.Instance instead of Entity.Reference")
            it.id
        }
    )

    @TypeConverter
    fun valueToPhotoEntity(value: String): Entity<Photo> = Entity.Reference(Photo::class.java, value)

    /**
     * Dates are stored as epoch milliseconds from Date.time; null passes through unchanged in both
     * directions.
     */
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }
}

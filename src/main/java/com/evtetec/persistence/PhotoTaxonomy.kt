/*
 * Stores one taxonomy entry per row, linked to a photo by photoId; deleting or re-keying the photo
 * cascades to these rows, and the photoId index serves per-photo lookups.
 */
package com.evtetec.persistence

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.evtetec.model.core.Photo
import com.evtetec.model.core.Taxonomy

@Entity(
    tableName = "photo_taxonomy",
    foreignKeys = [ForeignKey(
        onDelete = ForeignKey.CASCADE,
        onUpdate = ForeignKey.CASCADE,
        entity = Photo::class,
        parentColumns = ["id"],
        childColumns = ["photoId"]
    )],
    indices = [Index("photoId")]
)
data class PhotoTaxonomy(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val photoId: String,
    val taxonomy: Taxonomy
)

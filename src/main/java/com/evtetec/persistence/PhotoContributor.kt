/*
 * Room table row that ties one Contributor to a Photo through photoId, with the Contributor's
 * fields embedded as columns of this row. Deleting the Photo deletes its rows by cascade, and the
 * photoId index serves lookups by that key.
 */
package com.evtetec.persistence

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.evtetec.model.core.Contributor
import com.evtetec.model.core.Photo

@Entity(foreignKeys = [ForeignKey(entity = Photo::class,
                                  parentColumns = ["id"],
                                  childColumns = ["photoId"],
                                  onDelete = ForeignKey.CASCADE)],
        indices = [Index(value = ["photoId"])])
/**
 * The id defaults to 0 so Room generates a new key on insert.
 */
data class PhotoContributor(@PrimaryKey(autoGenerate = true) val id: Int = 0,
                            val photoId: String, // Room demands a concrete property be declared to hold the parent entity's primary key.
                            @Embedded
                            val contributor: Contributor)

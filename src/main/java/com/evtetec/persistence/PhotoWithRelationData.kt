/*
 * Room loads one photo row and, by matching each relation table's photoId to the photo's id, its
 * contributor, crop and taxonomy rows.
 */
package com.evtetec.persistence

import androidx.room.Embedded
import androidx.room.Relation
import com.evtetec.model.core.Photo

data class PhotoWithRelationData(
    @Embedded
    val photo: Photo,

    @Relation(parentColumn = "id", entityColumn = "photoId", entity = PhotoContributor::class)
    val contributor: List<PhotoContributor>,

    @Relation(parentColumn = "id", entityColumn = "photoId", entity = PhotoCrop::class)
    val photoCrops: List<PhotoCrop>,

    @Relation(parentColumn = "id", entityColumn = "photoId", entity = PhotoTaxonomy::class)
    val taxonomies: List<PhotoTaxonomy>
)

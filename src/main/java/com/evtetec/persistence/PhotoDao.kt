/*
 * Reads and writes photos together with their contributor, crop and taxonomy rows, which live in
 * separate tables keyed by photoId. find loads the photo and its relation lists in one Room query
 * and folds them back into the photo's metadata and image. insert writes the photo row and every
 * relation row in one transaction and reports the photo's row id through an RxJava Single. count,
 * findPhoto and delete act on the photo table alone.
 */
package com.evtetec.persistence

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.evtetec.model.core.Contributor
import com.evtetec.model.core.Crop
import com.evtetec.model.core.Photo
import com.evtetec.model.core.Taxonomy
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface PhotoDao : BaseDao<Photo> {
    /**
     * Yields nothing when no photo has this id. If the stored metadata is null, the loaded
     * contributors and taxonomies are dropped, because they are attached only by copying existing
     * metadata.
     */
    fun find(photoId: String) =
        findPhotoWithRelationData(photoId).map { response ->
            val metadata = response.photo.metadata?.copy(
                contributors = response.contributor.map(PhotoContributor::contributor),
                taxonomy = response.taxonomies.map(PhotoTaxonomy::taxonomy)
            )

            // Crops become a Set, so two crop rows with equal values collapse into one.
            val image = response.photo.image.copy(crops = response.photoCrops.map(PhotoCrop::crop).toSet())

            response.photo.copy(
                metadata = metadata,
                image = image
            )
        }

    /**
     * Emits true when at least one row has this id; for example, count 1 gives true and count 0
     * gives false.
     */
    fun contains(photoId: String) = count(photoId).map { it > 0L }

    @Query("SELECT COUNT(*) FROM $TABLE_NAME_PHOTO WHERE id = :photoId")
    fun count(photoId: String): Single<Long>

    @Query("SELECT * FROM $TABLE_NAME_PHOTO WHERE id = :photoId LIMIT 1")
    fun findPhoto(photoId: String): Maybe<Photo>

    @Transaction
    @Query("SELECT * FROM $TABLE_NAME_PHOTO WHERE id = :id")
    fun findPhotoWithRelationData(id: String): Maybe<PhotoWithRelationData>

    @Query("DELETE FROM $TABLE_NAME_PHOTO WHERE id = :photoId")
    fun delete(photoId: String): Completable

    @Insert
    fun insertPhotoCrops(map: List<PhotoCrop>): List<Long>

    @Insert
    fun insertPhotoContributors(map: List<PhotoContributor>): List<Long>

    @Insert
    fun insertPhotoTaxonomies(map: List<PhotoTaxonomy>): List<Long>

    /**
     * Wraps the blocking transactional insert so it runs on subscription, and any exception, such
     * as a constraint failure, goes to onError instead of escaping.
     */
    override fun insert(entity: Photo): Single<Long> = Single.create { emitter ->
        try {
            val rowId = insertWithRelationsSync(entity)
            // Nothing is emitted once the subscriber has disposed.
            if (!emitter.isDisposed) {
                emitter.onSuccess(rowId)
            }
        } catch (e: Exception) {
            if (!emitter.isDisposed) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Writes the photo row and its relation rows in one transaction.
     */
    @Transaction
    fun insertWithRelationsSync(entity: Photo): Long {
        // The photo row goes in first so the relation rows, which point at its id, have a parent;
        // if a later insert throws, the transaction rolls everything back.
        val rowId = insertSync(entity)
        // A null metadata yields empty lists, so no contributor or taxonomy rows are written.
        insertPhotoContributors(entity.metadata?.contributors.orEmpty().map { contributor -> contributor.toPhotoContributor(entity.id) })
        insertPhotoCrops(entity.image.crops.map { crop -> crop.toPhotoCrop(entity.id) })
        insertPhotoTaxonomies(entity.metadata?.taxonomy.orEmpty().map { tax -> tax.toPhotoTaxonomy(entity.id) })
        return rowId
    }
}

/**
 * Pairs the value with its owning photo id, the form the relation table stores.
 */
fun Contributor.toPhotoContributor(photoId: String) =
    PhotoContributor(
        photoId = photoId,
        contributor = this
    )

fun Crop.toPhotoCrop(photoId: String) =
    PhotoCrop(
        photoId = photoId,
        crop = this
    )

fun Taxonomy.toPhotoTaxonomy(photoId: String) =
    PhotoTaxonomy(
        photoId = photoId,
        taxonomy = this
    )

/**
 * Shared by the query strings above, so the table name changes in one place.
 */
private const val TABLE_NAME_PHOTO = "photo"

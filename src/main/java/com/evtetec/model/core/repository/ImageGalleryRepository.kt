/*
 * Declares the RxJava contract for bookmarking, loading and deleting galleries and photos, and for
 * checking user entitlement. Completable calls report only success or failure, and Single calls
 * emit exactly one value. photoErrorBody maps a Throwable to a Maybe<Photo>, which may complete
 * empty. unBookmark needs only an id, while bookmark and isBookmarked also take a type.
 */
package com.evtetec.model.core.repository

import com.evtetec.model.core.ImageGallery
import com.evtetec.model.core.Photo

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface ImageGalleryRepository {
    fun bookmark(id: String, type: String): Completable

    fun unBookmark(id: String): Completable

    fun isBookmarked(id: String, type: String): Single<Boolean>

    fun gallery(id: String): Single<ImageGallery>

    fun galleryWithoutPhotoInstances(id: String): Single<ImageGallery>

    fun galleryPhotos(gallery: ImageGallery): Single<ImageGallery>

    fun photo(id: String): Single<Photo>

    fun photoErrorBody(throwable: Throwable): Maybe<Photo>

    fun userIsEntitled(): Single<Boolean>

    fun deletePhoto(id: String): Completable
}

/*
 * Reactive inserts emit a Long per entity, updates emit an Int, and deletes only complete;
 * insertSync returns its Long directly, without Rx.
 */
package com.evtetec.persistence

import io.reactivex.Completable
import io.reactivex.Single

interface BaseDao<T> {
    fun insert(entity: T): Single<Long>

    fun insertCollection(entities: Collection<T>): Single<List<Long>>

    fun insertSync(entity: T): Long

    fun update(entity: T): Single<Int>

    fun update(entities: List<T>): Single<Int>

    fun delete(entity: T): Completable

    fun delete(entities: List<T>): Completable
}

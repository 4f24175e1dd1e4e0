/*
 * Exposes one asynchronous load of all product package records.
 */
package com.evtetec.model.core.repository

import com.evtetec.model.core.ProductPackage
import io.reactivex.Single

interface RecordRepository {
    fun loadRecords(): Single<List<ProductPackage>>
}

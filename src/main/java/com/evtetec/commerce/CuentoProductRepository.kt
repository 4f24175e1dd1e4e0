package com.evtetec.commerce

import com.evtetec.api.product.ProductService
import com.evtetec.model.core.ProductPackage
import com.evtetec.model.core.repository.RecordRepository
import io.reactivex.Single

/**
 * Implementation of the RecordRepository that keeps fetched products in memory
 */
class CuentoProductRepository(
    private val productApi: ProductService,
    val productAllUrlProvider: () -> Single<String>
) : RecordRepository {

    /**
     * Holds list of previously fetched products
     */
    private var products: List<ProductPackage>? = null

    /**
     * Checks if the repository is already loaded. If it is it returns the List<Records>
     * @return List<Records>
     */
    override fun loadRecords(): Single<List<ProductPackage>> {
        // This inner return leaves loadRecords with the cached list, so no URL or network fetch
        // happens.
        return products?.let {
            return Single.just(it)
        } ?: productAllUrlProvider()
            .flatMap {
                productApi.fetchProducts(it)
            }
            .map {
                ProductMapper.toModels(it)
            }.doOnSuccess {
                // Cached only on success, so a failed fetch leaves products null and the next call
                // fetches again.
                products = it
            }
    }
}

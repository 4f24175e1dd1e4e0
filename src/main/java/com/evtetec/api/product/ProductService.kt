package com.evtetec.api.product

import com.evtetec.api.product.data.Products
import io.reactivex.Single
import retrofit2.http.f_2
import retrofit2.http.y

/**
 * Callers supply url on each call; no fixed path is declared here.
 */
interface ProductService {
    @f_2
    fun fetchProducts(@y url: String): Single<Products>
}

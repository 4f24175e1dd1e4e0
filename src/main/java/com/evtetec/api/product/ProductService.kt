/*
 * Retrofit call that issues a GET to the given full URL and emits the parsed Products once, or
 * fails.
 */
package com.evtetec.api.product

import com.evtetec.api.product.data.Products
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface ProductService {
    @GET
    fun fetchProducts(@Url url: String): Single<Products>
}

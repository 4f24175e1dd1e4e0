/*
 * Retrofit definition for fetching a single article, whose id fills the news/article/{articleId}
 * path segment.
 */
package com.melrolio.tcservice.articles

import com.melrolio.tcservice.articles.model.EspnArticleResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

internal interface TcArticleApi {

    @GET("news/article/{articleId}")
    fun getArticle(
        @Path("articleId") articleId: String
    ): Single<EspnArticleResponse>
}

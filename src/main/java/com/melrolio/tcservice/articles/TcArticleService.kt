package com.melrolio.tcservice.articles

import com.evtetec.courier.BaseCourier
import com.evtetec.telx.event.WrappedProblemEvent
import com.melrolio.tcservice.TcRetrofitService
import com.melrolio.tcservice.articles.model.EspnArticleResponse
import io.reactivex.Single
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Service for retrieving an [EspnArticleResponse] in a reactive pattern.
 * One must subscribe on the returned [Single] to start the HTTP call.
 */
class TcArticleService (
    private val articleFeedUrl: String,
    private val tcRetrofitService: TcRetrofitService,
    private val courier: BaseCourier
) {

    /**
     * Start a chain call to make a REST call to the article endpoint
     *
     * @return a [Single] observable. One has to subscribe on it to trigger the call.
     */

    fun fetchArticle(articleId: String): Single<EspnArticleResponse> {
        // A new Retrofit and a new API proxy are created on every call.
        return createArticleApi(articleFeedUrl).getArticle(articleId)
            .doOnError {
                // The error is reported to the courier and still reaches the subscriber, because
                // doOnError does not swallow it.
                courier.submit(
                        WrappedProblemEvent(
                                "TcArticleService error tracking opened alert: ",
                                it
                        )
                )
            }
    }

    /**
     * Retrofit rejects a base URL whose path does not end in '/', so articleFeedUrl needs a
     * trailing slash.
     */
    private fun createArticleApi(articleFeedUrl: String): TcArticleApi =
        tcRetrofitService.createRetrofit(
            articleFeedUrl.toHttpUrl()
        ).create(
            TcArticleApi::
            class.java
        )
}

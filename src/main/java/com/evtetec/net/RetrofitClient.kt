/*
 * Wraps a built OkHttpClient and a Retrofit instance that uses it. The nested `Builder` holds both
 * library builders, sets 15-second timeouts, and collects the converter factory, base URL,
 * scheduler and logging level. The first call to `getRequestInterceptor` creates a
 * `RequestParamsInterceptor` and registers it on the client builder. `build` adds an RxJava2 call
 * adapter for the chosen scheduler and hands the builder to the client, whose init builds OkHttp
 * first and Retrofit second. `toBuilder` starts a new Builder from copies of both, so a client can
 * be derived from another.
 */
package com.evtetec.net

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.net.CookieManager
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RetrofitClient
(
    retrofitBuilder: Retrofit.Builder,
    clientBuilder: OkHttpClient.Builder,
    private val cookieManager: CookieManager?,
) {

    val okHttpClient: OkHttpClient

    val retrofit: Retrofit


    // Builder lists the OkHttp builder first and the Retrofit builder second, while the primary
    // constructor takes them the other way round; the arguments are matched by name here.
    private constructor(builder: Builder) : this(
        builder.retrofitBuilder,
        builder.clientBuilder,
        builder.cookieManager
    )

    // The OkHttpClient must exist before Retrofit is built, because Retrofit is given this exact
    // client.
    init {
        okHttpClient = clientBuilder.build()
        retrofit = retrofitBuilder
            .client(okHttpClient)
            .build()
    }

    fun <T> create(clazz: Class<T>): T {
        return this.retrofit.create(clazz)
    }


    // The copied interceptor list keeps any request interceptor from this client, and
    // `getRequestInterceptor` on the new Builder creates and adds a separate one. `cookieManager`
    // is not carried over.
    fun toBuilder(): Builder = Builder(this)

    class Builder(
        val clientBuilder: OkHttpClient.Builder,
        val retrofitBuilder: Retrofit.Builder,
        private val computationScheduler: Scheduler = Schedulers.computation()
    ) {
        fun addConverterFactory(factory: Converter.Factory): Builder {
            retrofitBuilder.addConverterFactory(factory)
            return this
        }

        @get:JvmName("getCookieManager")
        var cookieManager: CookieManager? = null
        // Trampoline is the default, so calls run on the subscribing thread unless `setScheduler`
        // is called before `build`.
        private var scheduler: Scheduler = Schedulers.trampoline()
        private var loggingLevel = HttpLoggingInterceptor.Level.BODY
        // If `getRequestInterceptor` is never called, no interceptor is created or added to the
        // client.
        private val requestInterceptor: Lazy<RequestParamsInterceptor> = lazy {
            return@lazy RequestParamsInterceptor().also { clientBuilder.interceptors().add(it) }
        }

        // the logging interceptor is never added
        internal val isLoggingEnabled: Boolean
            get() = false

        // Runs for every constructor, including the one that copies a client, so copied timeouts
        // are reset to 15 seconds.
        init {
            clientBuilder.connectTimeout(15, TimeUnit.SECONDS)
            clientBuilder.readTimeout(15, TimeUnit.SECONDS)
        }

        internal fun addLoggingInterceptor() {
            // The instance check stops repeated `build` calls from stacking logging interceptors.
            if (isLoggingEnabled && clientBuilder.interceptors().none { it is HttpLoggingInterceptor }) {
                clientBuilder.addInterceptor(HttpLoggingInterceptor().apply {
                    level = loggingLevel
                })
            }
        }

        constructor(retrofitClient: RetrofitClient) : this(
            retrofitClient.okHttpClient.newBuilder(),
            retrofitClient.retrofit.newBuilder()
        )

        constructor() : this(OkHttpClient.Builder(), Retrofit.Builder())

        @JvmName("getRequestInterceptor")
        fun getRequestInterceptor(): RequestParamsInterceptor {
            return requestInterceptor.value
        }


        // stored in the interceptor's query parameters
        fun addHeader(name: String, value: String): Builder {
            // Calling again with the same name overwrites the earlier value.
            getRequestInterceptor().queryParameters[name] = value
            return this
        }

        fun addHeaderPair(keyValuePair: Pair<String, String>) =
            addHeader(keyValuePair.first, keyValuePair.second)

        fun setScheduler(scheduler: Scheduler): Builder {
            this.scheduler = scheduler
            // An adapter carried over from an existing client goes, so build uses this scheduler.
            retrofitBuilder.callAdapterFactories().removeAll { it is RxJava2CallAdapterFactory }
            return this
        }

        fun setLoggingLevel(loggingLevel: HttpLoggingInterceptor.Level): Builder {
            this.loggingLevel = loggingLevel
            return this
        }

        fun setBaseUrl(baseUrl: String): Builder {
            retrofitBuilder.baseUrl(baseUrl)
            return this
        }

        fun build(): RetrofitClient {
            // Retrofit uses the first factory in the list that can adapt a call. A second `build`,
            // or a copied adapter not removed by `setScheduler`, leaves the earlier scheduler in
            // effect.
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler))
            addLoggingInterceptor()
            return RetrofitClient(this)
        }
    }


    /**
     * Supplies the query parameters [DynamicQueryParameterInterceptor] adds to each request that lacks them.
     */
    fun interface RequestQueryParametersProvider {
        fun queryParameters(): Map<String, String>
    }
}

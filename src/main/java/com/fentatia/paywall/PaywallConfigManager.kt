package com.fentatia.paywall

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.Collections

/**
 * Manages downloading and caching the paywall config files by url
 */
@Instrumented
class PaywallConfigManager {
	/**
	 * The cache is keyed by url. A download that returned null or empty is not stored under its
	 * url.
	 */
	val configs: MutableMap<String, String?> = Collections.synchronizedMap(mutableMapOf<String, String?>())
	private val okHttpClient = OkHttpClient()

	private fun loadConfigJson(url: String): String? {
		val request = Request.Builder().url(url).build()
		// This call blocks, so loadConfig runs it on the io scheduler. A response without a body
		// or with an error status yields null.
		val response = okHttpClient.newCall(request).execute()
		return response.use { if (it.isSuccessful) it.body?.string() else null }
	}

	/**
	 * A cache hit emits at once. A miss downloads again for each subscriber until the entry is
	 * stored.
	 */
	fun loadConfig(paywallContextUrl: String): Observable<String> = if (configs.keys.contains(paywallContextUrl)) {
		Observable.just(configs[paywallContextUrl])
	} else {
		Observable.create<String>(ConfigObservableOnSubscribe(paywallContextUrl)).subscribeOn(Schedulers.io())
	}

	inner class ConfigObservableOnSubscribe(private val url: String) : ObservableOnSubscribe<String> {
		override fun subscribe(e: ObservableEmitter<String>) {
			val config = loadConfigJson(url)
			// An empty body counts as missing config and ends the stream with an error.
			if (config.isNullOrEmpty()) {
				e.onError(NullPointerException("Paywall Config is null for url: $url"))
			} else {
				configs[url] = config
				// onNext is called through the Emitter interface
				(e as Emitter<String>).onNext(configs[url]!!)
				e.onComplete()
			}
		}
	}
}

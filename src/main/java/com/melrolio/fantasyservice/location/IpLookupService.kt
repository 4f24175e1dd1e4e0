package com.melrolio.fantasyservice.location

import com.evtetec.courier.BaseCourier
import com.evtetec.telx.event.WrappedProblemEvent
import com.melrolio.fantasyservice.configuration.RetrofitService
import io.reactivex.Single
import java.util.Locale
import java.util.MissingResourceException
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.http.GET

/**
 * Retrieves the countryCode from an IP lookup service.
 *
 * API response is a `String` value (not `JSON`) with new lines separated by <br>.
 * The countryCode line has the form `geoDecoder.country.isoCode=<ISO3 country code>`.
 */
class IpLookupService(
  retrofitService: RetrofitService,
  ipLookupUrlBase: String,
  private val courier: BaseCourier
) {

  /**
   * Requests made through this Retrofit also carry the standard and version query parameters.
   */
  private val countryCodeApi: CountryCodeApi = retrofitService.createRetrofit(ipLookupUrlBase.toHttpUrl())
      .create(CountryCodeApi::class.java)

  /**
   * Each access builds a fresh Single, and each subscription makes a new request.
   */
  val countryCode: Single<String>
    get() {
      // Example: a line "geoDecoder.country.isoCode=USA" yields "USA", which maps to "US". A
      // missing line, no match or any error gives "" and never an error.
      return countryCodeApi.fetchCountryCode()
          .map { responseString ->
            responseString.split("<br>")
                .firstOrNull { it.contains("geoDecoder.country.isoCode") }
                ?.split("=")?.getOrNull(1)
                ?.let { findCountryByIso3(it.trim()) } ?: ""
          }
          .doOnError { courier.submit(WrappedProblemEvent("Error retrieving geolocation", it)) }
          .onErrorReturnItem("")
    }

  private fun findCountryByIso3(iso3Code: String): String? {
    val locales = Locale.getAvailableLocales()
    for (locale in locales) {
      try {
        if (locale.isO3Country.equals(iso3Code, ignoreCase = true)) {
          return locale.country
        }
      } catch (e: MissingResourceException) {
        // Ignore locales with missing country data
      }
    }
    // No locale has this ISO3 code; the caller maps this to "".
    return null
  }

  interface CountryCodeApi {
    /**
     * A leading slash replaces any path in ipLookupUrlBase and keeps only its host.
     */
    @GET("/capmon/GetDE/")
    fun fetchCountryCode() : Single<String>
  }
}

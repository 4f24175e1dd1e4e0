package com.evtetec.tournamentchallenge.injection.webapp.glue

import com.evtetec.courier.BaseCourier
import com.evtetec.log.LogRouter
import com.evtetec.tournamentchallenge.application.telemetry.WebAppContextBuilder
import com.evtetec.tournamentchallenge.application.telemetry.model.AnalyticsResponse
import com.evtetec.tournamentchallenge.webapp.events.WebAppAnalyticsEvent
import com.evtetec.webapp.core.analytics.WebAppResponseCallback
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import javax.inject.Inject

class TelemetryHandler @Inject constructor(
    private val courier: BaseCourier,
    private val tcWebAppTelxBuilder: WebAppContextBuilder
) : WebAppResponseCallback {

    /**
     * Built once per handler from a default Moshi instance, then reused for every response.
     */
    private val analyticsResponseAdapter = Moshi.Builder().build().adapter(AnalyticsResponse::class.java)

    /**
     * An IOException or JsonDataException while parsing is logged and the response dropped. A null parse result is also
     * dropped. Otherwise the context builder is loaded from the attributes first, then the raw
     * string is submitted as the event.
     */
    override fun onResponse(response: String) {
        val result = try {
            analyticsResponseAdapter.fromJson(response)
        } catch (e: IOException) {
            LogRouter.logger().log("TcWebAppTelemetryHandler error parsing AnalyticsResponse: ${e.message}")
            null
        } catch (e: JsonDataException) {
            LogRouter.logger().log("TcWebAppTelemetryHandler error parsing AnalyticsResponse: ${e.message}")
            null
        }
        result?.let {
            tcWebAppTelxBuilder.loadFromAttributes(it.attributes)
            val analyticsEvent = WebAppAnalyticsEvent(response)
            courier.submit(analyticsEvent)
        }
    }
}

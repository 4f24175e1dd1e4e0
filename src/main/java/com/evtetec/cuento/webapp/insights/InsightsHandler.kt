/*
 * Handles the "insights" web app command. It reads the payload's inner "command" field, picks the
 * matching event model and parses the same payload into it through the PayloadParser. The
 * resulting Event2 goes to the brain. Unknown inner commands and malformed JSON are logged and
 * produce null, so nothing is sent.
 */
package com.evtetec.cuento.webapp.insights

import com.evtetec.cuento.webapp.insights.models.InsightsMessageEvent
import com.evtetec.cuento.webapp.insights.models.InsightsSignpostBeginEvent
import com.evtetec.cuento.webapp.insights.models.InsightsSignpostBreadcrumbEvent
import com.evtetec.cuento.webapp.insights.models.InsightsSignpostEndEvent
import com.evtetec.log.LogRouter
import com.evtetec.telx.Event2
import com.evtetec.webapp.core.engine.PayloadParser
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback
import org.json.JSONException
import org.json.JSONObject

internal class InsightsHandler(
    private val insightsBrain: InsightsBrain,
    private val jsonParser: PayloadParser
) : WebAppCallback {

    override fun handleCommand(command: String, payload: String) {
        when (command) {
            "insights" -> {
                // let runs only on a non-null event, so a failed parse is dropped here without
                // further action.
                parseInsightsEvent(payload)?.let(insightsBrain::sendInsightsEvent)
            }
        }
    }

    fun parseInsightsEvent(payload: String): Event2? {
        return try {
            // optString does not throw for a missing key, so a payload without "command" reaches
            // the else branch and is logged.
            val insightsCommand: String? = JSONObject(payload).optString("command")

            when (insightsCommand) {
                // Each branch yields the parser's result as Event2, so a null from the parser
                // passes through as null.
                INSIGHTS_COMMAND_SIGNPOST_BEGIN -> jsonParser.parse(payload, InsightsSignpostBeginEvent::class.java)
                INSIGHTS_COMMAND_SIGNPOST_BREADCRUMB -> jsonParser.parse(payload, InsightsSignpostBreadcrumbEvent::class.java)
                INSIGHTS_COMMAND_SIGNPOST_END -> jsonParser.parse(payload, InsightsSignpostEndEvent::class.java)
                INSIGHTS_COMMAND_MESSAGE -> jsonParser.parse(payload, InsightsMessageEvent::class.java)
                else -> {
                    LogRouter.firstChannel.e("Failed to parse Insights event, payload received: $payload")
                    null
                }
            }
        } catch (e: JSONException) {
            LogRouter.firstChannel.e("Failed to parse Insights call payload to acquire the insights command: ${e.message}")
            null
        }
    }
    private companion object {
        /**
         * Values compared against the payload's inner command field.
         */
        const val INSIGHTS_COMMAND_SIGNPOST_BEGIN = "insightsSignpostBegin"
        const val INSIGHTS_COMMAND_SIGNPOST_BREADCRUMB = "insightsSignpostBreadcrumb"
        const val INSIGHTS_COMMAND_SIGNPOST_END = "insightsSignpostEnd"
        const val INSIGHTS_COMMAND_MESSAGE = "insightsMessage"
    }
}

/*
 * Publishes the entitlement set to the web app as a JSON array under the name entitlements.
 */
package com.evtetec.cuento.webapp.paywall.espn

import com.evtetec.webapp.core.engine.commands.WebAppCommands
import org.json.JSONArray

class PaywallEspnCommands: WebAppCommands() {
    fun sendEntitlements(entitlements: Set<String>) {
         publishVariable("entitlements", JSONArray(entitlements))
    }
}

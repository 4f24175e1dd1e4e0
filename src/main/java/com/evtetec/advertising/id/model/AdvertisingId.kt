/*
 * Holds an id's source label, its value and whether ad tracking is enabled.
 */
package com.evtetec.advertising.id.model

data class AdvertisingId(val idType: String, val id: String, val trackingEnabled: Boolean) {
    override fun toString(): String = "AdId(idType=$idType, id=$id, trackingEnabled=$trackingEnabled)"
}

/*
 * Stores each config trigger as an endpoint row: digestTriggers walks the key-to-version map,
 * reuses or inserts the DBEndpoint for each key, then marks it as a trigger with that version and
 * a URL from urlFormatBuilder before saving it. The URL is built from the stored C_CONFIG
 * endpoint's format, which is looked up again for every key.
 */
package com.solrotix.droid.tc.data.digest

import com.solrotix.database.DatabaseInstance
import com.solrotix.database.doa.EndpointDao
import com.solrotix.database.model.BaseTable
import com.solrotix.database.model.DBEndpoint
import com.solrotix.droid.tc.app.Config
import com.solrotix.droid.tc.data.DbManager
import com.solrotix.network.EndpointUrlKey
import java.sql.SQLException
import java.util.Date

class ConfigStartupTriggerDigester {

    @Throws(SQLException::class)
    fun digestTriggers(triggers: Map<String, Short>, isWomen: Boolean) {

        val endpoints: EndpointDao = DatabaseInstance.helper().endpointDao

        triggers.entries.forEach {
            val key: String = it.key
            val `val`: Short = it.value.toShort()

            var dbEndpoint: DBEndpoint? = endpoints.queryEndpoint(key)

            // stop as soon as a stored endpoint belongs to the other tournament
            if (dbEndpoint != null && dbEndpoint.isWomen != isWomen) {
                // Because forEach is inline, this return leaves digestTriggers itself: entries
                // after the mismatch are skipped, and ones already saved stay saved, with map
                // order deciding which.
                return
            }

            if (dbEndpoint == null) {
                dbEndpoint = BaseTable.insertIntoTable(DBEndpoint::class.java)

                dbEndpoint.key = key
                dbEndpoint.created = Date()
                dbEndpoint.setWomen(isWomen)

            }

            dbEndpoint?.let { dbEndpoint ->
                dbEndpoint.setTrigger(true)
                dbEndpoint.setServerVersion(`val`)
                dbEndpoint.setUrlFormat(urlFormatBuilder(key))

                dbEndpoint.save()
            }
        }
    }

    @Throws(SQLException::class)
    private fun urlFormatBuilder(key: String): String {
        val cEndpoint = DbManager.helper().endpointDao.queryEndpoint(EndpointUrlKey.C_CONFIG.key)
        val cEndpointUrl = cEndpoint.getUrlFormat()
        // A TC_OPT_INS key is fetched under the TC_OPT_INS_ALTERNATIVE key; any other key is used
        // as is, so base format B and key k give B?fetch=k.
        return if (EndpointUrlKey.toEndpointUrlKey(key) == EndpointUrlKey.TC_OPT_INS) {
            String.format("%s?fetch=%s", cEndpointUrl, EndpointUrlKey.TC_OPT_INS_ALTERNATIVE.key)
        } else {
            String.format("%s?fetch=%s", cEndpointUrl, key)
        }
    }

}

/*
 * Resolves per-tournament web entry URLs from a bootstrap response, falling back to fixed URLs. On
 * first access, init reads the cached bootstrap feed from app data and parses it with Gson. invoke
 * replaces that response with a fresh one, and writeToFile stores raw JSON that a later init will
 * read. Both lookups return the first tab whose type equals the tournament type's name, ignoring
 * case. If no response is loaded or no tab matches, they return the fallback.
 */
package com.solrotix.droid.tc.data

import com.solrotix.droid.tc.filehandler.EspnFileManager
import com.solrotix.network.json.response.BootstrapResponse
import com.solrotix.network.json.response.TournamentType
import com.google.gson.Gson

object BootstrapManager {
    private const val BOOTSRAP_FEED = "bootstrap"
    private const val existingEntry = "https://bracket-qa.example/tournament-challenge-bracket/2021/en/android/nativeEntry?entryID=%@&appName=tc"
    private const val webURL = "https://bracket-qa.example/tournament-challenge-bracket/2021/en/android/nativeEntry?blank=true&appName=tc"
    /**
     * Stays uninitialized when parsing yields null, so every lookup checks isInitialized before
     * touching it.
     */
    private lateinit var bootstrapResponse: BootstrapResponse

    init {
        Gson().fromJson(
            EspnFileManager.getInstance().getStringFromFile("appData", BOOTSRAP_FEED),
            BootstrapResponse::class.java
        )?.let { bootstrapResponse = it }
    }

    operator fun invoke(bootStrapResponse: BootstrapResponse): BootstrapManager {
        bootstrapResponse = bootStrapResponse
        return this
    }

    fun createNewEntryEndpoint(tournamentType: TournamentType): String {
        if (!::bootstrapResponse.isInitialized) return webURL
        bootstrapResponse.tabs.forEach {
            if (tournamentType.name.equals(it.type, true)) {
                return it.createNewEntry
            }
        }
        return webURL
    }

    fun existingEntryEndpoint(tournamentType: TournamentType): String {
        if (!::bootstrapResponse.isInitialized) return existingEntry
        bootstrapResponse.tabs.forEach {
            if (tournamentType.name.equals(it.type, true)) {
                return it.existingEntry
            }
        }
        return existingEntry
    }

    fun writeToFile(bootstrapData: String) {
        EspnFileManager.getInstance().stringToFile("appData", bootstrapData, BOOTSRAP_FEED)
    }
}

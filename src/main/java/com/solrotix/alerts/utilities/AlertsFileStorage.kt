/*
 * Reads and writes whole text files in the app's private files directory, using one fixed name for
 * init data and one for preferences. Every IO failure is logged to LogRouter and swallowed. Reads
 * then return null, and writes do nothing further.
 */
package com.solrotix.alerts.utilities

import android.app.Application
import com.evtetec.log.LogRouter
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets
import kotlin.io.readText

private const val ALERTS_DATA_FILE_NAME = "alertInitData"
private const val ALERTS_PREFERENCES_FILE_NAME = "alertPreferences"

internal class AlertsFileStorage {

    fun readInitData(application: Application): String? {
        return readFile(ALERTS_DATA_FILE_NAME, application)
    }

    fun readFile(fileName: String, application: Application): String? {
        return try {
            val file = File(application.filesDir, fileName)
            // A missing file throws FileNotFoundException, which is an IOException, so the call
            // returns null rather than throwing.
            BufferedReader(InputStreamReader(FileInputStream(file))).use { it.readText() }
        } catch (e: IOException) {
            LogRouter.fourthChannel.logMessage("Error trying to return videoIds from the file: $fileName, error: ${e.message}")
            null
        }
    }

    fun saveInitData(initDataString: String, application: Application) {
        writeFile(ALERTS_DATA_FILE_NAME, initDataString, application)
    }

    fun savePreferences(initDataString: String, application: Application) {
        writeFile(ALERTS_PREFERENCES_FILE_NAME, initDataString, application)
    }

    fun writeFile(fileName: String, content: String, application: Application) {
        var writer: OutputStreamWriter? = null
        try {
            val file = File(application.filesDir, fileName)
            // FileOutputStream opens without append, so each write replaces the whole file; empty
            // content leaves the file empty.
            val bos = BufferedOutputStream(FileOutputStream(file))
            writer = OutputStreamWriter(bos, StandardCharsets.UTF_8)
            writer.write(content)
            writer.close()

        } catch (e: IOException) {
            LogRouter.fourthChannel.logMessage("Error trying to saving content in file $fileName, error: ${e.message}")
        } finally {
            // This also runs when write throws, so the stream is closed on that path too. writer
            // stays null if opening the file failed.
            writer?.close()
        }
    }
}

package com.fentatia.player.bif

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.RandomAccessFile
import java.util.TreeMap
import timber.log.Timber

/**
 * Holds the thumbnails of the BIF files read so far and, asked for a time, decodes the latest
 * thumbnail at or before it and sends it to [onBitmap]. A time with no thumbnail gives
 * [emptyBitmap]; one that can't be read gives [errorBitmap]. Nothing is decoded while stopped.
 */
open class BifBitmapManager {
    private val bifs = TreeMap<Long, Bif>()
    private val bitmapSubject = PublishSubject.create<Bitmap>()
    private var started = true
    private var lastBif: Bif? = null

    fun onBitmap(): Observable<Bitmap> = bitmapSubject

    @Synchronized
    fun addAll(newBifs: List<Bif>) {
        newBifs.forEach { bifs[it.timeMs] = it }
    }

    @Synchronized
    fun clear() {
        bifs.clear()
        lastBif = null
    }

    fun onStart() {
        started = true
    }

    fun onStop() {
        started = false
        lastBif = null
    }

    fun loadBitmap(timeMs: Long) {
        if (!started) return
        val bif = synchronized(this) { bifs.floorEntry(timeMs)?.value }
        if (bif == null) {
            lastBif = null
            bitmapSubject.onNext(emptyBitmap)
            return
        }
        // The same frame is not decoded twice in a row.
        if (bif == lastBif) return
        lastBif = bif
        bitmapSubject.onNext(decode(bif))
    }

    private fun decode(bif: Bif): Bitmap = try {
        val bytes = ByteArray(bif.length)
        RandomAccessFile(bif.file, "r").use { raf ->
            raf.seek(bif.offset)
            raf.readFully(bytes)
        }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: errorBitmap
    } catch (e: Exception) {
        Timber.d(e, "Failed to read thumbnail at ${bif.timeMs}")
        errorBitmap
    }

    companion object {
        @JvmField
        val errorBitmap: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

        @JvmField
        val emptyBitmap: Bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }
}

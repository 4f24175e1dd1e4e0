package com.fentatia.player.bif

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile

/**
 * Reads the index of a BIF file: an 8-byte magic number, then (little endian) the version, the frame
 * count and the timestamp multiplier (ms, 0 meaning 1000) at offsets 8, 12 and 16, and from offset
 * 64 one (timestamp, offset) pair per frame, ended by a 0xFFFFFFFF timestamp whose offset is the end
 * of the last frame.
 */
open class BifFactory {

    /**
     * The frames of [file], their times shifted by [startTimeMs] and only those before [endTimeMs].
     * @throws IOException when the file is not a BIF file
     */
    open fun readBif(file: File, startTimeMs: Int, endTimeMs: Int): List<Bif> {
        RandomAccessFile(file, "r").use { raf ->
            val magic = ByteArray(MAGIC.size)
            raf.readFully(magic)
            if (!magic.contentEquals(MAGIC)) throw IOException("Not a BIF file: $file")
            raf.seek(16)
            val multiplier = raf.readIntLE().let { if (it == 0) 1000L else it.toLong() and 0xFFFFFFFFL }
            raf.seek(INDEX_OFFSET)
            val entries = mutableListOf<Pair<Long, Long>>()
            while (raf.filePointer + 8 <= raf.length()) {
                val timestamp = raf.readIntLE().toLong() and 0xFFFFFFFFL
                val offset = raf.readIntLE().toLong() and 0xFFFFFFFFL
                entries.add(timestamp to offset)
                if (timestamp == END_TIMESTAMP) break
            }
            return entries.zipWithNext()
                .filter { (entry, _) -> entry.first != END_TIMESTAMP }
                .map { (entry, next) -> Bif(startTimeMs + entry.first * multiplier, file, entry.second, (next.second - entry.second).toInt()) }
                .filter { it.timeMs < endTimeMs }
        }
    }

    private fun RandomAccessFile.readIntLE(): Int = Integer.reverseBytes(readInt())

    companion object {
        val MAGIC = byteArrayOf(0x89.toByte(), 0x42, 0x49, 0x46, 0x0d, 0x0a, 0x1a, 0x0a)
        const val INDEX_OFFSET = 64L
        const val END_TIMESTAMP = 0xFFFFFFFFL
    }
}

package com.fentatia.player.bif

import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class BifFactoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** A BIF file whose frames are at 0 s, 10 s and 20 s with 5, 6 and 7 bytes of data. */
    private fun bifFile(): File {
        val index = listOf(0 to 5, 10 to 6, 20 to 7)
        val dataStart = 64 + (index.size + 1) * 8
        val buffer = ByteBuffer.allocate(dataStart + 18).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put(BifFactory.MAGIC).putInt(0).putInt(index.size).putInt(0)
        buffer.position(64)
        var offset = dataStart
        index.forEach { (seconds, size) -> buffer.putInt(seconds).putInt(offset); offset += size }
        buffer.putInt(-1).putInt(offset)
        return folder.newFile("thumbs.bif").apply { writeBytes(buffer.array()) }
    }

    @Test
    fun readsFrameTimesAndExtentsWithinTheSpan() {
        val bifs = BifFactory().readBif(bifFile(), 60_000, 80_000)

        assertEquals(listOf(60_000L, 70_000L), bifs.map { it.timeMs })
        assertEquals(listOf(64 + 32L, 64 + 32 + 5L), bifs.map { it.offset })
        assertEquals(listOf(5, 6), bifs.map { it.length })
    }

    @Test(expected = IOException::class)
    fun rejectsAFileThatIsNotBif() {
        BifFactory().readBif(folder.newFile("x.bif").apply { writeBytes(ByteArray(100)) }, 0, Int.MAX_VALUE)
    }
}

package com.fentatia.player.bif

import java.io.File

/** One thumbnail of a BIF file: its time (ms) and where its JPEG bytes lie in [file]. */
data class Bif(val timeMs: Long, val file: File, val offset: Long, val length: Int)

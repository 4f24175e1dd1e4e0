package com.fentatia.player.delegates.buffer

/**
 * The player kept buffering for longer than the stream config's excessive buffering timeout.
 */
class ExcessiveBufferingException(timeoutS: Long) : Exception("Player buffered for more than $timeoutS s")

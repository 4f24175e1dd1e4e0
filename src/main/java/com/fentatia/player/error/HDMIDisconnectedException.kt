package com.fentatia.player.error

/**
 * Playback ended because the HDMI output (and with it HDCP) went away.
 */
class HDMIDisconnectedException : Exception("HDMI disconnected")

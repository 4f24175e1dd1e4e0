/*
 * Records a seek bar touch state and direction, defaulting to UNSET.
 */
package com.fentatia.player.delegates.seek

data class SeekBarEvent(val touched: Boolean, val direction: SeekBarChangeDirection = SeekBarChangeDirection.UNSET)

/*
 * Supplies a new two-slot array of subtitle output buffers or input buffers on each call; the
 * slots start null, so callers must fill them before use.
 */
package com.fentatia.player.exo.decoder;

import com.fentatia.player.exo.text.DSSSubtitleOutputBuffer;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;

public class BufferProvider {

    public DSSSubtitleOutputBuffer[] getDSSSubtitleOutputBuffer() {
        return new DSSSubtitleOutputBuffer[2];
    }

    public SubtitleInputBuffer[] getSubtitleInputBuffer() {
        return new SubtitleInputBuffer[2];
    }
}

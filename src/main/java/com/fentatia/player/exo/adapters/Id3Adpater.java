package com.fentatia.player.exo.adapters;

import com.fentatia.player.id3.Id3Tag;
import com.fentatia.player.id3.PrivateFrameId3Tag;
import com.fentatia.player.id3.TIT2Id3Tag;
import com.fentatia.player.id3.TextFrameId3Tag;
import com.google.android.exoplayer2.metadata.id3.a_2;
import com.google.android.exoplayer2.metadata.id3.b_2;
import com.google.android.exoplayer2.metadata.id3.c_2;
import com.google.android.exoplayer2.metadata.id3.d_2;
import com.google.android.exoplayer2.metadata.id3.e_2;
import com.google.android.exoplayer2.metadata.id3.f_2;
import com.google.android.exoplayer2.metadata.id3.i;
import com.google.android.exoplayer2.metadata.id3.l;
import com.google.android.exoplayer2.metadata.id3.m;
import com.google.android.exoplayer2.metadata.id3.n;

/**
 * Turns one metadata frame into an Id3Tag. Only the first instanceof match is used, and any frame
 * that matches no branch still gets a generic tag.
 */
public class Id3Adpater {

    private Id3Adpater() {
        // no instances allowed
    }

    public static Id3Tag onFrame(i frame) {

        if (frame instanceof a_2) {

            a_2 parsedFrame = (a_2) frame;

            return new Id3Tag(parsedFrame.a, parsedFrame);

        } else if (frame instanceof b_2) {

            b_2 parsedFrame = (b_2) frame;

            // Only the "TIT2" id gets the title tag. Any other id keeps the generic tag with the
            // frame attached.
            if ("TIT2".equals(parsedFrame.a)) {
                return new TIT2Id3Tag(parsedFrame.c);
            } else {
                return new Id3Tag(parsedFrame.a, parsedFrame);
            }
        } else if (frame instanceof c_2) {

            c_2 parsedFrame = (c_2) frame;

            return new Id3Tag(parsedFrame.a, parsedFrame);

        } else if (frame instanceof d_2) {

            d_2 parsedFrame = (d_2) frame;

            return new Id3Tag(parsedFrame.a, parsedFrame);

        } else if (frame instanceof e_2) {

            e_2 parsedFrame = (e_2) frame;

            return new Id3Tag(parsedFrame.a, parsedFrame);

        } else if (frame instanceof f_2) {

            f_2 parsedFrame = (f_2) frame;

            return new Id3Tag(parsedFrame.a, parsedFrame);

        } else if (frame instanceof l) {

            l parsedFrame = (l) frame;

            // Builds a private-frame tag from fields c and d; the frame's id is not passed on.
            return new PrivateFrameId3Tag(parsedFrame.c, parsedFrame.d);

        } else if (frame instanceof m) {

            m parsedFrame = (m) frame;

            // For "TIT2", d is used when it is present, and c only when d is null.
            if ("TIT2".equals(parsedFrame.a)) {
                if (parsedFrame.d == null) {
                    return new TIT2Id3Tag(parsedFrame.c);
                } else {
                    return new TIT2Id3Tag(parsedFrame.d);
                }
            } else {
                // Any other id of this type becomes a text tag built from d alone.
                return new TextFrameId3Tag(parsedFrame.d);
            }
        } else if (frame instanceof n) {

            n parsedFrame = (n) frame;

            return new Id3Tag(parsedFrame.a, parsedFrame);

        } else {
            // Fallback: every frame type not matched above keeps its id and the frame itself.
            return new Id3Tag(frame.a, frame);
        }
    }

    /**
     * Message metadata is reported as a private-frame tag built from fields a and f.
     */
    public static Id3Tag onMessage(com.google.android.exoplayer2.metadata.emsg.a_2 frame) {
        return new PrivateFrameId3Tag(frame.a, frame.f);
    }
}

/*
 * Converts ExoPlayer ID3 frames and emsg event messages into the player's Id3Tag types. onFrame
 * tests the frame's runtime type in order. TIT2 title frames become TIT2Id3Tag, private frames
 * become PrivateFrameId3Tag built from owner and data, and other text frames become
 * TextFrameId3Tag. Every other frame, known or not, is wrapped as a generic Id3Tag keyed by its
 * id. onMessage maps an event message to a PrivateFrameId3Tag, using its scheme URI as the owner.
 */
package com.fentatia.player.exo.adapters;

import com.fentatia.player.id3.Id3Tag;
import com.fentatia.player.id3.PrivateFrameId3Tag;
import com.fentatia.player.id3.TIT2Id3Tag;
import com.fentatia.player.id3.TextFrameId3Tag;
import com.google.android.exoplayer2.metadata.id3.ApicFrame;
import com.google.android.exoplayer2.metadata.id3.BinaryFrame;
import com.google.android.exoplayer2.metadata.id3.ChapterFrame;
import com.google.android.exoplayer2.metadata.id3.ChapterTocFrame;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.GeobFrame;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame;

public class Id3Adpater {

    private Id3Adpater() {
        // no instances allowed
    }

    public static Id3Tag onFrame(Id3Frame frame) {

        if (frame instanceof ApicFrame) {

            ApicFrame parsedFrame = (ApicFrame) frame;

            return new Id3Tag(parsedFrame.id, parsedFrame);

        } else if (frame instanceof BinaryFrame) {

            BinaryFrame parsedFrame = (BinaryFrame) frame;

            if ("TIT2".equals(parsedFrame.id)) {
                // A binary frame whose id is TIT2 has its raw bytes decoded as UTF-8 to form the
                // title text; other binary frames keep their bytes inside a generic tag.
                return new TIT2Id3Tag(new String(parsedFrame.data, java.nio.charset.StandardCharsets.UTF_8));
            } else {
                return new Id3Tag(parsedFrame.id, parsedFrame);
            }
        } else if (frame instanceof ChapterFrame) {

            ChapterFrame parsedFrame = (ChapterFrame) frame;

            return new Id3Tag(parsedFrame.id, parsedFrame);

        } else if (frame instanceof ChapterTocFrame) {

            ChapterTocFrame parsedFrame = (ChapterTocFrame) frame;

            return new Id3Tag(parsedFrame.id, parsedFrame);

        } else if (frame instanceof CommentFrame) {

            CommentFrame parsedFrame = (CommentFrame) frame;

            return new Id3Tag(parsedFrame.id, parsedFrame);

        } else if (frame instanceof GeobFrame) {

            GeobFrame parsedFrame = (GeobFrame) frame;

            return new Id3Tag(parsedFrame.id, parsedFrame);

        } else if (frame instanceof PrivFrame) {

            PrivFrame parsedFrame = (PrivFrame) frame;

            return new PrivateFrameId3Tag(parsedFrame.owner, parsedFrame.privateData);

        } else if (frame instanceof TextInformationFrame) {

            TextInformationFrame parsedFrame = (TextInformationFrame) frame;

            if ("TIT2".equals(parsedFrame.id)) {
                // When value is null the title falls back to the description field, so a TIT2 text
                // frame still yields a title tag.
                if (parsedFrame.value == null) {
                    return new TIT2Id3Tag(parsedFrame.description);
                } else {
                    return new TIT2Id3Tag(parsedFrame.value);
                }
            } else {
                // Only the value is carried over for non-TIT2 text frames; the frame id and
                // description are not passed to the tag.
                return new TextFrameId3Tag(parsedFrame.value);
            }
        } else if (frame instanceof UrlLinkFrame) {

            UrlLinkFrame parsedFrame = (UrlLinkFrame) frame;

            return new Id3Tag(parsedFrame.id, parsedFrame);

        } else {
            // Fallback for any Id3Frame subclass not tested above. A null frame fails every
            // instanceof test, reaches this line and throws NullPointerException on frame.id.
            return new Id3Tag(frame.id, frame);
        }
    }

    public static Id3Tag onMessage(com.google.android.exoplayer2.metadata.emsg.EventMessage frame) {
        // The scheme URI fills the owner slot and the message bytes fill the data slot, so emsg
        // events arrive as private-frame tags.
        return new PrivateFrameId3Tag(frame.schemeIdUri, frame.messageData);
    }
}

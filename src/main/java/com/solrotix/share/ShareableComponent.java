package com.solrotix.share;

/**
 * Something that can be shared: the text and the link that go into the share.
 */
public interface ShareableComponent {
    String getShareText();

    String getShareUrl();
}

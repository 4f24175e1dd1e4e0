/*
 * Maps the content type strings used for articles to constants, returning the string from both
 * toString and getTypeString. getTypeFromString compares the input case-insensitively against each
 * constant in declaration order and returns the first match, or HEADLINE_NEWS when none match,
 * including for null.
 */
package com.solrotix.droid.tc.ui.articleviewer;

public enum ContentType {
    VIDEO("Media"),
    GRAPHIC("SCGraphic"),
    HEADLINE("Headline"),
    HEADLINE_NEWS("HeadlineNews"),
    STORY("Story"),
    BLOG("Blog"),
    BLOG_ENTRY("BlogEntry"),
    PREVIEW("Preview"),
    RECAP("Recap"),
    DEPORTES_STORY("dStory"),
    BREAKING_NEWS("Breaking News"),
    PODCAST("Podcast"),
    AUDIO_PODCAST("AUDIO - PODCAST"),
    AUDIO_LIVE("AUDIO - LIVE"),
    TWEET("Tweet"),
    NOW("Now"),
    ALERT("Alert"),
    FAVORITE_NEWS("FavoriteNews"),
    GAME("Game"),
    EXTERNAL("External"),
    ARTICLE("Article"),
    MODULE("Module"),
    SHORTSTOP("Shortstop"),
    EVENTS("Events"),
    ANONYMOUS_FOOTER("AnonymousFooter");

    private final String mType;

    private ContentType(String type) {
        mType = type;
    }

    @Override
    public String toString() {
        return mType;
    }

    public String getTypeString() {
        return mType;
    }

    /**
     * An overload taking a String, not an override of Object.equals, so comparisons between
     * constants are unaffected; equalsIgnoreCase returns false for null.
     */
    public boolean equals(String otherTypeString) {
        return mType.equalsIgnoreCase(otherTypeString);
    }

    public static ContentType getTypeFromString(String typeString) {
        for (ContentType type : ContentType.values()) {
            // For example "story" yields STORY and "audio - podcast" yields AUDIO_PODCAST.
            if (type.equals(typeString)) {
                return type;
            }
        }
        // if no type was matched above, use HEADLINE_NEWS as a default type
        return HEADLINE_NEWS;
    }

}

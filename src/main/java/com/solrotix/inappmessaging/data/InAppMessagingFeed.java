package com.solrotix.inappmessaging.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The in-app message feed: at most one message, shown as a dialog with its buttons.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InAppMessagingFeed {
    public Message message;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Message {
        /** Identifies the message, so that one message is shown once. */
        public String uid;
        public String title;
        public String message;
        public Button[] buttons;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Button {
        public String buttonText;
        /** cancel, exit, appstore, browser or maybelater. */
        public String linkType;
        public String link;
    }
}

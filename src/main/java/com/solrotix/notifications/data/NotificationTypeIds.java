/*
 * Defines integer ids for notification types and sorts most of them into three lookup collections:
 * GAME_TYPES (15 ids), NEWS_TYPES (11) and FANTASY_TYPES (3). Static blocks fill the collections
 * once, when the class is initialized. The collections keep insertion order, which is not numeric
 * order. Every id is distinct, and PLAIN, PROMOTIONAL, ANSWER_GUY, RUMOR and PREMIUM_GROUP belong
 * to no collection.
 */
package com.solrotix.notifications.data;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Class that houses the ids that identify the types of notifications,
 * grouped into game, news and fantasy collections.
 */
public class NotificationTypeIds {

    public static final int PLAIN = 0;
    public static final int PROMOTIONAL = 1;

    // game option values
    public static final int GAME_FINAL = 2;
    public static final int GAME_SCORE = 3;
    public static final int GAME_PERIOD = 4;
    public static final int GAME_START = 24;
    public static final int GAME_STATISTIC = 27;

    /**
     * A mutable list built once below. An id such as EVENT_START (30) counts as a game type here
     * even though it is declared among the later constants.
     */
    public static final Collection<Integer> GAME_TYPES = new ArrayList<>();

    static {
        GAME_TYPES.add(GAME_FINAL);
        GAME_TYPES.add(GAME_SCORE);
        GAME_TYPES.add(GAME_PERIOD);
        GAME_TYPES.add(GAME_START);
        // GAME_DISCIPLINE and the other qualified names below are declared further down. This
        // works because each is a compile-time constant that gets inlined. If one were given a
        // non-constant initializer, this block would read its default value 0, which equals PLAIN.
        GAME_TYPES.add(NotificationTypeIds.GAME_DISCIPLINE);
        GAME_TYPES.add(NotificationTypeIds.GAME_SUBSTITUTION);
        GAME_TYPES.add(GAME_STATISTIC);

        GAME_TYPES.add(NotificationTypeIds.GAME_DELAY);

        GAME_TYPES.add(NotificationTypeIds.EVENT_START);
        GAME_TYPES.add(NotificationTypeIds.EVENT_UPDATE);
        GAME_TYPES.add(NotificationTypeIds.EVENT_FINAL);

        GAME_TYPES.add(NotificationTypeIds.GAME_CLOSE);

        GAME_TYPES.add(NotificationTypeIds.RACING_FINAL);
        GAME_TYPES.add(NotificationTypeIds.RACING_UPDATE);
        GAME_TYPES.add(NotificationTypeIds.X_COMPETITION_UPDATE);
    }

    // news option values
    public static final int EDITORIAL_NEWS = 5;
    public static final int EDITORIAL_TOP_STORIES = 6;
    public static final int EDITORIAL_VIDEO = 21;
    public static final int EDITORIAL_PLAIN_TEXT = 14;

    public static final int CONTENT_COLUMNIST = 7;

    public static final int CONTENT_PLAYER_MULTIMEDIA = 10;
    public static final int CONTENT_PLAYER_NUGGET = 9;
    public static final int CONTENT_PLAYER_STORY = 8;

    public static final int CONTENT_TEAM_MULTIMEDIA = 13;
    public static final int CONTENT_TEAM_NUGGET = 12;
    public static final int CONTENT_TEAM_STORY = 11;

    public static final Collection<Integer> NEWS_TYPES = new ArrayList<>();

    static {
        // Iteration follows insertion order, so it yields 5, 21, 14, 6, 7, 10, 9, 8, 13, 12, 11.
        NEWS_TYPES.add(EDITORIAL_NEWS);
        NEWS_TYPES.add(EDITORIAL_VIDEO);
        NEWS_TYPES.add(EDITORIAL_PLAIN_TEXT);
        NEWS_TYPES.add(EDITORIAL_TOP_STORIES);
        NEWS_TYPES.add(CONTENT_COLUMNIST);
        NEWS_TYPES.add(CONTENT_PLAYER_MULTIMEDIA);
        NEWS_TYPES.add(CONTENT_PLAYER_NUGGET);
        NEWS_TYPES.add(CONTENT_PLAYER_STORY);
        NEWS_TYPES.add(CONTENT_TEAM_MULTIMEDIA);
        NEWS_TYPES.add(CONTENT_TEAM_NUGGET);
        NEWS_TYPES.add(CONTENT_TEAM_STORY);
    }

    public static final int ANSWER_GUY = 15;

    // fantasy option values
    public static final int FANTASY_INJURY = 16;
    public static final int FANTASY_SUBSTITUTE = 17;
    public static final int FANTASY_SCORING = 18;

    public static final Collection<Integer> FANTASY_TYPES = new ArrayList<>();
    static {
        // Insertion order is injury, scoring, substitute (16, 18, 17), not declaration order.
        FANTASY_TYPES.add(FANTASY_INJURY);
        FANTASY_TYPES.add(FANTASY_SCORING);
        FANTASY_TYPES.add(FANTASY_SUBSTITUTE);
    }

    public static final int RUMOR = 19;

    public static final int PREMIUM_GROUP = 28;

    public static final int EVENT_START = 30;
    public static final int EVENT_UPDATE = 31;
    public static final int EVENT_FINAL = 32;

    public static final int GAME_DELAY = 29;
    public static final int GAME_DISCIPLINE = 25;
    public static final int GAME_SUBSTITUTION = 26;

    public static final int GAME_CLOSE = 33;
    public static final int RACING_UPDATE = 22;
    public static final int RACING_FINAL = 23;
    public static final int X_COMPETITION_UPDATE = 34;
}

/*
 * Holds one team's fields as read from JSON, exposing them through getters and turning the stored
 * color text into an Android color int.
 */
package com.solrotix.location.data;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * Basic JSON container for LocalTeams.
 */
public class LocalTeam {

    private long id;
    private String uid;
    private String location;
    private String name;
    private String abbreviation;
    private String color;

    public long getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    /**
     * Prefixes '#' because the stored text is expected without one; null, empty or unparseable
     * text falls through to 0, which Android reads as fully transparent.
     */
    public int getColor() {
        if (!TextUtils.isEmpty(color)) {
            try {
                return Color.parseColor("#" + color);
            } catch (IllegalArgumentException ignore) {
            }
        }
        return 0;
    }
}

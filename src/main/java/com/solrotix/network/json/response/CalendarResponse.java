/*
 * Root response wrapping one JSCalendar; the field is public, so it can be set directly as well as
 * through the setter.
 */
package com.solrotix.network.json.response;

import com.solrotix.network.json.JSCalendar;

public class CalendarResponse extends EspnApiServerResponse implements RootResponse{

    public JSCalendar calendar;

    public JSCalendar getCalendar() {
        return calendar;
    }

    public void setCalendar(JSCalendar calendar) {
        this.calendar = calendar;
    }
}

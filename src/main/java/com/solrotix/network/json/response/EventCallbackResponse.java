/*
 * Root response holding a list of JSEvent objects; it extends EspnApiServerResponse directly, so
 * it has no count, limit or offset.
 */
package com.solrotix.network.json.response;

import com.solrotix.network.json.JSEvent;

import java.util.List;

public class EventCallbackResponse extends EspnApiServerResponse implements RootResponse{

    private List<JSEvent> events;

    public List<JSEvent> getEvents() {
        return events;
    }

    public void setEvents(List<JSEvent> events) {
        this.events = events;
    }

}

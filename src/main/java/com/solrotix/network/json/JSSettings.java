package com.solrotix.network.json;

import java.util.List;

/**
 * One settings group: its header and its rows.
 */
public class JSSettings {
    private String header;
    private List<JSSettingsItems> items;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public List<JSSettingsItems> getItems() {
        return items;
    }

    public void setItems(List<JSSettingsItems> items) {
        this.items = items;
    }
}

package com.solrotix.http.models.watch;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The network a stream is on.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Source implements java.io.Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

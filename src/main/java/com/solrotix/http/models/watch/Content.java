package com.solrotix.http.models.watch;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

/**
 * A watchable item: its streams and what is shown for it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Content implements java.io.Serializable {
    private List<Stream> streams;
    private String id;
    private String type;
    private String name;
    private String imageHref;
    private String adobeRSS;
    private Boolean includeSponsor;
    private String backgroundImageHref;
    private String status;
    private String date;
    private String time;

    public List<Stream> getStreams() {
        return streams;
    }

    public void setStreams(List<Stream> streams) {
        this.streams = streams;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageHref() {
        return imageHref;
    }

    public void setImageHref(String imageHref) {
        this.imageHref = imageHref;
    }

    public String getAdobeRSS() {
        return adobeRSS;
    }

    public void setAdobeRSS(String adobeRSS) {
        this.adobeRSS = adobeRSS;
    }

    public Boolean getIncludeSponsor() {
        return includeSponsor;
    }

    public void setIncludeSponsor(Boolean includeSponsor) {
        this.includeSponsor = includeSponsor;
    }

    /**
     * A missing includeSponsor counts as no sponsor.
     */
    public boolean shouldIncludeSponsor() {
        return Boolean.TRUE.equals(includeSponsor);
    }

    public String getBackgroundImageHref() {
        return backgroundImageHref;
    }

    public void setBackgroundImageHref(String backgroundImageHref) {
        this.backgroundImageHref = backgroundImageHref;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

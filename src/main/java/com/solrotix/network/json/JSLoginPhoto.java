package com.solrotix.network.json;

/**
 * One login background photo, as the regular, blurred and frosted image URLs.
 */
public class JSLoginPhoto {
    private String regular;
    private String blurred;
    private String frosted;

    public String getRegular() {
        return regular;
    }

    public void setRegular(String regular) {
        this.regular = regular;
    }

    public String getBlurred() {
        return blurred;
    }

    public void setBlurred(String blurred) {
        this.blurred = blurred;
    }

    public String getFrosted() {
        return frosted;
    }

    public void setFrosted(String frosted) {
        this.frosted = frosted;
    }
}

/*
 * Serializable plain holder for one image's caption, credit, alt text, name, URL and pixel size.
 */
package com.solrotix.droid.tc.data;

import java.io.Serializable;

public class NowItemImage implements Serializable {
    private static final long serialVersionUID = -6945994820046178106L;
    public String caption;
    public String credit;
    public String alt;
    public String name;
    public String url;
    public int width;
    public int height;
}

/*
 * Plain serializable data holder for an article's text, link, last-modified string and its Share
 * object.
 */
package com.solrotix.droid.tc.data.response;

import com.solrotix.share.Share;

import java.io.Serializable;

public class Article implements Serializable {
    public String byline;
    public String description;
    public String headline;
    public String linkText;
    public String url;
    public String lastModified;

    public Share share;
}

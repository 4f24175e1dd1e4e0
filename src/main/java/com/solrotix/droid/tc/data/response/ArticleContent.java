/*
 * Serializable holder pairing one Article with its type, numeric id, published date and premium
 * flag.
 */
package com.solrotix.droid.tc.data.response;

import java.io.Serializable;

public class ArticleContent implements Serializable {
    public String type;
    public int id;
    public String publishedDate;
    public boolean isPremium;

    public Article article;
}

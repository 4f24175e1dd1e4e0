/*
 * Serializable holder for a list of ArticleContent items, with no behavior.
 */
package com.solrotix.droid.tc.data.response;

import java.io.Serializable;
import java.util.List;

public class ArticleResponse implements Serializable {
    public List<ArticleContent> content;
}

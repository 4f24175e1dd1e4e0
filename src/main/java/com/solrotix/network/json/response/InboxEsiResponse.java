/*
 * Paged root response holding a single JSMyNews object.
 */
package com.solrotix.network.json.response;

import com.solrotix.network.json.JSMyNews;

public class InboxEsiResponse extends EspnApiResultListResponse implements RootResponse {

    private JSMyNews myNews;

    public JSMyNews getMyNews() {
        return myNews;
    }

    public void setMyNews(JSMyNews myNews) {this.myNews = myNews;}


    /**
     * Appends myNews to the parent's text, and a null myNews prints as the word null.
     */
    @Override
    public String toString() {
        return super.toString() + "\r\n\tmyNews:" + myNews;
    }

}

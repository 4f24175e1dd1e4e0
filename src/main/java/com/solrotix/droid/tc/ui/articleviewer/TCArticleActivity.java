/*
 * Turns an article id from the launching intent into an article-viewer screen. It requests the
 * article, wraps the first content entry as a single FeaturedCarouselNowItems, and starts
 * ArticleViewerActivity with that one-item list at position 0. The activity finishes in onCreate
 * right after issuing the request and shows nothing itself. The subscription is static, so it is
 * shared across instances, and it is unsubscribed in onPause.
 */
package com.solrotix.droid.tc.ui.articleviewer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.FeaturedCarouselNowItems;
import com.solrotix.droid.tc.data.response.Article;
import com.solrotix.droid.tc.data.response.ArticleContent;
import com.solrotix.droid.tc.data.response.ArticleResponse;

import java.util.ArrayList;

import rx.Observer;
import rx.Subscription;

public class TCArticleActivity extends Activity {

    public static final String ARTICLE_ID = "article_id";

    private static Subscription articleSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = null;
        // Stays 0 when there are no extras, and getInt also yields 0 for a missing key, so either
        // case skips the request.
        int articleId = 0;

        if (getIntent() != null && getIntent().getExtras() != null) {
            extras = getIntent().getExtras();
            articleId = extras.getInt(ARTICLE_ID);
        }

        if (articleId > 0) {

            articleSubscription = ApiManager.networkFacade().requestArticle(new Observer<ArticleResponse>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    Log.e("TCArticleActivity", "Article request failed", e);
                }

                @Override
                public void onNext(ArticleResponse article) {
                    // Only the first content entry is checked and used; any later entries are
                    // ignored.
                    if (article != null && article.content != null && article.content.get(0) != null) {
                        ArrayList list = new ArrayList<>();
                        FeaturedCarouselNowItems articleItem = createFeaturedCarouselNowItem(article);
                        list.add(articleItem);
                        Intent intent = new Intent(TCArticleActivity.this, ArticleViewerActivity.class);
                        intent.putExtra("article_data_list", list);
                        intent.putExtra("Article_position", 0);
                        startActivity(intent);
                    }

                }

            }, articleId);
        }

        // Runs whether or not a request was made, so an id of 0 or less just closes the activity.
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Because the field is static, this cancels whichever request was stored last.
        if (articleSubscription != null) {
            articleSubscription.unsubscribe();
        }

    }

    private FeaturedCarouselNowItems createFeaturedCarouselNowItem(ArticleResponse article) {
        try {
            FeaturedCarouselNowItems articleItem = new FeaturedCarouselNowItems();
            ArticleContent content = article.content.get(0);
            articleItem.id = content.id;
            articleItem.premium = content.isPremium;
            articleItem.published = content.publishedDate;
            articleItem.type = content.type;
            Article innerArticle = content.article;
            articleItem.headline = innerArticle.headline;
            articleItem.lastModified = innerArticle.lastModified;
            articleItem.description = innerArticle.description;
            articleItem.byline = innerArticle.byline;
            articleItem.linkText = innerArticle.linkText;
            // One-element array, filled with the rewritten URL below.
            articleItem.links = new String[1];
            articleItem.share = innerArticle.share;
            String initialUrl = innerArticle.url;
            String articleUrl;
            // A literal appsrc=%@ placeholder is replaced in place, so ?id=7&appsrc=%@ becomes
            // ?id=7&appsrc=cbb. Otherwise the parameter is appended, so ?id=7 becomes
            // ?id=7&appsrc=cbb.
            if (initialUrl.contains("appsrc=%@")) {
               articleUrl = initialUrl.replaceAll("appsrc=%@", "appsrc=cbb");
            } else {
               articleUrl = Uri.parse(initialUrl).buildUpon().appendQueryParameter("appsrc", "cbb").build().toString();
            }
            articleItem.links[0] = articleUrl;
            articleItem.buildArticleData();
            articleItem.setShareProperties(innerArticle.share);
            return articleItem;

        } catch (Exception e) {
           return null;
        }
    }
}

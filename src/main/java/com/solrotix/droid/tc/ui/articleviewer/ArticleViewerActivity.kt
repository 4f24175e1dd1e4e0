/*
 * Shows a swipeable run of articles in a detail fragment, built from an ArticleData list that
 * arrives in the launching intent. onCreate reads the content id, the list and the page, then
 * finds the list index of that id. setupNews hands the list and an argument bundle to a new
 * ItemDetailFragment, which replaces any existing one. The fragment reports back through the
 * pager, browser and UI callbacks: page changes update the current position and id, send story
 * analytics and refresh the menu, while browser load events toggle the spinner. The share action
 * and the paywall result both work from the same current id and list.
 */
package com.solrotix.droid.tc.ui.articleviewer

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.billing.paywall.REQUEST_CODE_PAYWALL
import com.solrotix.droid.bracket_bound.R
import com.solrotix.droid.tc.analytics.AnalyticsHelper
import com.solrotix.analytics.data.NameValuePair
import com.solrotix.droid.tc.analytics.NavMethodType
import com.solrotix.droid.tc.analytics.summary.SummaryHelper
import com.solrotix.droid.tc.analytics.summary.TCStoryPageTrackingSummary
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.data.FeaturedCarouselNowItems
import com.solrotix.droid.tc.ui.AbstractBaseActivity
import com.solrotix.droid.tc.util.ShareHelper
import com.solrotix.everscroll.ArticlePagerCallbacks
import com.solrotix.everscroll.ItemDetailFragment
import com.solrotix.everscroll.UiUpdateListener
import com.solrotix.everscroll.utils.ArticleData
import com.solrotix.everscroll.web.WebBrowserFragment
import dagger.android.AndroidInjection
import javax.inject.Inject

class ArticleViewerActivity : AbstractBaseActivity(), ArticlePagerCallbacks, WebBrowserFragment.WebBrowserFragmentCallBack, UiUpdateListener {

    /**
     * Checked on page changes to decide whether a premium article counts as a shown paywall.
     */
    @Inject
    lateinit var baseUserEntitlementManager: BaseUserEntitlementManager
    /**
     * Id of the article being viewed: -1 before onCreate reads it, and 0 after paging to an item
     * without an id. It is saved across recreation and matched against contentId to find the share
     * target.
     */
    private var contentID = -1
    /**
     * Together with page, it holds the last values set by onCreate or loadMoreData, which are
     * copied into the detail fragment's arguments on the next rebuild.
     */
    private var totalCount = 0
    private var page = 0

    /**
     * Passed as a Serializable argument to every detail fragment this activity creates.
     */
    private val articleSummaryData = ArrayList<Pair<String, String>>()

    private var currentPosition = -1

    private var isDeepLink = false

    private var compositeData: ArrayList<ArticleData>? = null
    private var initialPosition: Int? = null
    private var articlePosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        setupToolbar("")
        val bundle: Bundle? = intent?.extras
        var found = false
        bundle?.let {
            var id: Int? = null
            // A saved id takes precedence over the intent's id, so recreation reopens the article
            // last paged to rather than the one first launched.
            savedInstanceState?.let {
                id = it.getInt(EXTRA_NEWS_CONTENT_ID)
            }
            this.contentID = id ?: it.getInt(EXTRA_NEWS_CONTENT_ID)
            this.compositeData = it.getParcelableArrayList(ARTICLE_CONTENT_BUNDLE)
            this.initialPosition = it.getInt(ARTICLE_POSITION)
            // Example: ids [10, 42, 7] with contentID 42 give index 1. indexOfFirst gives -1 when
            // no id matches, and 0 is used only when the list itself is absent.
            this.currentPosition = compositeData?.indexOfFirst { videoItem
                    -> videoItem.contentId == contentID.toLong() } ?: 0
            this.page = it.getInt(ARTICLE_PAGE)
            setupNews()
            found = true
        }
        // Without intent extras nothing is set up, so the activity finishes.
        if (!found) {
            if (!isFinishing) {
                Toast.makeText(this, "Error retrieving data", Toast.LENGTH_SHORT).show()
            }
            finish()
        }
        // Set on every create, so later story summaries read this as their navigation method.
        Controller.getInstance().analyticsData.navMethod = NavMethodType.NAVMETHOD_NEWS
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request code REQUEST_CODE_PAYWALL rebuilds the detail pane from the current list.
        if (REQUEST_CODE_PAYWALL == requestCode) {
            setupNews()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.article_viewer_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_share -> {
                // Shares only when the item matching the current id is a FeaturedCarouselNowItems.
                // Otherwise the tap is still consumed, but nothing is shared.
                val composite = compositeData?.firstOrNull { videoItem -> videoItem.contentId == contentID.toLong() }
                (composite as? FeaturedCarouselNowItems)?.let {
                    AnalyticsHelper.trackEvent("tc_click_header_share_icon", null)
                    ShareHelper.shareArticle(this, it.share)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun setSpinnerVisibility(visibility: Int) {
        // The null-safe call leaves this a no-op if the layout has no such spinner.
        findViewById<ProgressBar>(R.id.item_master_spinner)?.visibility = visibility
    }

    override fun onWebBrowserFragmentLoadStart() {
        setSpinnerVisibility(View.VISIBLE)
    }

    override fun onWebBrowserFragmentLoadStop() {
        setSpinnerVisibility(View.GONE)

    }

    /**
     * Only records the values, which reach the fragment when setupNews next rebuilds the pane.
     */
    override fun loadMoreData(page: Int, offset: Int, totalCount: Int) {
        this.totalCount = totalCount
        this.page = page
    }

    override fun setPageTitle() {

    }

    override fun onPageChangeListener(position: Int) {
        currentPosition = position
        // position must lie within the list. A null list or an item without an id leaves contentID
        // at 0, which skips all reporting below.
        val data: ArticleData? = compositeData?.get(position)
        contentID = data?.contentId?.toInt() ?: 0

        if (contentID != 0) {
            val tcStoryPageSummary: TCStoryPageTrackingSummary = SummaryHelper.getTCStoryPageSummary(contentID.toString())
            tcStoryPageSummary.setArticleIdentifier("$contentID : ${data?.contentShareHeadline}")
            tcStoryPageSummary.setColumnist(data?.contentByline)
            tcStoryPageSummary.setNavMethod(Controller.getInstance().analyticsData.navMethod.value)
            tcStoryPageSummary.addPair(NameValuePair("Placement", (position + 1).toString())) // placement is 1-based, the list is 0-based

            val product = Controller.getInstance().analyticsData.product
            if (product != null) {
                tcStoryPageSummary.setProduct(product)
            }

            // Paywall visits are added to the summary only when nonzero.
            if (Controller.getInstance().analyticsData.payWallVisits != 0) {
                tcStoryPageSummary.setPaywallVisits(Controller.getInstance().analyticsData.payWallVisits)
            }

            if (data is FeaturedCarouselNowItems) {
                if (data.premium) {
                    // Inside this branch premium is already true, so the flag is simply the
                    // negation of the entitlement check.
                    Controller.getInstance().analyticsData.isPayWallShown = data.premium && !baseUserEntitlementManager.hasEspnPlus
                    tcStoryPageSummary.isPremiumArticle()
                }
            }
            SummaryHelper.reportArticleSummary(contentID.toString())
        }
        // Rebuilds the menu so the share action follows the new article.
        invalidateOptionsMenu()
    }

    override fun getAnalyticsPageData(): MutableMap<String, String>? {
        return null
    }

    override fun callSetContentView() {
        setContentView(R.layout.activity_article_viewer)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Keeps the article currently paged to, which onCreate prefers over the intent value.
        outState.putInt(EXTRA_NEWS_CONTENT_ID, contentID)
        super.onSaveInstanceState(outState)
    }

    private fun loadDetailPane(newsComposites: ArrayList<ArticleData>, arguments: Bundle?) {
        // A null bundle, which comes from an empty list or an intent without extras, falls back to
        // a fresh one so the flags and counts are still passed.
        val bundle = arguments ?: Bundle()
        bundle.putBoolean(EXTRA_IS_DEEPLINK, isDeepLink)
        bundle.putInt(TOTAL_COUNT, totalCount)
        bundle.putInt(PAGE_COUNT, page)
        bundle.putSerializable("extra_article_summary_values", articleSummaryData)
        val detailFrag = ItemDetailFragment()
        detailFrag.arguments = bundle

        // Always passes true, so any existing detail fragment is replaced rather than reused.
        updateDetailedContainer(detailFrag, newsComposites,true)
    }

    private fun updateDetailedContainer(detailFrag: Fragment, newsComposites: ArrayList<ArticleData>, arePlaylistItemsChanged: Boolean) {
        var fragment: Fragment? = null
        fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_DETAIL_TAG)

        // The tagged fragment is removed first, and the new one is added under the same tag so the
        // next lookup finds it. The add is skipped while the activity is finishing.
        if (fragment == null || arePlaylistItemsChanged) {
            fragment?.let {
                supportFragmentManager.beginTransaction()
                        .remove(it)
                        .commit()
            }
            if (!isFinishing) {
                (detailFrag as? ItemDetailFragment)?.setNewsCompositeDataList(newsComposites)
                // commitAllowingStateLoss lets the replacement go through even after the activity
                // state has been saved.
                supportFragmentManager.beginTransaction()
                        .replace(R.id.item_master_container, detailFrag, FRAGMENT_DETAIL_TAG)
                        .commitAllowingStateLoss()
            }
        }
        invalidateOptionsMenu()
    }

    /**
     * Returns null for an empty list. Otherwise it sets currentPosition and writes the list index
     * and article position into the intent's extras, or returns null when the intent has no
     * extras.
     */
    private fun getNewsBundle(listPosition: Int, articleDataList: ArrayList<ArticleData>): Bundle? {
        if (articleDataList.isEmpty()) {
            return null
        }
        currentPosition = listPosition
        val bundle = intent?.extras
        bundle?.putInt(ARTICLE_LIST_POSITION, listPosition)
        bundle?.putInt(ARTICLE_POSITION, articlePosition)
        return bundle
    }

    /**
     * Does nothing while compositeData is null. It runs from onCreate and again after the paywall
     * returns.
     */
    private fun setupNews() {
        compositeData?.let {
            loadDetailPane(it, getNewsBundle(this.currentPosition, it))
        }
    }
}

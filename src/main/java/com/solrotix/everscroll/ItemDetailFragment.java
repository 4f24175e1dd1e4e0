/*
 * Hosts a swipeable article pager. onCreate reads launch flags, the start position and paging
 * counts from the arguments. onActivityCreated builds an ArticlePagerAdapter over a copy of the
 * article list and installs it on an EverScrollPager as both adapter and page-change listener. It
 * also attaches a paging listener that forwards load-more requests to the host activity. The list
 * must be set through setNewsCompositeDataList before onActivityCreated for the first adapter to
 * have data. Later lists arrive through updateNewsData or onItemSelected, which push fresh copies
 * into the existing pager.
 */
package com.solrotix.everscroll;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solrotix.everscroll.utils.ArticleData;
import com.solrotix.sharedcomponents.R;
import com.solrotix.droid.tc.crashreporting.CrashlyticsHelper;

import java.util.ArrayList;

public class ItemDetailFragment extends Fragment implements ArticlePagerAdapter.ArticleSwipeListener {

	private ArticlePagerAdapter mAdapter;
	private ArticlePagerCallbacks mCallbacks;
	/**
	 * Pager index to open at; also handed to the adapter as the initial tracking position.
	 */
	private int mInitialIndex = 0;
    private int mArticlePosition = 0;
	private boolean mHideSpinner = false;
	private EverScrollPagingListener mPagingListener;
	private int mPage;
	/**
	 * Stays -1 unless a "totalCount" argument or extra is supplied; passed with mPage to the
	 * paging listener.
	 */
	private int mTotalCount = -1;
	private boolean mIsOrientationChanged;
	private EverScrollPager viewPager;
	private ArrayList<ArticleData> mListComposites;
    private boolean mSupportMultiTabs;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
            // Defaults to true when the argument is absent.
            mSupportMultiTabs = getArguments().getBoolean("extra_games_show_stats", true);
            mIsOrientationChanged = getArguments().getBoolean("is_orientation_changed", false);
            // The total and page counts are read only as a pair, keyed on "totalCount"; without it
            // mPage stays 0 and mTotalCount stays -1.
            if(getArguments().containsKey("totalCount")){
                mTotalCount = getArguments().getInt("totalCount", 0);
                mPage = getArguments().getInt("pageCount", 0);
            }
			mInitialIndex = getArguments().getInt("article_list_position", 0);
            mArticlePosition = getArguments().getInt("Article_position" , 0);

			// Stored as the negation of the argument, so it is true when the flag is missing or
			// false, and is passed as is to setShowSpinner.
			mHideSpinner = !getArguments().getBoolean("displaying_parent_container_spinner", false);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.pager_news, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
        if (getActivity() instanceof ArticlePagerCallbacks) {
            mCallbacks = (ArticlePagerCallbacks) getActivity();
        }
		ArticlePagerAdapter.SupportedArticleData data = null;
		// If no list was set before this point, the adapter is created with null data.
		if(mListComposites != null) {
			// The list is copied, so later changes to the caller's list do not reach the adapter.
			data = new ArticlePagerAdapter.SupportedArticleData(new ArrayList<ArticleData>(mListComposites) , mSupportMultiTabs);
		}
		viewPager = (EverScrollPager)getView().findViewById(R.id.pager);
		viewPager.isDataChanged(true);
		mAdapter = new ArticlePagerAdapter(getActivity(), getActivity().getSupportFragmentManager(), data);
		mAdapter.setShowSpinner(mHideSpinner);
		if (getArguments() != null) {
	        mAdapter.setDeeplinkUrl(getArguments().getString("deep_link_story_url"));
	        mAdapter.setArticlePosition(getArguments().getInt("Article_position"));
			if(getArguments().containsKey("favorites_carousel_article_position")) {
				mAdapter.setmFavoritesCarouselArticlePosition(getArguments().getInt("favorites_carousel_article_position"));
			}
		}
		mAdapter.setSponsoredLinks(EverscrollManager.getInstance().getDataProvider().getSponsoredLink());
		mAdapter.setInitialPositionForTracking(mInitialIndex);
		mAdapter.setIsOrientationChanged(mIsOrientationChanged);
		mAdapter.setSwipeListener(this);
		if(getArguments() != null) {
			mAdapter.setIsSelectionFromTwoPane(getArguments().getBoolean("is_selection_from_two_pane", false));
			mAdapter.setIsFromFavorites(getArguments().getBoolean("is_selection_from_favorites", false));
			mAdapter.setIsFromCollectionNews(
					getArguments().getBoolean("is_selection_from_news_collection", false));
			mAdapter.setIsFromFavArticleOnHomeScreen(
					getArguments().getBoolean("is_selection_from_home_screen_fav_article", false));
			if(getArguments().containsKey("nav_clubhouse")) {
				mAdapter.setNavMethod(getArguments().getString("nav_clubhouse"));
			}

			if (getArguments().getSerializable("extra_article_summary_values") instanceof ArrayList) {
				mAdapter.setArticleSummaryValues((ArrayList)getArguments()
						.getSerializable("extra_article_summary_values"));
			}
            mAdapter.setIsDeeplink(getArguments().getBoolean("extra_is_deeplink"));
            mAdapter.setIsAlert(getArguments().getBoolean("is_alert"));
		}
		viewPager.setOnPageChangeListener(mAdapter);
		// Load-more requests reach the host only when the activity implements
		// ArticlePagerCallbacks; otherwise they are dropped.
		mPagingListener = new EverScrollPagingListener() {

			@Override
			public void loadMore(int count, int position, int total) {
				if (mCallbacks != null) {
					mCallbacks.loadMoreData(count, position, total);
				}
			}
		};
		// Seeds the listener with the page number and total count read in onCreate.
		mPagingListener.initListenerData(mPage, mTotalCount);
		viewPager.setEverScrollPagingListener(mPagingListener);

		viewPager.setAdapter(mAdapter);
		viewPager.setOffscreenPageLimit(1);
		viewPager.setHeightOffset((int) getResources().getDimension(R.dimen.av_shadow_height));
		boolean loadData = viewPager.setCurrentItem(mInitialIndex, true);

		// This call will be required by the adapter in case the setCurrentItem call got ignored due to the
		// positions being same. This will ensure that onPageSelected is called for the first time only.
		if (savedInstanceState == null && mInitialIndex == 0 && !loadData) {
			mAdapter.onPageSelected(0, true);
		}
		mAdapter.setContainerId(viewPager.getId());

		// After recreation on phones, the stored list is pushed again at mArticlePosition; tablets
		// skip this step.
		if (savedInstanceState != null) {
			if (!EverscrollManager.getInstance().getDataProvider().isTablet()) {
				updateData(mArticlePosition, mListComposites, mIsOrientationChanged);
			}
		}
	}

	@Override
	public void onDestroy() {
		// Reports the summary only when the activity is finishing and an article is selected, then
		// clears the selection to 0.
		if(mAdapter != null && mAdapter.getCurrentArticleId() != null && getActivity().isFinishing()) {
			EverscrollManager.getInstance().getDataProvider().reportArticleSummary(mAdapter.getCurrentArticleId());
			mAdapter.setCurrentSelectedId(0L);
		}
		super.onDestroy();
	}

	/**
	 * Returns -1 when there is no adapter, the id is empty, or it is not numeric; "12345" gives
	 * 12345, while "abc" is logged and gives -1.
	 */
	public long getSelectedArticleId() {
		long id = -1;
		if (mAdapter != null) {
			String articleId = mAdapter.getCurrentArticleId();
			if (!TextUtils.isEmpty(articleId)) {
				try {
					id = Long.parseLong(articleId);
				} catch (NumberFormatException e) {
					CrashlyticsHelper.logException(e);
				}
			}
		}
		return id;
	}

	@Override
	public void updateSwipeStatus(boolean status) {
		if(viewPager != null) {
			viewPager.setPagingEnabled(status);
		}
	}

	public void setNewsCompositeDataList(ArrayList<ArticleData> listComposites) {
		mListComposites = listComposites;
	}

	/**
	 * A null extras keeps the previous position, counts and orientation flag and only swaps the
	 * list.
	 */
	public void updateNewsData(ArrayList<ArticleData> listComposites, Bundle extras) {
		if(extras != null) {
			mIsOrientationChanged = extras.getBoolean("is_orientation_changed", false);
			if (extras.containsKey("totalCount")) {
				mTotalCount = extras.getInt("totalCount", 0);
				mPage = extras.getInt("pageCount", 0);
			}
			mInitialIndex = extras.getInt("article_list_position", 0);
            // The article position tracks the list position, so the pager moves to the entry given
            // in the extras.
            mArticlePosition = mInitialIndex;
        }
		mListComposites = listComposites;
		updateData(mArticlePosition ,mListComposites, mIsOrientationChanged);
	}

	public void onItemSelected(int position, ArrayList<ArticleData> compositeList) {
		// Never passes the orientation-change refresh flag.
		updateData(position, compositeList, false);
	}

	public void reloadWebViews(String script) {
		if(mAdapter != null) {
			mAdapter.refresAllWebViews(script);
		}
	}

	private void updateData(int position, ArrayList<ArticleData> compositeList, boolean refresh) {
		// Does nothing before onActivityCreated has created the pager, or when the list is null.
		if (compositeList != null &&  viewPager != null) {
			// The paging listener is reseeded on each update, so counts changed by updateNewsData
			// take effect.
			mPagingListener.initListenerData(mPage, mTotalCount);
			// Uses the same copy-and-wrap as the first load, keeping the current multi-tab
			// setting.
			ArticlePagerAdapter.SupportedArticleData data = new ArticlePagerAdapter.SupportedArticleData(new ArrayList<ArticleData>(compositeList) , mSupportMultiTabs);
			viewPager.updateData(data, position, refresh);
		}
	}

    public void returnedFromBackground() {
       if(mAdapter != null) {
            mAdapter.setIsFromBackground(true);
        }
    }
}

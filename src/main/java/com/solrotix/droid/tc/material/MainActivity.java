package com.solrotix.droid.tc.material;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.evtetec.ads.AdService;
import com.evtetec.player.data.PlaybackTarget;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.analytics.util.AnalyticsUtils;
import com.solrotix.droid.tc.app.AdsBaseActivity;
import com.solrotix.droid.tc.app.CreateEntryForAutofillActivity;
import com.solrotix.droid.tc.app.GroupDetailsActivity;
import com.solrotix.droid.tc.app.TCFragmentFactory;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.control.GetEntryInfoTask;
import com.solrotix.droid.tc.data.Group;
import com.solrotix.droid.tc.deeplink.DeepLinkData;
import com.solrotix.droid.tc.deeplink.DeeplinkHelper;
import com.solrotix.droid.tc.ui.articleviewer.TCArticleActivity;
import com.solrotix.droid.tc.ui.bottomnav.BottomNavigationIconFontView;
import com.solrotix.droid.tc.ui.settings.SettingsActivity;
import com.solrotix.droid.tc.ui.vertbrac.VertBracActivity;
import com.solrotix.droid.tc.ui.video.TournamentChallengeVideoPlayerHelperKt;
import com.solrotix.droid.tc.util.ActiveAppSectionManager;
import com.solrotix.droid.tc.util.BracketNavigationUtil;
import com.solrotix.droid.tc.util.LinkLanguageHelper;
import com.solrotix.droid.tc.util.NavigationUtil;
import com.solrotix.onboarding.OneIdService;

import java.util.Map;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The home screen after launch: a toolbar, the page of the selected bottom navigation item
 * (my brackets, leaders, news, more games, bracketcast …, made by {@link TCFragmentFactory}) and the
 * bottom navigation. Routes (guides, deep links, alerts) choose the page by setting the current
 * navigation selection before they start this activity; a link's autofill or random-fill entry,
 * story or featured story, group, web page, video and entry (DeeplinkHelper's data; an entry once the
 * server has answered it) open over the page.
 */
public class MainActivity extends AdsBaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    public static final String EXTRA_IS_USER_LOGGED = "extra_is_user_logged";

    @Inject
    BaseUserEntitlementManager baseUserEntitlementManager;

    @Inject
    AdService adService;

    @Inject
    OneIdService oneIdService;

    private Toolbar toolbar;
    private BottomNavigationIconFontView bottomNavigation;
    private float toolbarElevation;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static Intent getIntent(Context context, boolean isUserLogged) {
        Intent intent = NavigationUtil.getMainActivityIntent(context);
        intent.putExtra(EXTRA_IS_USER_LOGGED, isUserLogged);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        toolbarElevation = toolbar.getElevation();
        bottomNavigation = findViewById(R.id.bottom_nav);
        bottomNavigation.setOnNavigationItemSelectedListener(this);
        if (savedInstanceState == null) {
            showSelectedPage(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showSelectedPage(intent);
    }

    /** Shows the page that the current navigation selection names and checks its item. */
    private void showSelectedPage(Intent intent) {
        int navId = ActiveAppSectionManager.getInstance().getCurrentNavSelectionId();
        MenuItem item = bottomNavigation.getMenu().findItem(navId);
        if (item != null) {
            item.setChecked(true);
        }
        TCFragmentFactory.INSTANCE.createFragment(navId, getSupportFragmentManager(), false, toolbar,
                toolbarElevation, intent.getExtras());
        DeepLinkData link = DeeplinkHelper.getInstance().hasDeepLinkData() ? DeeplinkHelper.getInstance().getData() : null;
        if (link != null && (link.isAutofill() || link.isRandomfill())) {
            DeeplinkHelper.getInstance().clearData();
            startActivity(new Intent(this, CreateEntryForAutofillActivity.class)
                    .putExtra(CreateEntryForAutofillActivity.EXTRA_IS_RANDOMFILL, link.isRandomfill()));
        } else if (link != null && (link.isStory() || link.isFeatured())) {
            DeeplinkHelper.getInstance().clearData();
            startActivity(new Intent(this, TCArticleActivity.class).putExtra(TCArticleActivity.ARTICLE_ID, link.getID()));
        } else if (link != null && link.isGroup()) {
            DeeplinkHelper.getInstance().clearData();
            Group group = new Group();
            group.setGroupId(link.getID());
            Controller.getInstance().setActiveGroup(group);
            startActivity(new Intent(this, GroupDetailsActivity.class));
        } else if (link != null && link.isWebView()) {
            DeeplinkHelper.getInstance().clearData();
            LinkLanguageHelper.launchBrowser(this, link.getUrl(), null, null);
        } else if (link != null && link.isVideo()) {
            DeeplinkHelper.getInstance().clearData();
            TournamentChallengeVideoPlayerHelperKt.launchVideoPlayer(this, String.valueOf(link.getID()), adService,
                    oneIdService, PlaybackTarget.Dismissed.INSTANCE, compositeDisposable);
        } else if (link != null && link.isEntry()) {
            DeeplinkHelper.getInstance().clearData();
            new GetEntryInfoTask(link.getID()).execute(new GetEntryInfoTask.Delegate() {
                @Override
                public void getEntryInfoTaskSuccess(GetEntryInfoTask task) {
                    Controller.getInstance().setActiveEntry(task.getEntry());
                    BracketNavigationUtil.startVerticalBracketActivity(MainActivity.this, new Intent(MainActivity.this,
                            VertBracActivity.class).putExtra(VertBracActivity.EXTRA_USE_ACTIVE_ENTRY, true));
                }

                @Override
                public void getEntryInfoTaskFailure(GetEntryInfoTask task) {
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tc_main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.main_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        TCFragmentFactory.INSTANCE.createFragment(item.getItemId(), getSupportFragmentManager(), false, toolbar,
                toolbarElevation, getIntent().getExtras());
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TCFragmentFactory.INSTANCE.onActivityResult(getSupportFragmentManager(), requestCode, resultCode, data);
    }

    @Override
    protected Map<String, String> getAnalyticsPageData() {
        return AnalyticsUtils.getMapWithPageName(ActiveAppSectionManager.getInstance().getCurrentAppSection().getName());
    }
}

/*
 * Shows a queue of survey pages one at a time in a web view, then opens PostSubmissionActivity.
 * onCreateView takes the first URL off the list and loads it. A page can close itself through the
 * linklanguage JavaScript bridge or the helper's closeBrowser. Either way, loadSurveyOrShareChamp
 * loads and removes the next URL, or starts PostSubmissionActivity and dismisses. The URL list is
 * the shared state and shrinks by one per page; dismissal reports SURVEY to a DismissedListener
 * host.
 */
package com.solrotix.droid.tc.ui.dialogs;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.ui.vertbrac.DismissedListener;
import com.solrotix.droid.tc.ui.vertbrac.PostSubmissionActivity;
import com.solrotix.droid.tc.util.NavigationUtil;
import com.solrotix.droid.tc.util.Utils;
import com.solrotix.droid.tc.web.linklanguage.TcLinkLanguage;
import com.solrotix.web.BrowserWebView;
import com.solrotix.web.WebViewHelper;

import java.util.ArrayList;
import java.util.List;

public class SurveyDialog extends DialogFragment {
    private Context mContext = null;
    private BrowserWebView webView = null;
    /**
     * Pending URLs. When built through newInstance this is the caller's own list, so removals here
     * also shrink it; after recreation it is the copy restored from arguments.
     */
    private List<String> surveyUrls;
    private String loadUrl = "";
    /**
     * Never changed in the shown code, so every load takes index 0, the head of the queue.
     */
    private int currentUrlPos = 0;

    public static SurveyDialog newInstance(Context context, List<String> url) {
        SurveyDialog surveyDialog = new SurveyDialog();
        surveyDialog.mContext = context;
        surveyDialog.surveyUrls = url;
        Bundle args = new Bundle();
        // A copy goes into the arguments so the queue survives the fragment being recreated, when
        // the fields set here are lost.
        args.putStringArrayList("surveyUrls", new ArrayList<>(url));
        surveyDialog.setArguments(args);

        return surveyDialog;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the URL list after recreation; the context falls back to the host activity.
        if (surveyUrls == null && getArguments() != null) {
            surveyUrls = getArguments().getStringArrayList("surveyUrls");
        }
        if (mContext == null) {
            mContext = getActivity();
        }
        setStyle(STYLE_NO_TITLE, R.style.Base_Dialog);
        setCancelable(true);
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        super.onCancel(dialog);
    }

    /**
     * Loads the head URL and then removes it, so the next call sees the following survey.
     */
    void loadNextSurvery() {
        webView.loadUrl(surveyUrls.get(currentUrlPos));
        surveyUrls.remove(currentUrlPos);
    }

    void loadSurveyOrShareChamp() {
        // With two URLs given, onCreateView takes the first, the first close loads the second, and
        // the second close finds the list empty and moves on to PostSubmissionActivity.
        if (surveyUrls.size() > 0) {
            loadNextSurvery();
        } else {
            Intent i = new Intent(mContext, PostSubmissionActivity.class);
            NavigationUtil.startActivityWithSlideUpAnimationForResult(getActivity(), i, 1);
            dismiss();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.diag_survey, container, false);
        webView = (BrowserWebView)v.findViewById(R.id.wv_survey);

        // Only closeWebview acts; the other bracket callbacks are left empty.
        webView.addJavascriptInterface(new TcLinkLanguage(mContext, new TcLinkLanguage.TcLinkBracketCastListener() {
            @Override
            public void selectGameInBracket(final String gameID) {
            }

            @Override
            public void selectUserBracket(final String userBracketId) {
            }

            @Override
            public void closeBracket() {
            }

            @Override
            public void closeWebview() {
                loadSurveyOrShareChamp();
            }
        }), "linklanguage");

        // Requires at least one URL; with an empty list get(0) throws IndexOutOfBoundsException
        // before anything is shown.
        loadUrl = surveyUrls.get(currentUrlPos);
        surveyUrls.remove(currentUrlPos);

        WebViewHelper webViewHelper = new WebViewHelper() {
            @Override
            public void setLoadingAnimationVisibility(final boolean visible) {
            }

            @Override
            public void setForwardEnabled(final boolean enabled) {
            }

            @Override
            public void setBackEnabled(final boolean enabled) {
            }

            @Override
            public void showBrowser(final String url) {
            }

            @Override
            public void closeBrowser() {
                loadSurveyOrShareChamp();
            }

            @Override
            public void onReceivedHttpError(final WebView view, final WebResourceRequest request,
                    final WebResourceResponse errorResponse) {
                // HTTP errors only show a toast; the page stays and the queue does not advance.
                if (mContext != null) {
                    Utils.showBrowserErrorToast(mContext);
                }
            }

            @Override
            public void onReceivedError(final WebView view, final int errorCode, final String description,
                    final String failingUrl) {
            }

            @Override
            public void onLoginStatusChanged(final boolean isLoggedIn) {
            }

            @Override
            public boolean useAboutBlankOnPause() {
                return false;
            }
        };
        webView.setHelper(webViewHelper);

        webView.loadUrl(loadUrl);

        return v;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() instanceof DismissedListener) {
            ((DismissedListener) getActivity()).handleDialogClose(DismissedListener.DialogType.SURVEY);
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        if (fragmentManager != null) {
            // Skips showing when the manager is destroyed or, on Android O and later, has already
            // saved its state, where committing the dialog transaction would throw
            // IllegalStateException.
            if (!fragmentManager.isDestroyed() &&
                    (Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
                    !fragmentManager.isStateSaved())) {
                super.show(fragmentManager, tag);
            }
        }
    }
}

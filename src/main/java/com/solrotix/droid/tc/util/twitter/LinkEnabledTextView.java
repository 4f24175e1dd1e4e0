package com.solrotix.droid.tc.util.twitter;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.fontable.EspnFontableTextView;

import java.util.regex.Pattern;

import org.xml.sax.XMLReader;

/**
 * TextView that turns HTML into spans. Taps on links and on plain text both go to a listener
 * instead of opening a browser.
 */
public class LinkEnabledTextView extends EspnFontableTextView {
    TextLinkClickListener mLinkListener;

    public static final String HASH = "hash";
    public static final String SRC = "src";
    public static final String HREF = "href";
    private static final String HASH_TAG = "#";
    private static final String TWITTER_AT_LINK = "https://twitter.com/";
    private static final String TWITTER_SEARCH_LINK = "https://twitter.com/search?q=%23";
    /**
     * Colors are cached across all instances and loaded on the first construction. -1 means not
     * yet loaded. A resource color equal to -1 (opaque white) is simply reloaded each time.
     */
    private static int highlightColor = -1;
    private static int nonHighlightColor = -1;

    public void setOnTextLinkClickListener(TextLinkClickListener newListener) {
        mLinkListener = newListener;
    }

    public LinkEnabledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (highlightColor == -1) {
            highlightColor = context.getResources().getColor(R.color.tweet_desired_color);
        }
        if (nonHighlightColor == -1) {
            nonHighlightColor = context.getResources().getColor(com.evtetec.paywall.R.color.dark_grey);
        }
    }

    /**
     * We create a clickable span that informs the interface.
     * Before creating the span we try to add some smart detection if the string does not have any link>
     * tags.
     * This is a safety net since if the String has link> tags then the smart link logic won't be included it won't
     * be changed.
     */
    public void createSpansForHTML(String text) {
        // Html.fromHtml collapses raw newlines, so they become <br> to keep line breaks.
        String useOriginal = text.replaceAll("\\n", "<br>");

        SpannableString s = new SpannableString(Html.fromHtml(useOriginal, null, new LinkTagHandler()));
        // Auto-detection runs only when the text has no "href" anywhere. Authored anchors are then
        // kept as written. Plain text that contains "href" also skips detection.
        if (!useOriginal.contains(HREF)) {
            Linkify.addLinks(s, Linkify.ALL);
            Linkify.addLinks(s, Pattern.compile("[#]+[A-Za-z0-9-_]+\\b"), TWITTER_SEARCH_LINK);
            Linkify.addLinks(s, Pattern.compile("[@]+[A-Za-z0-9-_]+\\b"), TWITTER_AT_LINK);
        }
        // We process all the text between the created spans to add a new InternalNonLinkSpan.
        int spanTransition = -1;
        // Covers each gap between URLSpans with an InternalNonLinkSpan, so taps outside links call
        // onTextNonLinkClick. The scan starts at -1 and is clamped to 0 before the first setSpan.
        while (true) {
            int nextTransition = s.nextSpanTransition(spanTransition, s.length(), URLSpan.class);
            if (nextTransition >= s.length()) {
                break;
            }
            if (spanTransition == -1) {
                spanTransition = 0;
            }
            if (spanTransition < nextTransition) {
                s.setSpan(new InternalNonLinkSpan(), spanTransition, nextTransition, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            // Moves to where the current link ends, which is where the next gap begins.
            spanTransition = s.nextSpanTransition(nextTransition, s.length(), URLSpan.class);
        }
        int end = s.length();
        // Still -1 means there were no links, so the whole text becomes one non-link span.
        if (spanTransition == -1) {
            spanTransition = 0;
        }
        if (spanTransition < end) {
            s.setSpan(new InternalNonLinkSpan(), spanTransition, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // Update the URL to point to the internal one.
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan currentSpan : spans) {
            int start = s.getSpanStart(currentSpan);
            int end2 = s.getSpanEnd(currentSpan);

            s.setSpan(new InternalURLSpan(currentSpan.getURL()), start, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.removeSpan(currentSpan);
        }

        setText(s, TextView.BufferType.SPANNABLE);
    }

    /**
     * Same span processing as createSpansForHTML, but without auto-detection. It returns the
     * result instead of setting it on the view.
     */
    public SpannableString spansForHTML(String text) {
        String useOriginal = text.replaceAll("\\n", "<br>");

        SpannableString s = new SpannableString(Html.fromHtml(useOriginal, null, new LinkTagHandler()));

        // We process all the text between the created spans to add a new InternalNonLinkSpan.
        int spanTransition = -1;
        while (true) {
            int nextTransition = s.nextSpanTransition(spanTransition, s.length(), URLSpan.class);
            if (nextTransition >= s.length()) {
                break;
            }
            if (spanTransition == -1) {
                spanTransition = 0;
            }
            if (spanTransition < nextTransition) {
                s.setSpan(new InternalNonLinkSpan(), spanTransition, nextTransition, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            spanTransition = s.nextSpanTransition(nextTransition, s.length(), URLSpan.class);
        }
        int end = s.length();
        if (spanTransition == -1) {
            spanTransition = 0;
        }
        if (spanTransition < end) {
            s.setSpan(new InternalNonLinkSpan(), spanTransition, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // Update the URL to point to the internal one.
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan currentSpan : spans) {
            int start = s.getSpanStart(currentSpan);
            int end2 = s.getSpanEnd(currentSpan);

            s.setSpan(new InternalURLSpan(currentSpan.getURL()), start, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.removeSpan(currentSpan);
        }
        return s;
    }

    /**
     * This is used to replace all the URLSpans that come by default from the text with Html. Since we don't want the browser
     * to handle the link here but to inform the interface that a link was clicked, we create this new implementation
     * that removes the URL functionality.
     */
    public class InternalURLSpan extends ClickableSpan {
        private String url;

        /**
         * In twitter search links every '#' is removed and src=hash is appended. "...search?q=%23#tag" becomes
         * "...search?q=%23tag&src=hash". "@" links contain no '#' and stay unchanged.
         */
        public InternalURLSpan(String currentSpan) {
            // For twitter search
            if (currentSpan.startsWith(TWITTER_SEARCH_LINK) && currentSpan.contains(HASH_TAG)) {
                currentSpan = currentSpan.replace(HASH_TAG, "");
                Uri.Builder builder = Uri.parse(currentSpan).buildUpon();
                builder.appendQueryParameter(SRC, HASH);
                currentSpan = builder.build().toString();
            }
            url = currentSpan;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Overrides without calling super, so this span sets only the color.
            ds.setColor(highlightColor);
        }

        @Override
        public void onClick(View widget) {
            // With no listener set, the click is ignored.
            if (mLinkListener != null) {
                mLinkListener.onTextLinkClick(widget, url);
            }
        }
    }

    /**
     * This is used to represent all the text that does not have any link into it.
     */
    public class InternalNonLinkSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(nonHighlightColor);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            if (mLinkListener != null) {
                mLinkListener.onTextNonLinkClick(widget);
            }
        }
    }

    public interface TextLinkClickListener {
        public void onTextLinkClick(View textView, String clickedString);

        public void onTextNonLinkClick(View textView);
    }

    /**
     * Adds list prefixes for ul/ol items. It tracks the list type and a running number for ordered
     * items, starting at 1.
     */
    static class LinkTagHandler implements Html.TagHandler {
        private boolean isFirstItem = true;
        private String parent = null;
        private int index = 1;

        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
            // Empty tag names are ignored.
            if (TextUtils.isEmpty(tag)) {
                return;
            }
            if (tag.equals("ul")) {
                parent = "ul";
            } else if (tag.equals("ol")) {
                parent = "ol";
                if (opening) {
                    index = 1;
                }
            }
            if (tag.equals("li")) {
                if ("ul".equals(parent)) {
                    // isFirstItem flips on every li call. It assumes one opening and one closing
                    // call per item, so the prefix, e.g. "\n\t- " or "\n\t1. ", is written only on
                    // alternate calls.
                    if (isFirstItem) {
                        output.append("\n\t- ");
                        isFirstItem = false;
                    } else {
                        isFirstItem = true;
                    }
                } else {
                    if (isFirstItem) {
                        output.append("\n\t" + index + ". ");
                        isFirstItem = false;
                        index++;
                    } else {
                        isFirstItem = true;
                    }
                }
            }
        }
    }
}

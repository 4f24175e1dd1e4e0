/*
 * Builds share Intents and length-limited share text from several sources (plain strings, a JSON
 * node, Share, ShareInfoResponse) and starts the system chooser. Most builders join the content, a
 * caller-supplied description and the app's store-page URL from resources. They then pass the
 * result to getShareIntent(subject, text), which makes a text/plain ACTION_SEND. createChooser and
 * createImageChooser take a ShareData and do nothing for a finishing activity. On API 22 and above
 * they store the ShareData and listener in ShareReceiver before starting a chooser that calls back
 * through a PendingIntent, so the picked app can be reported.
 */
package com.solrotix.share;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.solrotix.sharedcomponents.R;
import com.solrotix.utilities.JsonUtils;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.List;

public class ShareUtils {


    private static final String SPACE_STRING = " ";
    /**
     * The JSON keys are walked in the order link, then action, then url. The headline is read from
     * the top level of the share node.
     */
    public static final String LINK = "link";
    public static final String ACTION = "action";
    public static final String URL = "url";
    /**
     * Used both as the MIME type for image shares and to find every activity that accepts an image
     * send.
     */
    public static final String IMAGE = "image/*";
    public static final String HEADLINE = "headline";
    /**
     * createImageChooser matches this substring against package names to give messaging apps a
     * different set of extras.
     */
    public static final String SMS = "messaging";

    // Keep track of share variables
    public static boolean isTrackShare;
    public static String mShareHeadline;
    public static String mShareUrl;
    public static String mLongShareUrl;
    public static String mShareDescription;


    /**
     * The body is "headline description\nurl landingPage". StringBuilder writes any null argument
     * as "null". The headline is also used as the subject.
     */
    public static Intent getShareIntent(final Context context, final String headline, String description, String url) {
        String shareText = new StringBuilder().append(headline).append(SPACE_STRING)
                .append(description).append("\n")
                .append(url).append(SPACE_STRING)
                .append(getLandingPageUrl(context))
                .toString();
        return getShareIntent(headline, shareText);
    }

    /**
     * When the node is null, headline and description both stay null and the result is a bare
     * text/plain intent. Otherwise the body is "headline url\nshareDescription landing". Example:
     * headline "A", url "u" and shareDescription "d" give "A u\nd " followed by the store URL.
     */
    public static Intent getShareIntent(final Context context, final JsonNode shareJsonNode, String shareDescription) {
        String headline = null;
        String description = null;
        if(shareJsonNode != null) {
            headline = JsonUtils.getStringFromJsonNode(shareJsonNode, HEADLINE);
            JsonNode action = shareJsonNode.path(LINK).get(ACTION);
            String url = JsonUtils.getStringFromJsonNode(action, URL);
            description = new StringBuilder().append(headline).append(SPACE_STRING)
                    .append(url).append("\n")
                    .append(shareDescription).append(SPACE_STRING)
                    .append(getLandingPageUrl(context)).
                            toString();
        }
        return getShareIntent(headline, description);
    }

    public static Intent getShareIntent(Context context, Share shareObj, String shareDescription) {
        String description = null;
        String headline = null;
        if(shareObj != null) {
            headline = shareObj.headline;

            String url = shareObj.getShareUrl();
            // Falls back to the long URL when the short one is empty. A URL that is still empty
            // becomes "", so the word "null" never appears in the body.
            if (TextUtils.isEmpty(shareObj.getShareUrl()) && !TextUtils.isEmpty(shareObj.getLongShareUrl())) {
                url = shareObj.getLongShareUrl();
            }
            url = TextUtils.isEmpty(url) ? "" : url;
            // Unlike the JSON variant, the body starts with the object's description rather than
            // its headline. The headline is used only as the subject, and a null description is
            // written as "null".
            description = new StringBuilder().append(shareObj.description).append(SPACE_STRING)
                    .append(url).append("\n")
                    .append(shareDescription).append(SPACE_STRING)
                    .append(getLandingPageUrl(context)).
                            toString();
        }
        return getShareIntent(headline, description);
    }

    public static Intent getShareIntent(Context context, ShareInfoResponse mShareInfoResponse, String shareDescription) {

        // This builder returns null for null input, where the others return an intent.
        if(mShareInfoResponse == null) {
            return null;
        }

        String headline = null;

        // An empty headline is left as null, so getShareIntent adds no subject extra.
        if (!TextUtils.isEmpty(mShareInfoResponse.getHeadline())) {
            headline = mShareInfoResponse.getHeadline();
        }
        String url =!TextUtils.isEmpty(mShareInfoResponse.getShareUrl()) ? mShareInfoResponse.getShareUrl() : "";
        String description = new StringBuilder().append(mShareInfoResponse.getDesription()).append(SPACE_STRING)
                .append(url).append("\n")
                .append(shareDescription).append(SPACE_STRING)
                .append(getLandingPageUrl(context)).
                        toString();
        return getShareIntent(headline, description);
    }

    /**
     * The description becomes the subject rather than part of the body. The body is
     * "notificationName url landing".
     */
    public static Intent getShareIntentForNotification(final Context context, final String notificationName, String description, String url) {
        String shareText = new StringBuilder().append(notificationName).append(SPACE_STRING)
                .append(url).append(SPACE_STRING)
                .append(getLandingPageUrl(context))
                .toString();
        return getShareIntent(description, shareText);
    }

    /**
     * The subject is the name, and the body is "description shareDescription landing".
     */
    public static Intent getShareIntent(final Context context, final String name, String description, final JsonNode shareJsonNode, String shareDescription) {
        String shareText = new StringBuilder().append(description).append(SPACE_STRING)
                .append(shareDescription).append(SPACE_STRING)
                .append(getLandingPageUrl(context)).
                        toString();
        return getShareIntent(name, shareText);
    }

    /**
     * The footer is " url landing". getShareTextWithoutAppLink below builds the same footer
     * without the store URL.
     */
    public static String getShareText(Context context, String headline, String description, String url) {
        String shareFooter = SPACE_STRING + url + SPACE_STRING + getLandingPageUrl(context);
        return getGeneralShareText(context, headline, description, shareFooter);
    }

    public static String getShareTextWithoutAppLink(Context context, String headline, String description, String url) {
        String shareFooter = SPACE_STRING + url;
        return getGeneralShareText(context, headline, description, shareFooter);
    }

    /**
     * Shortens only the headline so that the headline, description and footer fit the
     * 280-character limit. count starts at the footer length, and a non-empty description adds a
     * flat 23 regardless of its real length. Example: a 57-character footer with a description
     * gives count 80 and maxLength 200. A 250-character headline then becomes its first 199
     * characters plus the ellipsis resource. The result is headline + " " + description + footer,
     * and a null headline counts as "".
     */
    private static String getGeneralShareText(Context context, String headline, String description , String shareFooter) {
        if (shareFooter == null) {
            shareFooter = "";
        }
        int count = shareFooter.length();
        if (!TextUtils.isEmpty(description)) {
            count = count + 23;
            shareFooter = SPACE_STRING + description + shareFooter;
        }

        String shareText = "";
        if (headline != null) {
            shareText = headline;
        }

        // The headline is shortened so that the whole text stays within 280 characters
        int maxLength = 280 - count;

        if (shareText != null && shareText.length() > maxLength) {
            shareText = shareText.substring(0, maxLength - 1)
                    + context.getString(R.string.ellipsis);
        }
        shareFooter = shareText + shareFooter;

        return shareFooter;
    }


    /**
     * The type is text/plain, and the subject and text extras are added only when they are
     * non-null, so callers may pass either as null.
     */
    public static Intent getShareIntent(final String subject, String shareText) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        if (subject != null) {
        i.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (shareText != null) {
        i.putExtra(Intent.EXTRA_TEXT, shareText);
        }
        return i;
    }

    public static Intent getShareIntent(final String subject, String text, final Uri image) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType(IMAGE);
        if (subject != null) {
            i.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        if (text != null) {
            i.putExtra(Intent.EXTRA_TEXT, text);
        }
        if (image != null) {
            i.putExtra(Intent.EXTRA_STREAM, image);
        }
        return i;
    }

    public static Intent getShareViaEmailIntent(final String subject, final String musicAlertText) {
        // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps and leaves the
        // recipient empty for the user to fill in.
        Intent i = new Intent(Intent.ACTION_SENDTO);
        i.setData(Uri.parse("mailto:?"));
        i.putExtra(Intent.EXTRA_SUBJECT, subject);
        i.putExtra(Intent.EXTRA_TEXT, musicAlertText);

        return i;
    }

    public static Intent getShareViaTwitterIntent(final String url, final String text) {
        // Builds the tweet web-intent query by concatenating url and text as given, then opens it
        // with ACTION_VIEW.
        String builderUrl = "http://www.twitter.com/intent/tweet?url=" + url + "&text=" + text;

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(builderUrl));
        return intent;
    }

    public static Intent getShareViaFacebookIntent(final String url, final String text) {
        // Opens the Facebook sharer page with only the url in its query. The text argument is not
        // used.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + url));
    }

    public static Intent getShareViaSmsIntent(final String subject, final String musicAlertText) {
        // Uses a bare sms: URI with ACTION_VIEW and passes the message through the "sms_body"
        // extra that SMS apps read.
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("sms:"));
        i.putExtra("sms_body", musicAlertText);
        i.putExtra(Intent.EXTRA_SUBJECT, subject);
        return i;
    }

    private static String getLandingPageUrl(Context context) {
        // The store-page URL comes from a string resource, so it is the same for every share built
        // here.
        return context.getResources().getString(R.string.google_play_page_url);
    }

    public static void createChooser(Context context, ShareData shareData, final String title) {
        // Passes a null listener, so ShareReceiver will get the callback but report nothing.
        createChooser(context, shareData, title, null);
    }

    public static void createChooser(Context context, ShareData shareData, final String title, ShareTrackListener shareTrackListener) {
        // Does nothing when the context or ShareData is null, when the context is a finishing
        // activity, or when the ShareData has no intent.
        if(context != null && shareData != null && !isWaitingToFinish(context)){
            Intent intent = shareData.getShareIntent();
            if(intent != null) {
                Bundle extras = intent.getExtras();
                // The createChooser overload that takes an IntentSender only exists from API 22.
                // Older devices get a chooser with no pick callback, so no tracking happens there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    Intent sharingIntent = new Intent(context, ShareReceiver.class);
                    // With request code 0 and FLAG_UPDATE_CURRENT, every call reuses the same
                    // PendingIntent. Per-share state therefore travels through ShareReceiver's
                    // static fields rather than the intent extras.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, sharingIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    // The chooser notifies the broadcast receiver which target was picked
                    ShareReceiver.setShareData(shareData);
                    ShareReceiver.setShareTrackListener(shareTrackListener);
                    context.startActivity(Intent.createChooser(intent, title, pendingIntent.getIntentSender()));
                } else {
                    context.startActivity(Intent.createChooser(intent, title));
                }
            }
        }
    }

    public static void createImageChooser(final Context context, ShareData shareData, final String title, ShareTrackListener shareTrackListener) {
        if(context != null && shareData != null && !isWaitingToFinish(context)){
        Intent intent = shareData.getShareIntent();
            if(intent != null) {
                Bundle extras = intent.getExtras();


                final PackageManager pm = context.getPackageManager();
                final Intent intentImage = new Intent(Intent.ACTION_SEND);
                String type = IMAGE;
                //Will only share images
                intentImage.setType(type);
                // Flag 0 means no extra filtering of the resolved activities.
                final List<ResolveInfo> resInfo = pm.queryIntentActivities(intentImage, 0);
                List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();

                for (int i = 0; i < resInfo.size(); i++) {
                    // Repackage each target in a LabeledIntent carrying its label
                    ResolveInfo ri = resInfo.get(i);
                    String packageName = ri.activityInfo.packageName;
                    Intent shareIntent = new Intent();
                    // Setting an explicit component ties each entry to exactly one resolved
                    // activity, so the chooser lists each app once with its own extras.
                    shareIntent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType(type);
                    // Example: a package whose name contains "messaging" gets the original subject
                    // as its EXTRA_TEXT and no subject extra, and the original body text is
                    // dropped.
                    if (packageName.contains(SMS)) {
                        shareIntent.putExtra(Intent.EXTRA_TEXT, extras.getString(Intent.EXTRA_SUBJECT));
                        shareIntent.putExtra(Intent.EXTRA_STREAM, (Parcelable) extras.getParcelable(Intent.EXTRA_STREAM));
                    } else {
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, extras.getString(Intent.EXTRA_SUBJECT));
                        shareIntent.putExtra(Intent.EXTRA_TEXT, extras.getString(Intent.EXTRA_TEXT));
                        shareIntent.putExtra(Intent.EXTRA_STREAM, (Parcelable) extras.getParcelable(Intent.EXTRA_STREAM));
                    }

                    // The label comes from loadLabel and the icon from the resolved entry's icon
                    // resource, so each entry shows the same name and icon it would have in a
                    // normal chooser.
                    intentList.add(new LabeledIntent(shareIntent, packageName, ri.loadLabel(pm), ri.icon));
                }
                // The first labelled target leads the chooser; the rest are added as initial intents
                final Intent chooserTarget = intentList.isEmpty() ? intentImage : intentList.remove(0);
                // convert intentList to array
                final LabeledIntent[] extraIntents = intentList.toArray(new LabeledIntent[intentList.size()]);
                Intent newChooser = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    Intent sharingIntent = new Intent(context, ShareReceiver.class);
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, sharingIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    // The chooser notifies the broadcast receiver which target was picked
                    ShareReceiver.setShareData(shareData);
                    ShareReceiver.setShareTrackListener(shareTrackListener);
                    newChooser = Intent.createChooser(chooserTarget, title, pendingIntent.getIntentSender());
                } else {
                    newChooser = Intent.createChooser(chooserTarget, title);
                }
                // EXTRA_INITIAL_INTENTS adds the remaining labelled targets to the front of the
                // chooser's list.
                newChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
                context.startActivity(newChooser);
            }
        }

    }

    /**
     * Check whether context is an activity and is finishing.
     *
     * @param context Context that should be checked if it is finishing
     * @return true if context is activity and is finishing
     */
    private static boolean isWaitingToFinish(Context context) {
        // Only one level of ContextWrapper is unwrapped. A context wrapped more deeply around an
        // activity is treated as not finishing.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return true;
            }
        } else if (context instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof Activity) {
                if (((Activity) baseContext).isFinishing()) {
                    return true;
                }
            }
        }
        return false;
    }
}

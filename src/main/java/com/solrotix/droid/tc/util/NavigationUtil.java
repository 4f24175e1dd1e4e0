/*
 * Starts activities and replaces their default window transitions, builds the intent that returns
 * to MainActivity, and opens screens from deeplink strings through the Router. Each
 * startActivityWith helper calls overridePendingTransition right after startActivity or
 * startActivityForResult, which is the order Android needs for the override to apply to that
 * launch. These helpers ignore a null context.
 */
package com.solrotix.droid.tc.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.calvetra.iap.R;
import com.solrotix.droid.tc.material.MainActivity;
import com.solrotix.droid.tc.navigation.Guide;
import com.solrotix.droid.tc.navigation.Route;
import com.solrotix.droid.tc.navigation.Router;

public class NavigationUtil {

    /**
     * Fade in and fade out; only an Activity gets the transition change, and other contexts just
     * start the intent.
     */
    public static void startActivityWithDefaultAnimation(Context context, Intent intent){
        if(context != null) {
            context.startActivity(intent);
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.abc_fade_in,
                        R.anim.abc_fade_out);
            }
        }

    }

    /**
     * The incoming screen uses slidedown_fromtop_anim and the outgoing one fades.
     */
    public static void startActivityWithSlideUpAnimation(Context context, Intent intent){
        if(context != null) {
            context.startActivity(intent);
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition( com.solrotix.droid.bracket_bound.R.anim.slidedown_fromtop_anim,
                        R.anim.abc_fade_out);
            }
        }

    }

    public static void startActivityWithSlideUpAnimationForResult(Activity context, Intent intent,
            int requestCode){
        if(context != null) {
            context.startActivityForResult(intent, requestCode);
            if (context instanceof Activity) {
                context.overridePendingTransition( com.solrotix.droid.bracket_bound.R.anim.slidedown_fromtop_anim,
                        R.anim.abc_fade_out);
            }
        }

    }
    
    /**
     * Like the slide-up result variant, except that the new screen enters with
     * slidein_fromleft_anim.
     */
    public static void startActivityWithSlideInAnimationForResult(Activity context, Intent intent,
    		int requestCode){
    	if(context != null) {
    		context.startActivityForResult(intent, requestCode);
    		if (context instanceof Activity) {
    			context.overridePendingTransition( com.solrotix.droid.bracket_bound.R.anim.slidein_fromleft_anim,
    					R.anim.abc_fade_out);
    		}
    	}
    	
    }

    /**
     * The transition is set on the fragment's host activity, taken from getActivity() after the
     * start.
     */
    public static void startActivityWithDefaultAnimationForResult(Fragment context, Intent intent,
            int requestCode){
        if(context != null) {
            context.startActivityForResult(intent, requestCode);
                (context).getActivity().overridePendingTransition(R.anim.abc_fade_in,
                        R.anim.abc_fade_out);
            }
    }

    /**
     * Non-Activity contexts start nothing here, because only an Activity can launch for a result.
     */
    public static void startActivityWithDefaultAnimationForResult(Context context, Intent intent,
            int requestCode){
        if(context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.abc_fade_in,
                    R.anim.abc_fade_out);
        }
    }

    /**
     * Sets the fade transition only; it does not call finish itself.
     */
    public static void finishWithAnimation(Activity activity) {
        activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
    }

    /**
     * finish comes first, so the slide_down override applies to the closing screen.
     */
    public static void finishWithSlideDownAnimation(Activity activity) {
        activity.finish();
        activity.overridePendingTransition(R.anim.abc_fade_in,
                com.solrotix.droid.bracket_bound.R.anim.slide_down);
    }

    /**
     * Marks the intent with browser_animate before starting it; the new screen slides up while the
     * old one uses activity_no_anim.
     */
    public static void startBrowserActivityWithAnimation(Context context, Intent intent) {
        if(context != null) {
            intent.putExtra("browser_animate", true);
            context.startActivity(intent);
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition( com.solrotix.sharedcomponents.R.anim.slide_up,
                com.solrotix.droid.bracket_bound.R.anim.activity_no_anim );
            }
        }

    }

    /**
     * SINGLE_TOP with CLEAR_TOP reuses a MainActivity already in the task and removes the
     * activities above it instead of stacking a new one; extra_tc_direct_nav is set on every
     * intent built here.
     */
    public static Intent getMainActivityIntent(Context context) {
        Intent intent =  new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("extra_tc_direct_nav", true);
        return intent;
    }

    /**
     * The string is URL-decoded before parsing; an empty string, no matching guide or no route
     * means nothing opens and no error is raised.
     */
    public static void startActivityFromDeeplink(String deeplink, Activity mActivity) {
        if (!TextUtils.isEmpty(deeplink)) {

            Uri uri = Uri.parse(Uri.decode(deeplink));
            Guide guide = Router.getInstance().getLikelyGuideToDestination(uri);

            if (guide != null) {

                Route route = guide.showWay(uri);
                if (route != null) {

                    route.travel(mActivity, null);
                }

            }
        }
    }
}

/*
 * One ad unit from ad XML: an ordered list of AdComponents with an index for the current
 * component. Interaction type, orientation and animation direction are read lazily from the
 * inherited attribute map and cached. The unit's overall type comes from its first component and
 * its component count. Flags for expansion and orientation tracking are stored here for other code
 * in the package to set and read.
 */
package com.solrotix.adsdk;

import android.content.res.Configuration;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

class AdUnit extends AdXMLObject implements Serializable {

    private static final long serialVersionUID = -4274798711449618763L;

    public static final int TYPE_SINGLE_JS = 2;
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_JS = 1;
    public static final int TYPE_UNKNOWN = -1;

    private static final String ATTRIBUTE_INTERACTION_TYPE = "interactionType";
    private static final String ATTRIBUTE_ORIENTATION = "orientation";
    private static final String ATTRIBUTE_ANIMATION_DIRECTION = "animationDirection";

    /**
     * An unknown value here means not yet resolved; the getters parse attributes only while these
     * stay unknown.
     */
    private AdInteractionType mInteractionType = AdInteractionType.INTERACTION_TYPE_UNKNOWN;
    private AdAnimationDirection mAnimationDirection = AdAnimationDirection.ANIMATION_DIRECTION_UNKNOWN;

    /**
     * Defaults to 0, which equals Configuration.ORIENTATION_UNDEFINED, so getOrientation parses
     * the attribute on first use.
     */
    private int mOrientation;

    /**
     * Index into the component list used by getCurrentAdComponent; it is not range-checked when
     * set.
     */
    private int mAdComponentListIndex;
    private final ArrayList<AdComponent> mAdComponentList = new ArrayList<AdComponent>();

    private boolean mWasExpanded;
    private boolean mWasOrientationTracked;

    public int getType() {

        // Only the first component decides the type: a single script gives TYPE_SINGLE_JS, three
        // scripts give TYPE_JS, and an image first gives TYPE_IMAGE whatever follows.
        if (mAdComponentList != null && !mAdComponentList.isEmpty() && mAdComponentList.get(0) != null) {

            int firstComponentType = mAdComponentList.get(0).getType();

            switch (firstComponentType) {
                case AdComponent.TYPE_JS:
                    if (mAdComponentList.size() == 1) {
                        return TYPE_SINGLE_JS;
                    } else {
                        return TYPE_JS;
                    }
                case AdComponent.TYPE_IMAGE:
                    return TYPE_IMAGE;
            }
        }

        // An empty list, a null first element or an unrecognized first type all end here.
        return TYPE_UNKNOWN;
    }

    public AdInteractionType getInteractionType() {

        HashMap<String, Object> attributes = getAttributeMap();

        // Matching ignores case; any other value, including a missing attribute, leaves the type
        // unknown so it is re-read on the next call.
        if (attributes != null && mInteractionType == AdInteractionType.INTERACTION_TYPE_UNKNOWN) {

            String type = String.valueOf(attributes.get(ATTRIBUTE_INTERACTION_TYPE));
            if (type.equalsIgnoreCase("landing")) {
                mInteractionType = AdInteractionType.INTERACTION_TYPE_LANDING;
            } else if (type.equalsIgnoreCase("expand")) {
                mInteractionType = AdInteractionType.INTERACTION_TYPE_EXPAND;
            } else if (type.equalsIgnoreCase("swipe")) {
                mInteractionType = AdInteractionType.INTERACTION_TYPE_EXPAND_SWIPE;
            }
        }

        return mInteractionType;
    }

    public int getOrientation() {

        HashMap<String, Object> attributes = getAttributeMap();

        // Once landscape or portrait has been stored, the attribute is not read again.
        if (attributes != null && mOrientation == Configuration.ORIENTATION_UNDEFINED) {

            String orientation = String.valueOf(attributes.get(ATTRIBUTE_ORIENTATION));
            if (orientation.equalsIgnoreCase("landscape")) {
                mOrientation = Configuration.ORIENTATION_LANDSCAPE;
            } else if (orientation.equalsIgnoreCase("portrait")) {
                mOrientation = Configuration.ORIENTATION_PORTRAIT;
            }
        }

        return mOrientation;
    }

    public AdAnimationDirection getAnimationDirection(String orientation) {

        HashMap<String, Object> attributes = getAttributeMap();

        // A non-empty argument is parsed and returned without being cached and without reading the
        // attribute; otherwise the attribute value is parsed and cached once.
        if (!TextUtils.isEmpty(orientation)) {
            return getAnimationDirectionInternal(orientation);
        } else if (attributes != null && mAnimationDirection == AdAnimationDirection.ANIMATION_DIRECTION_UNKNOWN) {
            String direction = String.valueOf(attributes.get(ATTRIBUTE_ANIMATION_DIRECTION));
            mAnimationDirection = getAnimationDirectionInternal(direction);
        }

        return mAnimationDirection;
    }

    private AdAnimationDirection getAnimationDirectionInternal(String orientation) {

        // Null yields unknown; other names are matched ignoring case, so "left" gives
        // ANIMATION_DIRECTION_LEFT.
        if (orientation == null) {
            return AdAnimationDirection.ANIMATION_DIRECTION_UNKNOWN;
        }
        if (orientation.equalsIgnoreCase("UP")) {
            return AdAnimationDirection.ANIMATION_DIRECTION_UP;
        } else if (orientation.equalsIgnoreCase("DOWN")) {
            return AdAnimationDirection.ANIMATION_DIRECTION_DOWN;
        } else if (orientation.equalsIgnoreCase("LEFT")) {
            return AdAnimationDirection.ANIMATION_DIRECTION_LEFT;
        } else if (orientation.equalsIgnoreCase("RIGHT")) {
            return AdAnimationDirection.ANIMATION_DIRECTION_RIGHT;
        }

        return AdAnimationDirection.ANIMATION_DIRECTION_UNKNOWN;
    }

    /**
     * Returns the list held by this unit itself, so changes made by the caller alter this unit.
     */
    public ArrayList<AdComponent> getAdComponents() {
        return mAdComponentList;
    }

    public AdComponent getAdComponentAt(int index) {
        return mAdComponentList.get(index);
    }

    public AdComponent getCurrentAdComponent() {
        // Throws IndexOutOfBoundsException when the stored index is outside the list, for example
        // index 2 with two components.
        return mAdComponentList.get(mAdComponentListIndex);
    }

    public void setCurrentAdComponent(int index) {
        mAdComponentListIndex = index;
    }

    public void addAdComponent(AdComponent component) {
        mAdComponentList.add(component);
    }

    @Override
    public void clearData() {
        // Each component releases its image bytes before the list is emptied.
        for (AdComponent component : mAdComponentList) {
            component.clearData();
        }
        // The index is not reset. getCurrentAdComponent throws until components are added again,
        // and getType returns TYPE_UNKNOWN.
        mAdComponentList.clear();
    }

    /**
     * Nothing in this class sets the expansion flag; it holds whatever setExpanded last stored.
     */
    boolean wasExpanded() {
        return mWasExpanded;
    }

    void setExpanded(boolean expanded) {
        mWasExpanded = expanded;
    }

    boolean wasOrientationTracked() {
        return mWasOrientationTracked;
    }

    void setOrientationTracked(boolean tracked) {
        mWasOrientationTracked = tracked;
    }
}

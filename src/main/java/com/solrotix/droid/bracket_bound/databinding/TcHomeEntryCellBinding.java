/*
 * Binds the tc_home_entry_cell layout, whose root is a HomeEntryCell, to typed references for
 * twenty-four required child views. Either inflate overload inflates the layout unattached,
 * optionally adds it to a parent and then calls bind. bind resolves the children one at a time in
 * a fixed order, nesting each check inside the previous one, and constructs the binding only when
 * all twenty-four are present. Any missing child ends the chain with one exception naming that
 * child's id, so a caller never receives a partly filled binding.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.view.HomeEntryCell;
import com.solrotix.droid.tc.view.IconView;
import com.solrotix.widgets.CombinerNetworkImageView;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class TcHomeEntryCellBinding implements ViewBinding {
    /**
     * Containers like this one are typed as LinearLayout. bind casts the view found at each such
     * id to that class and throws ClassCastException if the layout declares a different type
     * there.
     */
    public final LinearLayout bracketButton;
    public final LinearLayout contentRename;
    public final EspnFontableTextView editButton;
    public final ImageView entryChampionCircle;
    /**
     * Comes from the widgets package rather than the framework. bind casts the view found at
     * entry_champion_image to this class.
     */
    public final CombinerNetworkImageView entryChampionImage;
    /**
     * Three separate text views, one per fixed slot. The binding offers no list or index, so code
     * that fills them must address group1Name, group2Name and group3Name by name.
     */
    public final EspnFontableTextView group1Name;
    public final EspnFontableTextView group2Name;
    public final EspnFontableTextView group3Name;
    /**
     * Typed as plain View, so bind stores whatever view the layout has at group_divider without a
     * cast.
     */
    public final View groupDivider;
    /**
     * This is com.solrotix.droid.tc.view.IconView, a different type from the com.solrotix.widgets.IconView
     * used by the groups header binding.
     */
    public final IconView joinGroupIcon;
    public final EspnFontableTextView joinGroupText;
    public final LinearLayout joinGroupView;
    /**
     * max, per and pts keep their layout ids as names and are required text views like the others.
     * bind fails if any of them is absent.
     */
    public final EspnFontableTextView max;
    public final LinearLayout myGroupsView;
    public final EspnFontableTextView nameLabel;
    public final EspnFontableTextView per;
    /**
     * Unlike the other containers, this one is a FrameLayout. It is looked up separately from
     * postLockNoEntries and postLockStats, and all three must be present.
     */
    public final FrameLayout postLockContainer;
    public final EspnFontableTextView postLockNoEntries;
    public final LinearLayout postLockStats;
    public final EspnFontableTextView pts;
    /**
     * Same tc.view IconView type as joinGroupIcon and shareEntryIcon.
     */
    public final IconView renameIcon;
    public final LinearLayout shareEntry;
    public final IconView shareEntryIcon;
    public final EspnFontableTextView shareEntryText;
    /**
     * Kept with the concrete HomeEntryCell type, so getRoot can hand it out without callers having
     * to cast.
     */
    private final HomeEntryCell rootView;

    /**
     * Private, so instances come only from bind, which passes no null argument. Parameters follow
     * the same alphabetical order as the fields, and many share the type EspnFontableTextView, so
     * a new view must sit in the same position in this list, in the call in bind and in the
     * assignments. Otherwise two text views could be silently swapped.
     */
    private TcHomeEntryCellBinding(HomeEntryCell rootView, LinearLayout bracketButton, LinearLayout contentRename, EspnFontableTextView editButton, ImageView entryChampionCircle, CombinerNetworkImageView entryChampionImage, EspnFontableTextView group1Name, EspnFontableTextView group2Name, EspnFontableTextView group3Name, View groupDivider, IconView joinGroupIcon, EspnFontableTextView joinGroupText, LinearLayout joinGroupView, EspnFontableTextView max, LinearLayout myGroupsView, EspnFontableTextView nameLabel, EspnFontableTextView per, FrameLayout postLockContainer, EspnFontableTextView postLockNoEntries, LinearLayout postLockStats, EspnFontableTextView pts, IconView renameIcon, LinearLayout shareEntry, IconView shareEntryIcon, EspnFontableTextView shareEntryText) {
        this.rootView = rootView;
        this.bracketButton = bracketButton;
        this.contentRename = contentRename;
        this.editButton = editButton;
        this.entryChampionCircle = entryChampionCircle;
        this.entryChampionImage = entryChampionImage;
        this.group1Name = group1Name;
        this.group2Name = group2Name;
        this.group3Name = group3Name;
        this.groupDivider = groupDivider;
        this.joinGroupIcon = joinGroupIcon;
        this.joinGroupText = joinGroupText;
        this.joinGroupView = joinGroupView;
        this.max = max;
        this.myGroupsView = myGroupsView;
        this.nameLabel = nameLabel;
        this.per = per;
        this.postLockContainer = postLockContainer;
        this.postLockNoEntries = postLockNoEntries;
        this.postLockStats = postLockStats;
        this.pts = pts;
        this.renameIcon = renameIcon;
        this.shareEntry = shareEntry;
        this.shareEntryIcon = shareEntryIcon;
        this.shareEntryText = shareEntryText;
    }

    /**
     * The covariant HomeEntryCell return type still satisfies ViewBinding.getRoot, which declares
     * View.
     */
    @Override // androidx.viewbinding.ViewBinding
    public HomeEntryCell getRoot() {
        return this.rootView;
    }

    /**
     * Uses no parent, so the root's layout params from the XML are not resolved against one and
     * nothing is attached.
     */
    public static TcHomeEntryCellBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TcHomeEntryCellBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup while still inflating unattached lets the root's layout params be
        // generated for that parent. Attachment happens only through addView below, and a null
        // viewGroup with attachToParent true fails there.
        View inflate = layoutInflater.inflate(R.layout.tc_home_entry_cell, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TcHomeEntryCellBinding bind(View view) {
        // i is reassigned just before each lookup, so at the throw it holds the id of the first
        // child that came back null. For example, if bracket_button exists but content_rename does
        // not, only two lookups run and the message names content_rename.
        int i = R.id.bracket_button;
        LinearLayout bracketButton = (LinearLayout) view.findViewById(R.id.bracket_button);
        if (bracketButton != null) {
            i = R.id.content_rename;
            LinearLayout contentRename = (LinearLayout) view.findViewById(R.id.content_rename);
            if (contentRename != null) {
                i = R.id.edit_button;
                EspnFontableTextView editButton = (EspnFontableTextView) view.findViewById(R.id.edit_button);
                if (editButton != null) {
                    i = R.id.entry_champion_circle;
                    ImageView entryChampionCircle = (ImageView) view.findViewById(R.id.entry_champion_circle);
                    if (entryChampionCircle != null) {
                        i = R.id.entry_champion_image;
                        CombinerNetworkImageView entryChampionImage = (CombinerNetworkImageView) view.findViewById(R.id.entry_champion_image);
                        if (entryChampionImage != null) {
                            i = R.id.group1_name;
                            EspnFontableTextView group1Name = (EspnFontableTextView) view.findViewById(R.id.group1_name);
                            if (group1Name != null) {
                                i = R.id.group2_name;
                                EspnFontableTextView group2Name = (EspnFontableTextView) view.findViewById(R.id.group2_name);
                                if (group2Name != null) {
                                    i = R.id.group3_name;
                                    EspnFontableTextView group3Name = (EspnFontableTextView) view.findViewById(R.id.group3_name);
                                    View groupDivider;
                                    // group_divider is looked up inside the condition and assigns
                                    // i as it goes. Because && short-circuits, a missing
                                    // group3_name skips this lookup and leaves i at group3_name,
                                    // which keeps the error message accurate.
                                    if (group3Name != null && (groupDivider = view.findViewById((i = R.id.group_divider))) != null) {
                                        i = R.id.join_group_icon;
                                        IconView joinGroupIcon = (IconView) view.findViewById(R.id.join_group_icon);
                                        if (joinGroupIcon != null) {
                                            i = R.id.join_group_text;
                                            EspnFontableTextView joinGroupText = (EspnFontableTextView) view.findViewById(R.id.join_group_text);
                                            if (joinGroupText != null) {
                                                i = R.id.join_group_view;
                                                LinearLayout joinGroupView = (LinearLayout) view.findViewById(R.id.join_group_view);
                                                if (joinGroupView != null) {
                                                    i = R.id.max;
                                                    EspnFontableTextView max = (EspnFontableTextView) view.findViewById(R.id.max);
                                                    if (max != null) {
                                                        i = R.id.my_groups_view;
                                                        LinearLayout myGroupsView = (LinearLayout) view.findViewById(R.id.my_groups_view);
                                                        if (myGroupsView != null) {
                                                            i = R.id.name_label;
                                                            EspnFontableTextView nameLabel = (EspnFontableTextView) view.findViewById(R.id.name_label);
                                                            if (nameLabel != null) {
                                                                i = R.id.per;
                                                                EspnFontableTextView per = (EspnFontableTextView) view.findViewById(R.id.per);
                                                                if (per != null) {
                                                                    i = R.id.post_lock_container;
                                                                    FrameLayout postLockContainer = (FrameLayout) view.findViewById(R.id.post_lock_container);
                                                                    if (postLockContainer != null) {
                                                                        i = R.id.post_lock_no_entries;
                                                                        EspnFontableTextView postLockNoEntries = (EspnFontableTextView) view.findViewById(R.id.post_lock_no_entries);
                                                                        if (postLockNoEntries != null) {
                                                                            i = R.id.post_lock_stats;
                                                                            LinearLayout postLockStats = (LinearLayout) view.findViewById(R.id.post_lock_stats);
                                                                            if (postLockStats != null) {
                                                                                i = R.id.pts;
                                                                                EspnFontableTextView pts = (EspnFontableTextView) view.findViewById(R.id.pts);
                                                                                if (pts != null) {
                                                                                    i = R.id.rename_icon;
                                                                                    // Cast to the tc.view IconView imported here, so a
                                                                                    // view of any other class at rename_icon throws
                                                                                    // ClassCastException.
                                                                                    IconView renameIcon = (IconView) view.findViewById(R.id.rename_icon);
                                                                                    if (renameIcon != null) {
                                                                                        i = R.id.share_entry;
                                                                                        LinearLayout shareEntry = (LinearLayout) view.findViewById(R.id.share_entry);
                                                                                        if (shareEntry != null) {
                                                                                            i = R.id.share_entry_icon;
                                                                                            IconView shareEntryIcon = (IconView) view.findViewById(R.id.share_entry_icon);
                                                                                            if (shareEntryIcon != null) {
                                                                                                i = R.id.share_entry_text;
                                                                                                EspnFontableTextView shareEntryText = (EspnFontableTextView) view.findViewById(R.id.share_entry_text);
                                                                                                if (shareEntryText != null) {
                                                                                                    // Reached only when all twenty-four lookups have
                                                                                                    // succeeded. The root is cast to HomeEntryCell last,
                                                                                                    // so a root of another type throws
                                                                                                    // ClassCastException only after every child has been
                                                                                                    // found.
                                                                                                    return new TcHomeEntryCellBinding((HomeEntryCell) view, bracketButton, contentRename, editButton, entryChampionCircle, entryChampionImage, group1Name, group2Name, group3Name, groupDivider, joinGroupIcon, joinGroupText, joinGroupView, max, myGroupsView, nameLabel, per, postLockContainer, postLockNoEntries, postLockStats, pts, renameIcon, shareEntry, shareEntryIcon, shareEntryText);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is the single exit for every failed lookup. getResourceName turns the numeric id
        // held in i into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

/*
 * Shows one tab of the group directory as a sectioned RecyclerView. The SUGGESTED tab has two
 * sections. Previous Groups is filled from the shared-preferences cache or, when the cache is
 * empty, from the last-year's groups request, which then writes the cache; Featured Groups comes
 * from a groups request. Other tabs get a flat list that loads 30 more groups as the user scrolls.
 * onResume clears the adapter and reloads, onPause unsubscribes both requests, and tapping a group
 * cell sets it as the Controller's active group and opens GroupResultsActivity.
 */
package com.solrotix.droid.tc.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.bracket_bound.databinding.TcGroupDirectoryFragmentBinding;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.data.ApiManager;
import com.solrotix.droid.tc.data.Group;
import com.solrotix.droid.tc.data.response.EntriesResponse;
import com.solrotix.droid.tc.data.response.Entry;
import com.solrotix.droid.tc.data.response.GroupsResponse;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import rx.Observer;
import rx.Subscription;

public class GroupDirectoryFragment extends Fragment {

	private static final String TAG = GroupDirectoryFragment.class.toString();
	/**
	 * Groups per request; getGroups asks from offset currentGroups, so the second page starts at
	 * 30.
	 */
	private static final int PAGE_SIZE = 30;

	private static final String PREVIOUS_GROUPS_SECTION = "Previous Groups";
	private static final String FEATURED_GROUPS_SECTION = "Featured Groups";
	private static final String GROUP_TYPE_SUGGESTED = "SUGGESTED";

	/**
	 * Section titles in display order. The list is non-empty only for SUGGESTED, and a title is
	 * removed once its section comes back empty.
	 */
	private final List<String> sections = new ArrayList<>();

	private Subscription groupsSubscription;
	private Subscription previousGroupsSubscription;
	private RecyclerView recyclerView;
	private SectionedRecyclerViewAdapter groupDirectoryRecyclerViewAdapter;
	private String groupType;
	/**
	 * Offset for the next page, increased by each batch the adapter accepts; after two full pages
	 * it is 60.
	 */
	private int currentGroups = 0;

	/**
	 * Only group cells open results; taps on any other row type, such as a section header, fail
	 * the isGroupCell check and do nothing.
	 */
	private final View.OnClickListener groupOnClickListener =
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int itemPosition = recyclerView.getChildLayoutPosition(v);
					if (isGroupCell(itemPosition)) {
						GroupViewHolder groupViewHolder = (GroupViewHolder) recyclerView.getChildViewHolder(v);
						Group group = groupViewHolder.getGroup();
						Controller.getInstance().setActiveGroup(group);

						Intent groupResultsIntent = new Intent(getActivity(), GroupResultsActivity.class);
						groupResultsIntent.putExtra("isPreviousYearGroup", isPreviousSelected(itemPosition));
						groupResultsIntent.putExtra("extra_from_search", false);
						// groupType is this tab's section key, so every group opened from the
						// CELEBS tab is flagged as celebrity.
						groupResultsIntent.putExtra("extra_is_celebrity", groupType.equals("CELEBS"));
						startActivityForResult(groupResultsIntent, 1);
					}
				}
			};

	public static GroupDirectoryFragment newInstance(final String subSection) {
		GroupDirectoryFragment fragment = new GroupDirectoryFragment();
		Bundle args = new Bundle();
		args.putString("groupType", subSection);
		fragment.setArguments(args);
		return fragment;
	}

	public GroupDirectoryFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The retained instance keeps sections and currentGroups across configuration changes
		// while the view is rebuilt.
		super.setRetainInstance(true);

		if (getArguments() != null) {
			groupType = getArguments().getString("groupType", "");
		}

		// Only SUGGESTED gets section headers; other types leave sections empty and use the
		// unsectioned adapter.
		if (groupType.equals(GROUP_TYPE_SUGGESTED)) {
			sections.add(PREVIOUS_GROUPS_SECTION);
			sections.add(FEATURED_GROUPS_SECTION);
		}
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
	                         final ViewGroup container,
	                         final Bundle savedInstanceState) {

		TcGroupDirectoryFragmentBinding groupDirectoryFragmentBinding =
				TcGroupDirectoryFragmentBinding.inflate(inflater,
						container, false);

		FrameLayout groupDirectoryFragmentView = groupDirectoryFragmentBinding.getRoot();
		recyclerView = groupDirectoryFragmentBinding.groupDirectoryRecyclerView;

		if (sections.size() > 0) {
			groupDirectoryRecyclerViewAdapter =
					new SectionedRecyclerViewAdapter(
							new GroupDirectoryViewHolderCustodian(), groupOnClickListener, sections);
		} else {
			groupDirectoryRecyclerViewAdapter =
					new SectionedRecyclerViewAdapter(
							new GroupDirectoryViewHolderCustodian(), groupOnClickListener);
		}

		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.setAdapter(groupDirectoryRecyclerViewAdapter);
		recyclerView.addItemDecoration(new GroupDirectoryItemDecoration(getContext()));

		if (!groupType.equals(GROUP_TYPE_SUGGESTED)) {  // suggested groups will not include paging
			recyclerView.addOnScrollListener(new PagingScrollListener() {
				@Override
				public void loadMore(int current_page, int offset, int totalItemsCount) {
					getGroups(groupType);
				}
			});
		}

		return groupDirectoryFragmentView;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Each resume starts again from offset 0 with an empty adapter, so returning to the tab
		// reloads from the first page instead of appending duplicates.
		currentGroups = 0;
		groupDirectoryRecyclerViewAdapter.clearItems();
		groupDirectoryRecyclerViewAdapter.notifyDataSetChanged();

		if (!groupType.equals(GROUP_TYPE_SUGGESTED)) {
			getGroups(groupType);
		} else {
			SharedPreferences savedPreferences = getContext()
					.getSharedPreferences("com.solrotix.droid.bracket_bound.shared_preferences_group_directory", Context.MODE_PRIVATE);
			Set<String> prevEntriesJsons =
					savedPreferences.getStringSet(GroupDirectoryActivity.getPreviousGroupsPrefsKey(), null);

			// A non-empty cache skips the network. An absent or empty set triggers the request,
			// whose onNext refills the cache.
			if (prevEntriesJsons != null && prevEntriesJsons.size() > 0) {
				Moshi moshi = new Moshi.Builder().build();
				JsonAdapter<Group> jsonAdapter = moshi.adapter(Group.class);
				List<Group> prevGroups = new ArrayList<>();
				try {
					for (String groupJson : prevEntriesJsons) {
						Group nextGroup = jsonAdapter.fromJson(groupJson);
						prevGroups.add(nextGroup);
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				addGroupsToAdapter(prevGroups, PREVIOUS_GROUPS_SECTION);
			} else {
				getPreviousGroups();
			}

			// Featured groups always come from the network, with the section title passed as the
			// request's group type.
			getGroups(FEATURED_GROUPS_SECTION);
		}

	}

	@Override
	public void onPause() {
		super.onPause();

		// Stops callbacks from arriving while paused; onResume issues fresh requests.
		if (groupsSubscription != null) {
			groupsSubscription.unsubscribe();
		}

		if (previousGroupsSubscription != null) {
			previousGroupsSubscription.unsubscribe();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	private void getGroups(final String section) {

		// Each call overwrites groupsSubscription, so onPause can unsubscribe only the latest
		// groups request.
		groupsSubscription = ApiManager.networkFacade().requestGroups(
				new Observer<GroupsResponse>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {

						if (e != null && e.getMessage() != null) {
							Log.e(TAG, e.getMessage());
						} else {
							Log.e(TAG, "Error return from getGroups()");
						}
					}

					@Override
					public void onNext(GroupsResponse groupsResponse) {
						if (groupsResponse != null) {
							List<Group> groups = groupsResponse.groups;
							boolean addedItems = false;

							// A sectioned adapter routes the batch by section name; the flat
							// adapter just appends it.
							if (sections.size() > 0) {
								addedItems = addGroupsToAdapter(groups, section);
							} else {
								addedItems = groupDirectoryRecyclerViewAdapter.addItems(groups);
							}

							// currentGroups advances only when the adapter took the batch, so the
							// next page starts after the rows actually added.
							if (addedItems) {
								groupDirectoryRecyclerViewAdapter.notifyDataSetChanged();
								currentGroups += groups.size();
							}
						}
					}
				}, null, "both", section, null, currentGroups,
				PAGE_SIZE);
	}

	private void getPreviousGroups() {

		previousGroupsSubscription = ApiManager.networkFacade().requestLastYearsGroups(
				new Observer<EntriesResponse>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
                        if (e != null && e.getMessage() != null) {
                            Log.e(TAG, e.getMessage());
                        } else {
                            Log.e(TAG, "Error return from getPreviousGroups()");
                        }
					}

					@Override
					public void onNext(EntriesResponse entriesResponse) {
						if (entriesResponse != null) {
							Moshi moshi = new Moshi.Builder().build();
							JsonAdapter<Group> jsonAdapter = moshi.adapter(Group.class);
							// Groups are de-duplicated with Group.equals across all entries, so a
							// group holding two of the user's entries is listed once; the TreeSet
							// also keeps the stored JSON strings unique.
							Set<String> prevGroupJsons = new TreeSet<>();
							List<Group> prevGroups = new ArrayList<>();
                            List<Entry> entries = entriesResponse.entry;
                            if (entries != null) {
                                for (Entry entry : entries) {
                                    if (entry != null && entry.groups != null) {
                                        for (Group group : entry.groups) {
                                            if (!prevGroups.contains(group)) {
                                                prevGroups.add(group);
                                                prevGroupJsons.add(jsonAdapter.toJson(group));
                                            }
                                        }
                                    }
                                }
                            }
							Context context =  getContext();
							// getContext is null once the fragment is detached. In that case the
							// cache write is skipped, but the adapter is still updated.
							if (context != null) {
								SharedPreferences.Editor previousGroupsEditor =
										context.getSharedPreferences("com.solrotix.droid.bracket_bound.shared_preferences_group_directory", Context.MODE_PRIVATE).edit();
								previousGroupsEditor.putStringSet(
										GroupDirectoryActivity.getPreviousGroupsPrefsKey(), prevGroupJsons).commit();
							}

							addGroupsToAdapter(prevGroups, PREVIOUS_GROUPS_SECTION);
						}
					}
				}, PREVIOUS_GROUPS_SECTION, 0,
				PAGE_SIZE);
	}

	private boolean addGroupsToAdapter(List<Group> newGroups, String section) {
		boolean addedItems = false;

		// An empty batch for a section that has no items yet removes the section and its header
		// instead of showing an empty heading. This counts as a change, so the caller refreshes
		// the list.
		if (groupDirectoryRecyclerViewAdapter.getItemsInSection(section).size() == 0
				&& newGroups.size() == 0) {
			sections.remove(section);
			groupDirectoryRecyclerViewAdapter.removeSection(section);
			// removing sections changes the item indexes we arranged in our items list
			groupDirectoryRecyclerViewAdapter.initializeItemsAndIndexes(false);
			groupDirectoryRecyclerViewAdapter.notifyDataSetChanged();
			addedItems = true;
		} else {
			addedItems = groupDirectoryRecyclerViewAdapter.addItems(newGroups, section);

			if (addedItems) {
				groupDirectoryRecyclerViewAdapter.notifyDataSetChanged();
			}
		}

		return addedItems;
	}

	private boolean isGroupCell(int itemPosition) {
		return groupDirectoryRecyclerViewAdapter.getItemViewType(itemPosition) == R.layout.tc_group_cell;
	}

	/**
	 * Looks up the row's section only while a Previous Groups section exists; on flat tabs, or
	 * after that section was removed, it returns false.
	 */
	private boolean isPreviousSelected(int itemPosition) {
		if (sections.contains(PREVIOUS_GROUPS_SECTION)) {
			String section = groupDirectoryRecyclerViewAdapter.getItemSection(itemPosition);
			return PREVIOUS_GROUPS_SECTION.equals(section);
		}

		return false;
	}
}

/*
 * Feeds a RecyclerView with import options held as ImportTypeHolder.ImportType items. Callers fill
 * the list with chained addItem calls after clearData, and must notify the adapter themselves,
 * since neither method does. Each item's SelectionType ordinal is its view type, which picks the
 * layout. Binding fills whatever text and logo views that layout has, greys out disabled items and
 * forwards taps to the supplied listener. It also slides rows in the first time each position
 * appears.
 */
package com.solrotix.droid.tc.ui.vertbrac;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.solrotix.droid.bracket_bound.R;

import java.util.ArrayList;
import java.util.List;

public class ImportBracketAdapter extends RecyclerView.Adapter<ImportTypeHolder> {
    private final List<ImportTypeHolder.ImportType> importBracketData = new ArrayList();
    private final OnImportItemClickListener importItemClickListener;
    /**
     * Holds the highest position already animated; -1 means none, so the first bind animates.
     */
    private int lastPosition = -1;
    /**
     * A teamId with this value marks a play-in entry, whose logo is drawn without a specific team.
     */
    private static int PLAY_IN_GAME_TEAM_ENTRY_ID = -1;

    public interface OnImportItemClickListener {
        void onClick(View view, ImportTypeHolder.ImportType importType, int position);
    }

    public ImportBracketAdapter(OnImportItemClickListener importItemClickListener) {
        this.importItemClickListener = importItemClickListener;
    }

    public void clearData() {
        this.importBracketData.clear();
        this.lastPosition = -1;
    }

    public ImportBracketAdapter addItem(ImportTypeHolder.ImportType importType) {
        this.importBracketData.add(importType);
        return this;
    }

    @Override
    public ImportTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Bracket selections get the layout with the champion logo; other types use the plain row,
        // where the logo or description view may be absent.
        if (viewType == BracketImportActivity.SelectionType.MY_BRACKET.ordinal() || viewType == BracketImportActivity.SelectionType.FEATURED.ordinal()) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.import_bracket_item, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.import_recycler_item, parent, false);
        }
        return new ImportTypeHolder(view);
    }

    @Override
    public void onBindViewHolder(ImportTypeHolder holder, final int position) {
        final ImportTypeHolder.ImportType importTypeItem = this.importBracketData.get(position);
        holder.title.setText(importTypeItem.name);
        // The description and logo views are null in layouts that lack them, so each one is
        // checked.
        if (holder.description != null) {
            holder.description.setText(importTypeItem.description);
        }
        if (holder.teamChampLogo != null) {
            if (importTypeItem.teamId == PLAY_IN_GAME_TEAM_ENTRY_ID) {
                BracketUtility.setImageViewForTeam(holder.teamChampLogo, null, true, (int) holder.teamChampLogo.getResources().getDimension(R.dimen.import_bracket_image_dimen));
            } else {
                BracketUtility.setImageViewForTeam(holder.teamChampLogo, importTypeItem.teamId, false);
            }
        }
        if (importTypeItem.isDisabled) {
            holder.title.setTextColor(holder.container.getResources().getColor(R.color.import_disabled));
            if (holder.description != null) {
                holder.description.setTextColor(holder.container.getResources().getColor(R.color.import_disabled));
            }
        } else {
            holder.title.setTextColor(holder.container.getResources().getColor(com.evtetec.ads.R.color.black));
            if (holder.description != null) {
                holder.description.setTextColor(holder.container.getResources().getColor(R.color.import_description));
            }
        }
        // The listener receives the position captured when this row was bound.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ImportBracketAdapter.this.importItemClickListener.onClick(view, importTypeItem, position);
            }
        });
        setAnimation(holder.container, position);
    }

    @Override
    public int getItemCount() {
        return this.importBracketData.size();
    }

    private void setAnimation(View viewToAnimate, int position) {
        // Only positions beyond lastPosition animate, so scrolling back does not replay the slide;
        // clearData resets this.
        if (position > this.lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            this.lastPosition = position;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return this.importBracketData.get(position).type.ordinal();
    }
}

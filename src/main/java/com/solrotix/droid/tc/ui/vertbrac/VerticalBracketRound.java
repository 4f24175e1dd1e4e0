/*
 * One round of a vertically paged bracket: a LinearLayout of GameViews, with connector lines drawn
 * to the next round and margins animated when the page changes state. setBracketState stores the
 * round and paging state, then BracketUtility.reDrawViews builds the children and fills mGameViews
 * and mRegionLabels. Later reDrawViews calls either rebuild everything or refresh only the changed
 * games. setState recolors the line paint and recomputes every game's margins through setMargins,
 * which can animate each view frame by frame and report each margin change to the listener's
 * adjustScroll. regionHeight and HALF_SPACE are static, so all instances share them.
 */
package com.solrotix.droid.tc.ui.vertbrac;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.data.Game;
import com.solrotix.droid.tc.data.Team;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class VerticalBracketRound extends LinearLayout implements PagedBracketRound {
	/**
	 * Becomes true after the first reDrawViews and tells a full rebuild to remove the old children
	 * first.
	 */
	private boolean hasDrawn = false;
	private AnimationCompletedListener mListener;
	protected PagedBracketRound.STATE mPagedState = STATE.NEXT;
	protected final List<GameView> mGameViews = new ArrayList<GameView>();
	private final List<TextView> mRegionLabels = new ArrayList<TextView>();

	private BracketState mBracketState;
	private int mPageWidth = 0;

	private final Paint mPaint;
	protected final int mHoriSpace;
	/**
	 * Half of mHoriSpace, cached once for all instances the first time drawLine runs. The value -1
	 * means it has not been computed yet.
	 */
	private static int HALF_SPACE = -1;
	protected final int mAnimationDuration;
	/**
	 * Height of a region label, measured once from this page's first label and shared by all
	 * instances. The value 0 means it has not been measured yet.
	 */
	static int regionHeight = 0;

	public VerticalBracketRound(Context context) {
		this(context, null);
	}

	public VerticalBracketRound(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public VerticalBracketRound(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.vertical_bracket_stroke_size));
		mPaint.setColor(getResources().getColor(R.color.vertical_bracket_line));
		mHoriSpace = (int) getResources().getDimension(R.dimen.vertical_bracket_horizontal_space);
		mAnimationDuration = getResources().getInteger(R.integer.vertical_bracket_anim_duration);

		// Lets the framework call draw on this ViewGroup; without it the connector lines may never
		// be painted.
		setWillNotDraw(false);
	}

	@Override
	public void setAnimationListener(AnimationCompletedListener l) {
		mListener = l;
	}

	@Override
	public void setBracketState(BracketState bracketState, STATE state, OnTeamSelectedListener onTeamSelectedListener, OnPageRenderedListener pageRenderedListener) {
		mBracketState = bracketState;
		mPagedState = state;
		// Passing true forces a full rebuild, which is the only path where a null gamesChanged is
		// allowed.
		reDrawViews(onTeamSelectedListener, null, true, pageRenderedListener);
		// Called after the labels exist so the static region height can be measured and cached.
		getRegionHeight();
	}

	@Override
	public void reDrawViews(final OnTeamSelectedListener teamSelectedListener, Set<Integer> gamesChanged, boolean didGoFinal, OnPageRenderedListener pageRenderedListener) {
		// When true, all views are rebuilt. When false, gamesChanged must be non-null and only ids
		// in [minGame, maxGame) are refreshed; for example, with minGame 32, game 35 updates
		// mGameViews index 3.
		if (didGoFinal) {
			updatePaint();
			if (hasDrawn) {
				// Clearing both lists and the children keeps the rebuild from adding duplicates.
				mGameViews.clear();
				mRegionLabels.clear();
				removeAllViews();
			}

			BracketUtility.reDrawViews(getContext(),
					mBracketState, mPagedState,
					this, mGameViews, mRegionLabels, this,
					teamSelectedListener,
					pageRenderedListener);
		} else {
			final List<Game> schedules = Controller.getInstance().getData().getGames();
			for (Integer gameIndex : gamesChanged) {
				if (gameIndex >= mBracketState.minGame && gameIndex < mBracketState.maxGame) {
					mGameViews.get(gameIndex - mBracketState.minGame).updateTeam(schedules.get(gameIndex));
				}
			}
		}
		hasDrawn = true;
	}

	@Override
	public void setState(STATE state, boolean animate) {
		// An unchanged state with animate true still re-runs the margin layout.
		STATE oldState = mPagedState;

		// We will not animate everything if the state of the VerticalBracketRound did not change
		if (state == oldState && !animate) {
			return;
		}

		mPagedState = state;
		// CURRENT pages draw lines in the connector color, and every other state uses the second
		// color.
		updatePaint();
		updateViewsAndRegions(animate, oldState);
	}

	private void updatePaint() {
		if (mPagedState == STATE.CURRENT) {
			mPaint.setColor(getResources().getColor(R.color.bracket_connector_color));
		} else {
			mPaint.setColor(getResources().getColor(R.color.tc_ebebeb));
		}
	}

	/**
	 * Applies the final margins at once by passing an interpolated time of 1.0.
	 */
	private void updateGameViewSpacingNoAnimation() {

		int index = -1;
		for (GameView gameView : mGameViews) {
			// index starts at -1 and is pre-incremented, so the first view gets index 0.
			final boolean isFirst = ++index == 0;
			final boolean isEndOfRegion = BracketUtility.lastGameInRegion(index, mBracketState);
			final boolean isEndOfRound = (index == mGameViews.size() - 1);
			setMargins(gameView, BracketUtility.getGameCellHeight(getContext(), null, gameView.getGame(), mBracketState), isFirst, isEndOfRegion, isEndOfRound, 1.0f, index);
		}

	}

	protected void updateViewsAndRegions(boolean animate, STATE oldState) {
		if (!animate) {
			updateGameViewSpacingNoAnimation();
		} else {
			int index = -1;

			for (final GameView animatedView : mGameViews) {
				index++;
				// A final copy, so the anonymous Animation can capture it.
				final int finalIndex = index;

				Animation animation = new Animation() {
					@Override
					protected void applyTransformation(float interpolatedTime, Transformation t) {
						// Cell height and region flags are recomputed on every frame from the
						// current mBracketState.
						BracketState bracketState = mBracketState;
						int gameCellHeight = BracketUtility.getGameCellHeight(getContext(), null, animatedView.getGame(), bracketState);
						boolean isFirst = finalIndex == 0;
						boolean isEndOfRegion = BracketUtility.lastGameInRegion(finalIndex, bracketState);
						boolean isEndOfRound = (finalIndex == mGameViews.size() - 1);
						setMargins(animatedView, gameCellHeight, isFirst, isEndOfRegion, isEndOfRound, interpolatedTime, finalIndex);
					}
				};

				animation.setDuration(mAnimationDuration);
				animatedView.startAnimation(animation);
			}
		}

		// Region labels are visible only on the CURRENT page; on other pages they turn transparent
		// but keep their space.
		for (TextView t : mRegionLabels) {
			if (mPagedState == STATE.CURRENT) {
				t.setTextColor(getResources().getColor(R.color.vertical_bracket_region_label));
			} else {
				t.setTextColor(getResources().getColor(com.evtetec.ads.R.color.transparent));
			}
		}
	}

	@Override
	public boolean updateTeamSelected(Game game, Team team, boolean newSelected) {
		// A game id minus minGame gives the position in mGameViews, and a null game maps to the
		// first view.
		int gameIndex = game != null ? game.getGameId() - mBracketState.minGame : 0;
		GameView gameView = mGameViews.get(gameIndex);

		return gameView.updateTeam(game);
	}

	@Override
	public void setMargins(final GameView selectedViewByUser, int newCellHeight, final boolean isFirst, final boolean isEndOfRegion, boolean isEndOfRound, float interpolatedTime, int finalIndex) {
		// At time 0 nothing would change, so skipping avoids a layout pass and an adjustScroll
		// call with zero offsets.
		if (interpolatedTime == 0f) {
			return;
		}

		boolean isInLockMode = BracketUtility.useLockedBracketState();

		LayoutParams currentLayoutParams = (LayoutParams) selectedViewByUser.getLayoutParams();

		LayoutParams mLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		int leftMargin = (int) getResources().getDimension(R.dimen.vertical_bracket_game_cell_current_left_margin);
		int topMargin = 0;
		int bottomMargin = mHoriSpace;

		// In the NEXT state, games are spaced out so each sits opposite a pair of the previous
		// round. The bottom margin is one cell height plus the gap times 0, 1 or 2 (2 for two or
		// more games per region); for example, a cell of 100 with a gap of 20 and four games per
		// region gives 140.
		if (mPagedState == STATE.NEXT) {
			int multiplier = 0;
			switch (mBracketState.gamesPerRegion) {
				case 0:
					multiplier = 0;
					break;
				case 1:
					multiplier = 1;
					break;
				default:
				case 2:
					multiplier = 2;
					break;
			}

			bottomMargin = newCellHeight + (mHoriSpace * multiplier);

			int underlayerRegionToMove = (int) getContext().getResources().getDimension(R.dimen.vertical_game_fin_height);

			// The first game is pushed down half a cell plus half a gap (100 and 20 give 60). With
			// no games per region, the region height is used in place of the gap.
			if (isFirst) {
				if (mBracketState.gamesPerRegion <= 0) {
					topMargin += (int) (0.5 * (newCellHeight + regionHeight));
					bottomMargin += regionHeight;
				} else {
					topMargin += (int) (0.5 * (newCellHeight + mHoriSpace));
					if (isInLockMode && mBracketState.ordinal() == BracketState.Rof32.ordinal()) {
						//top margin be pulled back to accommodate lockdown
						topMargin -= underlayerRegionToMove;
					}
				}
			} else if (isEndOfRound) {
				// The last game of the round gets the fixed last-game margin, plus the fin height
				// in lock mode.
				bottomMargin = mHoriSpace + (int) getResources().getDimension(R.dimen.vertical_bracket_last_game_bottom_margin);
				if (isInLockMode) {
					bottomMargin += underlayerRegionToMove;
				}
			} else if (isEndOfRegion && multiplier > 1) {
				// One gap less at a region end, where the region label takes that space.
				bottomMargin -= mHoriSpace;
			}

			// Applied after the branches above, so in lock mode on Rof32 it also shortens the
			// first and last games.
			if (isInLockMode && mBracketState.ordinal() == BracketState.Rof32.ordinal()) {
				bottomMargin -= underlayerRegionToMove * 2;
			}

			leftMargin = 0;

		} else if (isEndOfRound) {
			bottomMargin = mHoriSpace;
		} else if (isEndOfRegion) {
			bottomMargin = 0;
		}

		// Near the end, the exact target is used so rounding leaves no residue. Earlier frames
		// move from the current margins toward the target through BracketUtility.updateSize.
		if (interpolatedTime >= .99f) {
			mLayoutParams.setMargins(leftMargin, topMargin, 0, bottomMargin);
		} else {
			topMargin = BracketUtility.updateSize(currentLayoutParams.topMargin, topMargin, interpolatedTime);
			bottomMargin = BracketUtility.updateSize(currentLayoutParams.bottomMargin, bottomMargin, interpolatedTime);
			mLayoutParams.setMargins(leftMargin, topMargin, 0, bottomMargin);
		}

		selectedViewByUser.setLayoutParams(mLayoutParams);
		// currentLayoutParams was read before the new params were set, so the offsets are this
		// frame's change (old minus new) for the listener to adjust scrolling.
		if (mListener != null && currentLayoutParams != null) {
			final int topOffset = (currentLayoutParams.topMargin - topMargin);
			final int bottomOffset = (currentLayoutParams.bottomMargin - bottomMargin);
			mListener.adjustScroll(mBracketState, finalIndex, topOffset, bottomOffset);
		}
	}

	protected int getRegionHeight() {
		// Measured once, from the first label. If that label has not been laid out yet, it is
		// measured unconstrained; with no labels the result stays 0.
		if ((regionHeight == 0) && !mRegionLabels.isEmpty()) {
			TextView regionName = mRegionLabels.get(0);
			regionHeight = regionName.getMeasuredHeight();
			if (regionHeight == 0) {
				regionName.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
				regionHeight = regionName.getMeasuredHeight();
			}
		}

		return regionHeight;
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		// The page width needs the display size, so it is computed lazily on the first draw; Fi4
		// uses the Final Four width fraction.
		initPageWidth();

		if (mGameViews.size() > 0) {
			// The first game's measured height is used for every row.
			int cellHeight = mGameViews.get(0).getMeasuredHeight();
			for (int i = 0; i < mGameViews.size(); i++) {
				GameView game = mGameViews.get(i);
				drawLine(canvas, game, i, mPageWidth, cellHeight);
			}
		}
	}

	private void initPageWidth() {
		if (mPageWidth == 0) {
			WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
			if (windowManager != null) {
				Display display = windowManager.getDefaultDisplay();

				if (mBracketState == BracketState.Fi4) {
					mPageWidth = (int) (CustomPagerAdapter.FINAL_FOUR_WIDTH * display.getWidth());
				} else {
					mPageWidth = (int) (CustomPagerAdapter.PAGE_WIDTH * display.getWidth());
				}
			}
		}
	}

	/**
	 * Draws a horizontal line from 5 px inside the game's right edge to halfway toward the page
	 * edge (right 300, page 500 gives 400). Even-indexed games then drop a vertical line and run a
	 * line to the page edge, and odd-indexed games rise to meet it, forming each pair's bracket.
	 */
	void drawLine(Canvas canvas, View v, int index, final int pageWidth, final int cellHeight) {
		final int componentHeight = (int) (0.5 * cellHeight);

		if (HALF_SPACE == -1) { //prevents this from being recalculated.
			HALF_SPACE = mHoriSpace / 2;
		}

		final int startX = v.getRight() - 5;
		final int endX = (v.getRight() + (pageWidth - v.getRight()) / 2);
		final int startY = v.getTop() + componentHeight;
		final int endY = startY;

		// Draw horizontal line
		canvas.drawLine(startX, startY, endX, endY, mPaint);

		// Draw vertical line
		if (index % 2 == 0) {
			// Reaches down half a cell plus half a gap, to the midpoint before the next game. With
			// at most one game per region, half the region height is added to cross the label
			// between them.
			int endPreY = startY + componentHeight + HALF_SPACE;

			if (mBracketState.gamesPerRegion <= 1) {
				endPreY += (int) (0.5 * getRegionHeight());
			}

			canvas.drawLine(endX, startY, endX, endPreY, mPaint);
			if (mBracketState.gamesPerRegion <= 1) {
				// With at most one game per region, the outgoing line sits HALF_SPACE higher than
				// the vertical line's end.
				canvas.drawLine(endX, endPreY - HALF_SPACE, pageWidth, endPreY - HALF_SPACE, mPaint);
			} else {
				canvas.drawLine(endX, endPreY, pageWidth, endPreY, mPaint);
			}
		} else {
			int startPreY = startY - componentHeight - HALF_SPACE;
			if (mBracketState.gamesPerRegion <= 1) {
				startPreY -= (int) (0.5 * getRegionHeight());
			}

			canvas.drawLine(endX, startY, endX, startPreY, mPaint);
		}
	}
}

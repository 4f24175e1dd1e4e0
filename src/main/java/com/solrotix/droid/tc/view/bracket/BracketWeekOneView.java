/*
 * Builds one section of the bracket as three columns: eight team buttons, four game buttons and
 * two game labels. Each of these children gets its own matchup-preview icon view. The constructor
 * links each child to source and target games from the Controller's shared Data. onLayout
 * positions the columns from cell sizes derived from the screen. draw runs after the children are
 * drawn and uses their laid-out edges to paint connector lines from each button to its next-round
 * slot.
 */
package com.solrotix.droid.tc.view.bracket;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.data.Data;
import com.solrotix.droid.tc.data.Game;
import com.solrotix.droid.tc.data.Team;
import com.solrotix.droid.tc.util.Utils;
import com.solrotix.onboarding.OneIdService;

public class BracketWeekOneView extends ViewGroup {

	TeamButton[] mTeamButton;
	GameButton[] mGameButton;
	GameLabel[] mGameLabel;
	ImageView []matchupPreview;

	Paint linePaint;

	public BracketWeekOneView(Context context, int section, int topRef, 
			boolean naviRefBool, BaseUserEntitlementManager entitlementManager, OneIdService oneIdService) {
		super(context);

		mTeamButton = new TeamButton[8];
		mGameButton = new GameButton[4];
		mGameLabel = new GameLabel[2];
		// There are 14 icons, one per child: slots 0–7 are for team buttons, 8–11 for game buttons
		// and 12–13 for labels.
		matchupPreview = new ImageView[14];
		linePaint = new Paint();
		
		// If the singleton is missing it is rebuilt, so the data lookups below always have a
		// Controller.
		Controller controller  = Controller.getInstance();
		if(controller == null) {
			Log.w("BracketWeekOneView", "null controller ref, re-initializing.");
			controller = Controller.init(context, entitlementManager, oneIdService);
		}
		Data data = controller.getData();

		// Init control vars
		mCellWidth = (int) (Utils.getScreenWidth(getContext()) * 0.470f);
		mCellHeight = (int) (Utils.getScreenHeight(getContext()) * 0.065f);

		mBasePaddingX = (int) (mCellWidth * 0.03f);
		mBaseLeftX = (int) (mCellWidth * 0.03f);
		mY = (int) (mCellHeight *  0.20f);
		mBasePaddingY = (int) (mCellHeight * 0.23f);
		
		// Section s uses teams 8s to 8s+7 and first-round games 4s to 4s+3. For section 1 that is
		// teams 8–15 and games 4–7.
		int winnerTeamIndex = section * 8;

		//Individual section
		int winnerGameIndex = section * 4; 
		int iterGameIndex = winnerGameIndex;

		// creates first row button
		for (int i = 1; i <= mTeamButton.length; i++) {
			mTeamButton[i-1] = new TeamButton(getContext());
			matchupPreview[i - 1] = new ImageView(context);
			mTeamButton[i-1].setMatchUpPreviewTrigger(matchupPreview[i - 1]);
			mTeamButton[i-1].setDefaultBackground();
			mTeamButton[i-1].setSource(data.getGames().get(iterGameIndex));
			mTeamButton[i-1].setTeam(data.getTeams().get(winnerTeamIndex));
			// For team index 8s+k this gives game 4s+k/2, the same game as the source, since
			// iterGameIndex advances once per pair.
			mTeamButton[i-1].setTarget(data.getGames().get(winnerTeamIndex/2));
			if (i % 2 == 0) {  // second button of a pair
				mTeamButton[i-1].setOpponent(mTeamButton[i-2]);
				mTeamButton[i-2].setOpponent(mTeamButton[i-1]);
				iterGameIndex += 1;
			}
			else  { // first button of a pair
				// The next slot is still null at this point. The pair's links are completed when
				// its second button is built.
				mTeamButton[i-1].setOpponent(mTeamButton[i]);
			}
			winnerTeamIndex += 1;
			
			addView(mTeamButton[i-1]);
			addView(mTeamButton[i-1].getMatchUpPreviewTrigger());
			
		}
		
		// creates second row buttons
		for (int i = 1; i <= mGameButton.length; i++) {
			mGameButton[i-1] = new GameButton(getContext());
			matchupPreview[i - 1 + mTeamButton.length] = new ImageView(context);
			mGameButton[i-1].setMatchUpPreviewTrigger(matchupPreview[i - 1 + mTeamButton.length]);
			mGameButton[i-1].setDefaultBackground();
			mGameButton[i-1].setSource(data.getGames().get(winnerGameIndex));
			// Pairs of games feed one game 32 and up. For section 1, games 4–7 target 34, 34, 35
			// and 35.
			mGameButton[i-1].setTarget(data.getGames().get(winnerGameIndex/2 + 32));
			if (i % 2 == 0) {
				mGameButton[i-1].setOpponent(mGameButton[i-2]);
				mGameButton[i-2].setOpponent(mGameButton[i-1]);
			}
			else {
				mGameButton[i-1].setOpponent(mGameButton[i]);
			}
			winnerGameIndex += 1;
			
			addView(mGameButton[i-1]);
			addView(mGameButton[i-1].getMatchUpPreviewTrigger());

		}
		
		// creates third row label

		winnerGameIndex = 32 + (section*2);
		
		for (int i = 1; i <= mGameLabel.length; i++) {
			mGameLabel[i-1] = new GameLabel(getContext());
			matchupPreview[i - 1 + mTeamButton.length + mGameButton.length] = new ImageView(context);
			mGameLabel[i-1].setMatchUpPreviewTrigger(matchupPreview[i - 1 + mTeamButton.length + mGameButton.length]);
			mGameLabel[i-1].setDefaultBackground();
			// For section 1 the labels show games 34 and 35, and both target game 49 ((34/2)+32).
			mGameLabel[i-1].setSource(data.getGames().get(winnerGameIndex));
			mGameLabel[i-1].setTarget(data.getGames().get(winnerGameIndex/2 + 32));
			
			addView(mGameLabel[i-1]);
			addView(mGameLabel[i-1].getMatchUpPreviewTrigger());
			winnerGameIndex += 1;

		}
		
		setWillNotDraw(false);
	}

	int mCellWidth;
	int mCellHeight;
	int mBasePaddingX;
	int mBaseLeftX;
	int mY;
	int mBasePaddingY;

	float startX1, startY1, endX1, endY1, startX2, startY2, endX2, endY2;

	@Override
	public void draw(Canvas canvas) {

		// The base draw runs first, so the connectors are painted over the children.
		super.draw(canvas);

		linePaint.setStrokeWidth(4.0f);
		linePaint.setStyle(Paint.Style.STROKE);
		
		linePaint.setStrokeWidth(2.0f);
		linePaint.setColor(getResources().getColor(R.color.bracket_connector_color));

		// Even indices are the upper button of a pair and draw downward. Odd indices draw upward,
		// so each pair's lines converge.
		for (int i = 0; i < 8; i++) {
			drawLine(canvas, mTeamButton[i], (i % 2 == 0), false);
		}
		
		for (int i = 0; i < 4; i++) {
			drawLine(canvas, mGameButton[i], (i % 2 == 0), true);
		}
		
	}

	// Draws the horizontal connector from a child and the vertical line towards its pair
	void drawLine(Canvas canvas, View prevChild, boolean even, boolean topRef) {

		startX1 = prevChild.getRight();
	
		// Team buttons start the horizontal stub 1/2.5 of a cell in from their pair-facing edge.
		// Game buttons use three quarters of a cell.
		if (even) {
			
			if (!topRef) {
				startY1 = (prevChild.getTop() + (mCellHeight / 2.5f));
			}
			else {
				startY1 = (prevChild.getTop() + (mCellHeight * 0.75f));
			}
		}
		else {
			
			if (!topRef) {
				startY1 = (prevChild.getBottom() - (mCellHeight / 2.5f));
			}
			else {
				startY1 = (prevChild.getBottom() - (mCellHeight * 0.75f));

			}
		}

		

		if (!topRef) {
			endX1 = prevChild.getRight() + mBasePaddingX + 
					(mCellWidth / 6);
		}
		else {
			endX1 = prevChild.getRight() + mBasePaddingX;
		}
		endY1 = startY1;

		canvas.drawLine(startX1, startY1, endX1, endY1, linePaint);

		// The vertical ends on the next column's edge. With the example sizes, team 0 (top 10)
		// ends at 10+(52+11)/2=41, which is game 0's top. Game 0 (top 41) ends at 41+22+52=115,
		// which is label 0's top.
		if (even) {
			if (!topRef) {
				startY1 = prevChild.getTop() + ((mCellHeight + mBasePaddingY) / 2);
			}
			else {
				startY1 = (prevChild.getTop() + ((mBasePaddingY * 2) + mCellHeight));
			}
		}
		else {
			if (!topRef) {
				startY1 = prevChild.getBottom() - ((mCellHeight + mBasePaddingY) / 2);
			}
			else {
				startY1 = prevChild.getBottom() - ((mBasePaddingY * 2)  + mCellHeight);

			}
		}
		canvas.drawLine(endX1, endY1, endX1, startY1, linePaint);
	}
	
	void layoutmatchUpPreviewIcon(TeamLabel teamLabel, int topMargin) {
		
		// The icon is a square whose side is 32% of the label's current height, so this must run
		// after the label is laid out. It is centred vertically in the cell.
		final int iconWidth = (int) (teamLabel.getHeight() * 0.32f );
		final int iconTop = topMargin + (this.mCellHeight - iconWidth) / 2;
		// The cast applies before the halving. With width 470 and icon 16: (int)(70.5-16)=54,
		// /2=27, so the icon spans right-43 to right-27.
		final int iconLeft = teamLabel.getRight() -  (int)(mCellWidth * 0.15 - iconWidth) / 2;
		layoutView(teamLabel.getMatchUpPreviewTrigger(), iconLeft - iconWidth, iconTop, iconLeft, iconTop + iconWidth);
		
		
		
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		
		// Layout is skipped in the layout editor, where the constructor's Controller and Data
		// lookups cannot supply children.
		if(isInEditMode()) {
			return;
		}
		
		int left;
		int top;
		
		left = mBaseLeftX;
		top = mY;
		
		for (int i = 0; i < mTeamButton.length; i++) {
			layoutView(mTeamButton[i] ,left, top, left + mCellWidth, top + mCellHeight);
			layoutmatchUpPreviewIcon(mTeamButton[i], top);
			
			top += mCellHeight + mBasePaddingY;
			// After each pair an extra 2×padding Y gap separates it from the next pair.
			if (i%2 != 0) {
				top += mBasePaddingY * 2;
			}
		}

		left += (mCellWidth + mBasePaddingX);
		// This starts the first game button at the point where the first team pair's connector
		// ends, (height+padding Y)/2 below the first team's top.
		top = (mY + (mCellHeight / 2) + (mBasePaddingY / 2));
		
		for (int i = 0; i < mGameButton.length; i++) {
			layoutView(mGameButton[i], left, top, left + mCellWidth, top + mCellHeight);
			layoutmatchUpPreviewIcon(mGameButton[i], top);
			// The step of 2 heights plus 4 paddings equals the span of one team pair plus its gap.
			top += ((mBasePaddingY * 4) + (mCellHeight * 2));

		}
		
		// The third column moves only 1.65 paddings further right, so the labels largely overlap
		// the game-button column horizontally.
		left += mBasePaddingX + ((int) (mBasePaddingX * 0.65f));
		top = (mY + mCellHeight + 
				mBasePaddingY + 
				((mCellHeight + mBasePaddingY + (mBasePaddingY * 2) ) / 2));
		
		for (int i = 0; i < mGameLabel.length; i++) {
			layoutView(mGameLabel[i], left, top, left + mCellWidth, top + mCellHeight);
			layoutmatchUpPreviewIcon(mGameLabel[i], top);
			// The step of 4 heights plus 8 paddings spans four team buttons with their gaps.
			top += ((mBasePaddingY * 4) + (mBasePaddingY * 2 * 2) + (mCellHeight * 4));

		}
	}
	
	private void layoutView(View child, int left, int top, int right, int bottom) {
		if (child != null) {
			child.layout(left, top, right, bottom);
		}

	}

}

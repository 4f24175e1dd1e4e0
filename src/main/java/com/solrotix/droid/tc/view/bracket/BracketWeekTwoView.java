/*
 * Builds one region of the week-two bracket: four GameButtons in a first column feed two
 * GameButtons in a second column, which feed one GameLabel. Each of these has its own
 * matchup-preview ImageView. The constructor takes games from the shared Data list at fixed
 * offsets from round. It gives each control a source game (whose picked winner it shows) and a
 * target game (the next game), and it pairs neighbouring buttons as opponents. onLayout places
 * everything from sizes derived from the screen. draw then strokes connector lines using the
 * children's laid-out bounds, so it relies on layout having already run.
 */
package com.solrotix.droid.tc.view.bracket;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.data.Data;
import com.solrotix.droid.tc.data.Game;
import com.solrotix.droid.tc.util.Utils;

import java.util.List;

public class BracketWeekTwoView extends ViewGroup
{
	GameButton[] mGameButtonS16 = new GameButton[4];
	GameButton[] mGameButtonE8 = new GameButton[2];
	GameLabel mGameLabel;
	/**
	 * Seven preview icons: indices 0-3 belong to the first-column buttons, 4-5 to the second
	 * column and 6 to the label.
	 */
	ImageView[] matchupPreview = new ImageView[7];
	Paint connectorPaint = new Paint();
	
	int mCellWidth, mCellHeight;
	int mBasePaddingX, mBasePaddingY;
	int mBaseLeftX;
	int mY;
	
	public BracketWeekTwoView(Context context, int round, int startGame, boolean leftToRight)
	{
		super(context);

		Controller controller = Controller.getInstance();
		Data data = controller.getData();

		// All geometry is a fraction of the screen. For example, a 1080 px wide screen gives
		// mCellWidth 507, and mBasePaddingX and mBaseLeftX are both 15.
		mCellWidth 	= (int) (0.47f * Utils.getScreenWidth(getContext()));
		mCellHeight = (int) (0.065f * Utils.getScreenHeight(getContext()));
		mBasePaddingX = (int)(0.03f * mCellWidth);
		mBaseLeftX = (int)(0.03f * mCellWidth);
		mY = 	(int)(1.65f * mCellHeight);
		mBasePaddingY = (int)(0.23f * mCellHeight);
		
		// First-column sources are games 32+round*4 to 35+round*4, and each pair shares a target.
		// For example, with round 1, games 36 and 37 both target 4/2+48 = 5/2+48 = 50, and games
		// 38 and 39 both target 51.
		int leftId = round * 4;
		List<Game> games = data.getGames();

		for (int i = 1; i <= mGameButtonS16.length; ++i)
		{
			// connect to S16
			mGameButtonS16[i-1] = new GameButton(getContext());
			matchupPreview[i-1] = new ImageView(context);
			mGameButtonS16[i-1].setMatchUpPreviewTrigger(matchupPreview[i-1]);
			mGameButtonS16[i-1].setDefaultBackground();
			mGameButtonS16[i-1].setSource(games.get(leftId + 32));
			mGameButtonS16[i-1].setTarget(games.get(leftId / 2 + 48));
			// For odd i, the partner at index i is not built yet, so the opponent is null at
			// first. When the even partner is built next, it sets the link in both directions.
			mGameButtonS16[i-1].setOpponent(mGameButtonS16[i%2 == 0 ? i-2 : i]);
			if (i%2 == 0) mGameButtonS16[i-2].setOpponent(mGameButtonS16[i-1]);
			addView(mGameButtonS16[i-1]);
			addView(mGameButtonS16[i-1].getMatchUpPreviewTrigger());

			leftId++;
		}

		// Second-column sources are 48+round*2 and 49+round*2, which are the first column's
		// targets, and both point at game 56+round. With round 1, games 50 and 51 both target 57.
		int counter1 = round * 2;
		for (int i = 1; i <= mGameButtonE8.length; ++i)
		{
			mGameButtonE8[i-1] = new GameButton(getContext());
			int previewId = i + 3;
			matchupPreview[previewId] = new ImageView(context);
			mGameButtonE8[i-1].setMatchUpPreviewTrigger(matchupPreview[previewId]);
			mGameButtonE8[i-1].setDefaultBackground();
			mGameButtonE8[i-1].setSource(games.get(48 + counter1));
			mGameButtonE8[i-1].setTarget(games.get(56 + counter1 / 2));
			mGameButtonE8[i-1].setOpponent(mGameButtonE8[i%2 == 0 ? i-2 : i]);
			if (i%2 == 0) mGameButtonE8[i-2].setOpponent(mGameButtonE8[i-1]);
			addView(mGameButtonE8[i-1]);
			addView(mGameButtonE8[i-1].getMatchUpPreviewTrigger());
			counter1++;
		} 

		mGameLabel = new GameLabel(getContext());
		matchupPreview[6] = new ImageView(context);
		mGameLabel.setMatchUpPreviewTrigger(matchupPreview[6]);

		// The label shows the winner of game 56+round, the second column's shared target. It
		// targets 60+round/2, so rounds 0 and 1 share game 60 through integer division.
		mGameLabel.setTarget(games.get(60 + round/2));
		mGameLabel.setDefaultBackground();
		mGameLabel.setSource(data.getGames().get(56 + round));
		addView(mGameLabel);
		addView(mGameLabel.getMatchUpPreviewTrigger());
		// A ViewGroup skips its own drawing by default, so the connector lines in draw would never
		// appear without this call.
		this.setWillNotDraw(false);
	}
	
	@Override
	public void draw(Canvas canvas)
	{
		super.draw(canvas);

		connectorPaint.setStrokeWidth(4);
		connectorPaint.setStyle(Paint.Style.STROKE);
		connectorPaint.setStrokeWidth(2);
		connectorPaint.setColor(getResources().getColor(R.color.bracket_connector_color));

		for (int i = 0; i < 4; ++i) 
		{
			// Buttons 0 and 1 join second-column button 0, and buttons 2 and 3 join button 1. Even
			// indices use the top edge and odd indices use the bottom edge.
			drawLine(canvas, mGameButtonS16[i], mGameButtonE8[ i == 0 || i == 1? 0:1 ], i%2 == 0,false);
		}

		for (int i = 0; i < 2; ++i) 
		{
			// Second-column button 0 meets the label's top edge, and button 1 meets its bottom
			// edge.
			drawLine(canvas, mGameButtonE8[i], mGameLabel, i%2 == 0, true);
		}
	}
	
	/**
	 * Scratch coordinates that drawLine overwrites on each call.
	 */
	float startX1, startX2, endX1, endX2;
	float startY1, startY2, endY1, endY2;
	
	/**
	 * Draws an L shape. It first runs a horizontal stub out of l's right edge, inset from l's top
	 * or bottom, and then a vertical drop at the stub's end to r's top or bottom edge. For the
	 * first column, the stub is mBasePaddingX + mCellWidth/6 long, which is 15 + 84 = 99 px at
	 * cell width 507 (the division is integer).
	 */
	void drawLine(Canvas canvas, View l, View r, boolean top, boolean e8)
	{
		startX1 = l.getRight();
		if(top)
		{
			if(!e8)
				startY1 = (l.getTop()+(float)mCellHeight/2.5f);
			else
				startY1 = (l.getTop()+(float)mCellHeight*0.75f);
		}
		else
		{
			if(!e8)
				startY1 = (l.getBottom()-(float)mCellHeight/2.5f);
			else
				startY1 = (l.getBottom()-(float)mCellHeight*0.75f);
		}
		if(!e8)
			endX1	   = (float)(l.getRight() + mBasePaddingX + mCellWidth/6);
		else
			endX1	   = (float)(l.getRight() + mBasePaddingX);

		endY1 	   = startY1;
		canvas.drawLine(startX1, startY1, endX1, endY1, connectorPaint);  

		if(top)
			startY1 = (float)(r.getTop());
		else
			startY1 = (float)(r.getBottom());

		canvas.drawLine(endX1, endY1, endX1, startY1, connectorPaint);  
	}
	
	/**
	 * Places a square icon whose side is 32% of the view's height, so the view must already be
	 * laid out. The icon is centred vertically in the cell and inset from the view's right edge.
	 * For example, with height 100 and cell width 507: side 32, top = top + 34, and the right
	 * inset is (int)(76.05 - 32)/2 = 22.
	 */
	void layoutmatchUpPreviewIcon(TeamLabel view, int top)
	{
		int offset = (int)(view.getHeight()*0.32f);
		int top_ivx = top + (mCellHeight - offset)/2;
		int right_ivx = view.getRight() - (int)(mCellWidth*0.15 - offset)/2;
		View child = view.getMatchUpPreviewTrigger();
		layoutView(child, right_ivx - offset, top_ivx, right_ivx, top_ivx + offset);
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		// In the layout editor the children are never positioned.
		if (isInEditMode()) {
			return;
		}

		// The l, t, r and b arguments are ignored, and every position comes from the cached
		// fields.
		int leftId = mBaseLeftX;
		int topId = mY, rightId = leftId + mCellWidth;
		int bottomId = topId + mCellHeight;
		int paddingY = mBasePaddingY;
		int paddingX = mBasePaddingX;

		for (int i = 0; i < mGameButtonS16.length; ++i)
		{
			layoutView(mGameButtonS16[i], leftId, topId, rightId,  bottomId);
			layoutmatchUpPreviewIcon(mGameButtonS16[i], topId);
			// Rows step by one cell plus padding, with an extra 3.25 cells after the second
			// button. With cell 100, padding 23 and mY 165, the tops are 165, 288, 736 and 859.
			topId += mCellHeight + paddingY;
			bottomId += mCellHeight + paddingY;
			if(i == 1){
				topId = (int)(topId + mCellHeight * 3.25);
				bottomId = (int)(bottomId + mCellHeight * 3.25);
			}
		}

		leftId = rightId + paddingX;
		rightId	= leftId + mCellWidth;
		// The second column starts halfway down one row step: 165 + 61 = 226, between 165 and 288.
		// A step of 46 + 525 = 571 then puts the second button at 797, between 736 and 859.
		topId = mY + (mCellHeight + paddingY)/2;
		bottomId = topId + mCellHeight;

		for (int i = 0; i < mGameButtonE8.length; ++i)
		{
			layoutView(mGameButtonE8[i], leftId, topId, rightId,  bottomId);
			layoutmatchUpPreviewIcon(mGameButtonE8[i], topId);
			topId += (int)(paddingY * 2 + mCellHeight * 5.25);
			bottomId += (int)(paddingY * 2 + mCellHeight * 5.25);
		}

		// The label's left edge is measured from the second column's left edge plus 1.65 padding
		// (15 + 9 = 24 px). Its top is mY + 123 + 212 = 500 with the numbers above.
		leftId = leftId + paddingX + (int)(0.65f*paddingX);
		topId = mY + (int)((mCellHeight + paddingY)+ (mCellHeight * 4.25f)/2); 
		rightId	= leftId + mCellWidth;
		bottomId = topId + mCellHeight;

		layoutView(mGameLabel, leftId, topId, rightId,  bottomId);
		layoutmatchUpPreviewIcon(mGameLabel, topId);
	}

	
	
	private void layoutView(View v, int l, int t, int r, int b)
	{
		if (v != null) {
			v.layout(l, t, r, b);
		}
	}
	
}

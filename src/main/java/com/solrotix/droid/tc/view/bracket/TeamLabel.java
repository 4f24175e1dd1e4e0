/*
 * A custom View that paints a team cell: logo, separator line, seed number and team name, dimmed
 * when unselected and mirrored when right-aligned. The logo comes from the shared BitmapCache, and
 * a cache miss starts an asynchronous load whose delegate installs the bitmap only if the label
 * still shows that team. The label listens to its Team for "thumbFile" changes to reload the logo,
 * and drops both the listener and the team on detach. matchUpPreviewRequest opens the match-up
 * preview for the guessed winners of a game and its paired game, or shows a toast when either is
 * missing.
 */
package com.solrotix.droid.tc.view.bracket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.control.Controller;
import com.solrotix.droid.tc.data.Game;
import com.solrotix.droid.tc.data.Team;
import com.solrotix.droid.tc.graphics.BitmapCache;
import com.solrotix.droid.tc.util.ToastHelper;
import com.solrotix.widgets.utilities.FontUtils;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class TeamLabel extends View implements PropertyChangeListener {
		
		//constants
		public static final String XMLNS = "http://schemas.android.com/res/com.solrotix.droid.tc";

		//attributes
		private Team mTeam;		//The team to draw
		private Bitmap mBitmap;	//helps handle layout and progressive downloads. mTeam should be a target of a property change and
								//reload the bitmap when the event occurs and invalidate. Draw will render the bitmap relative to the view size
		
		private boolean mRightAlignment;
		private int mCurrentGameId;
		/**
		 * Starts as true, so cells draw in the selected colors until setTeamUnSelected is called.
		 */
		boolean selected = true;
		
		/**
		 * A single paint is reused by every draw, so onDraw resets it before each pass to clear
		 * the previous pass's color, typeface and alignment.
		 */
		Paint p = new Paint();

		protected ImageView matchupPreviewTrigger;
		
		/**
		 * This constructor leaves both typefaces null, so text draws with the paint's default
		 * typeface.
		 */
		public TeamLabel(Context context) {
			super(context);			
		}
		
		public TeamLabel(Context context, AttributeSet attrs, int defStyle) {
			super(context, attrs, defStyle);
			
			setWillNotDraw(false);
			
			mMediumTypeface = FontUtils.getFont(context, "BentonSans-Medium.ttf");
			mRegTypeface = FontUtils.getFont(context, "BentonSans-Regular.ttf");
			
		}
		public TeamLabel(Context context, AttributeSet attrs) {
			this(context, attrs, 0);
		}

		//the label can be right-aligned
		public boolean getRightAlignment(){
			return mRightAlignment;
		}
		public void setRightAlignment(boolean value){
			mRightAlignment = value;
		}
		
		/**
		 * Works by identity: passing the current team does nothing. Otherwise the listener moves
		 * to the new team, the bitmap reloads and the view redraws, and null simply clears the
		 * cell.
		 */
		public void setTeam(Team team){
			if(mTeam != team){
				if(mTeam != null) mTeam.removePropertyChangeListener(this);
				mTeam = team;
				if(team != null) team.addPropertyChangeListener(this);
				loadBitmap(mTeam);
				invalidate();
			}
		}
		
		public Team getTeam(){
			return mTeam;
		}
		
		/**
		 * The choice depends on the thumb file, but the image file is what gets fetched. On a
		 * cache miss mBitmap stays null, so the default icon is drawn until the delegate delivers
		 * the bitmap.
		 */
		private void loadBitmap(final Team team){
			
			if(team == null || team.getThumbFile() == null){
				mBitmap = null;
			} else {
				BitmapCache cache = BitmapCache.getInstance();
				mBitmap = cache.getBitmap(team.getImageFile());
				
				if(mBitmap == null){
					cache.loadBitmap(team.getImageFile(), getContext(), new BitmapCacheLoadDelegate(team));
				}
			}
		}
		
		@Override
		public void onDraw(Canvas c) {
			p.reset();
				
			if(mTeam == null){
				return;
			}
			
			
		    DisplayMetrics metrics = this.getContext().getResources().getDisplayMetrics();
			float ratio = metrics.density;
			
			if (this.selected) {
				p.setColor(0xFF333333);
			} else {
				p.setColor(0x64333333);
			}
			p.setStyle(Paint.Style.FILL);
			
			//if we are right aligned we move all our drawing over by getWidth - getHeight() else we don't move anything (all x's drawn are left aligned at 0)
			float leftEdgeOfDraw = mRightAlignment ?
					getWidth() - getHeight() : 0;
			
			//render the logo
			if(mBitmap != null){
				Rect srcRect = new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
				
				// The padding is 11 percent of the height, truncated: a height of 97 gives 10, so
				// the logo fills 10 to 87 vertically inside the square.
				int teamLogoPadding = (int)(getHeight() * 0.11f);
				
				RectF destRect = new RectF(leftEdgeOfDraw + teamLogoPadding, teamLogoPadding,
						leftEdgeOfDraw + getHeight() - teamLogoPadding, getHeight() - teamLogoPadding);
				
				c.drawBitmap(mBitmap, srcRect, destRect, p);
			} else {
				//Bad Bitmap lets do the default
				Bitmap b = BitmapFactory.decodeResource(getResources(),
		                R.drawable.team_0_th);
				// The fallback icon is drawn at its natural size, offset by 3 dp, and always at
				// the left.
				c.drawBitmap(b, 3*ratio, 3*ratio, p);
			}
			
			
			// draw the right align or Left align
		    String seedString = Integer.toString(mTeam.getSeed());
		    
		    
		    //draw the separator line
			p.setColor(Color.LTGRAY);
			// Both values use 15 percent: the line is inset top and bottom by 15 percent of the
			// height (97 gives 14), and when left-aligned its x is 85 percent of the width (300
			// gives 255).
			int oneThirdHeight = (int)(getHeight() * 0.15f);
			int oneThirdWidth = getWidth() - (int)(getWidth() * 0.15f);
			
			if(!mRightAlignment){
				
		        c.drawLine(oneThirdWidth, oneThirdHeight, oneThirdWidth,getHeight()-oneThirdHeight, p);		
			} else{
		        // When right-aligned, the line sits one inset to the right of the logo area's left
		        // edge.
		        c.drawLine(leftEdgeOfDraw + oneThirdHeight, oneThirdHeight, leftEdgeOfDraw + oneThirdHeight,getHeight()-oneThirdHeight, p);		
			}
			
			
		    
			p.setAntiAlias(true);
			p.setTextAlign(Align.LEFT);
			p.setTypeface(mRegTypeface);
		    // set text color, if selected or not
			if(this.selected) {
				p.setColor(0xFF999999);
			} else
			{
				p.setColor(0xFFD3D3D3);
				
			}
			p.setTextSize(getResources().getDimension(R.dimen.prelock_bracket_teamcell_seed_txt));
// Sets the x where text starts. Left-aligned text starts past the logo, the inset and 15 percent
// of the inset: height 97 gives 97 + 14 + 2.1, truncated to 113. Right-aligned text starts at a
// fixed 10.
if(!mRightAlignment)
	leftEdgeOfDraw += (int)(getHeight() + oneThirdHeight + (oneThirdHeight *0.15f));
else
	leftEdgeOfDraw = 10.0f;

			// ascent() is negative, so (height - ascent) / 2 puts the baseline below the middle by
			// half the ascent, centering the text vertically.
			c.drawText(seedString,leftEdgeOfDraw,  (int) (getHeight() - p.ascent() ) / 2, p);		// display the seed in the left most
			float textlineWidth = p.measureText(seedString);
	 

			p.setTextAlign(Align.LEFT);
			p.setTypeface(mMediumTypeface);
		    // display the team nickname 
		    p.setTextSize(getResources().getDimension(R.dimen.prelock_bracket_teamcell_teamname_txt));
		    if(this.selected) {
				p.setColor(0xFF333333);
			} else
			{
				p.setColor(0x64ADADAD);
				
			}
		    // The name follows the seed's measured width with a leading space; that width was
		    // measured at the seed text size, before the size changed.
		    c.drawText(" " + mTeam.getName(), leftEdgeOfDraw + textlineWidth,  (int) (getHeight() - p.ascent() ) / 2, p);

		    
		}
		
		@Override
		protected void onDetachedFromWindow() {
			super.onDetachedFromWindow();
			
			if(mTeam != null){
				mTeam.removePropertyChangeListener(this);
				mTeam = null;
			}
		}
		
		/**
		 * Remembers the team the load was started for, so that a result arriving after the label
		 * switched teams is discarded.
		 */
		class BitmapCacheLoadDelegate implements BitmapCache.LoadDelegate {
			
			private Team mTargetTeam;
			
			public BitmapCacheLoadDelegate(Team aTargetTeam){
				mTargetTeam = aTargetTeam;
			}
			
			public void loadComplete(Bitmap aBitmap) {
				if(mTeam == mTargetTeam){
					mBitmap = aBitmap;
					
					invalidate();
				}
			}
			
		}
				
		/**
		 * Only "thumbFile" changes matter; the logo is reloaded for whatever team the label holds
		 * now.
		 */
		public void propertyChange(PropertyChangeEvent event) {
			if("thumbFile".equals(event.getPropertyName())){
				loadBitmap(mTeam);
				invalidate();
			}			
		}
	 

		private Typeface mMediumTypeface;
		private Typeface mRegTypeface;
		/**
		 * Both setters only flip the flag and invalidate, and onDraw picks the matching colors on
		 * its next pass.
		 */
		void setTeamSelected(){
			this.selected = true;
			invalidate();
		}
		void setTeamUnSelected(){
			this.selected = false;
			invalidate();
		}
		public void setDefaultBackground() {
			this.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_bracket));
		}
		public ImageView getMatchUpPreviewTrigger(){
			return this.matchupPreviewTrigger;
		}
		/**
		 * Pairs game n with a neighbor. When n is odd, the partner is games.get(n - 1) and the ids
		 * are swapped so the partner's winner is team one; otherwise the partner is games.get(n +
		 * 1). For example, game 5 pairs with 4 and game 4 pairs with 5. The target's id is added
		 * when target is non-null. A missing source, source winner or partner winner (-1) leads to
		 * the toast.
		 */
		public void matchUpPreviewRequest(Game source, Game target) {
			boolean error=false;
			
			if(source!=null && source.getGuessWinner()!=null){
				
				int teamOneID =  -1;
				int teamTwoID =   -1;
				
					teamOneID = source.getGuessWinner().getTeamId();
					int currentGameId=source.getGameId();
					int otherGameId= currentGameId +1;
					if(otherGameId%2==0){
						Game otherGame = Controller.getInstance().getData().getGames().get(currentGameId-1);
						teamTwoID = otherGame!=null && otherGame.getGuessWinner()!=null? otherGame.getGuessWinner().getTeamId() : -1;
						
						int temp = teamTwoID;
						teamTwoID = teamOneID;
						teamOneID = temp;
					}else{
						Game otherGame = Controller.getInstance().getData().getGames().get(otherGameId);
						teamTwoID = otherGame!=null && otherGame.getGuessWinner()!=null? otherGame.getGuessWinner().getTeamId() : -1;
					}
				
				
				if(teamOneID!=-1 && teamTwoID!=-1){
					Intent intent = new Intent(getContext(),BracketMatchUpPreview.class);
					intent.putExtra("team_id_one", teamOneID);
					intent.putExtra("team_id_two", teamTwoID);
					if(target!=null) intent.putExtra("game_id", target.getGameId() );
					getContext().startActivity(intent);
				}else{
					error = true;
				}
			} else{
				error = true;
			}
			
			if(error){
				ToastHelper.showSimpleToast( getContext(), null, getResources().getString(R.string.mp_select_both_teams));
			}
		}
	}

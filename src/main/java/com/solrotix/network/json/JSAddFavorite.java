/*
 * Plain data holder for a favorite entry: a display name, a uid and three boolean display flags,
 * each with a getter and a setter and no logic.
 */
package com.solrotix.network.json;

public class JSAddFavorite
{
   private String displayName;
   /**
    * The three flags are primitive booleans, so they read false when never set, and a missing
    * value cannot be told apart from an explicit false.
    */
   private boolean showCountryView;
   private boolean showFullTeamName;
   private boolean showTournamentView;
   private String uid;

   public String getDisplayName()
   {
      return displayName;
   }

   public void setDisplayName(String displayName)
   {
      this.displayName = displayName;
   }

   public boolean isShowCountryView()
   {
      return showCountryView;
   }

   public void setShowCountryView(boolean showCountryView)
   {
      this.showCountryView = showCountryView;
   }

   public boolean isShowFullTeamName()
   {
      return showFullTeamName;
   }

   public void setShowFullTeamName(boolean showFullTeamName)
   {
      this.showFullTeamName = showFullTeamName;
   }

   public boolean isShowTournamentView()
   {
      return showTournamentView;
   }

   public void setShowTournamentView(boolean showTournamentView)
   {
      this.showTournamentView = showTournamentView;
   }

   public String getUid()
   {
      return uid;
   }

   public void setUid(String uid)
   {
      this.uid = uid;
   }
}

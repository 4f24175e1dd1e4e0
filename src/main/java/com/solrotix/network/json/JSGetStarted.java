/*
 * Holds get-started screen text: a title, a body, an image URI, button labels, a learn-more URL
 * and four E+ text variants. @JsonProperty binds JSON keys that contain '+' to ordinary Java
 * fields, since '+' cannot appear in an identifier.
 */
package com.solrotix.network.json;

import com.fasterxml.jackson.annotation.JsonProperty;

public class JSGetStarted
{
   private String title;
   private String body;
   private String imageUri;
   private String createButton;
   /**
    * The annotation supplies the real JSON key createButtonE+, which cannot be written as a Java
    * field name.
    */
   @JsonProperty("createButtonE+")
   private String createButtonE;
   /**
    * The four E+ keys map to fields beginning with ePlus: "E+" becomes ePlus, a trailing "E+"
    * becomes EPlus, and the "_Lander" suffix becomes Lander.
    */
   @JsonProperty("E+Text")
   private String ePlusText;
   @JsonProperty("E+TextE+")
   private String ePlusTextEPlus;
   @JsonProperty("E+Text_Lander")
   private String ePlusTextLander;
   @JsonProperty("E+TextE+_Lander")
   private String ePlusTextEPlusLander;
   private String learnButton;
   private String learnButtonURL;

   public String getTitle()
   {
      return title;
   }

   public void setTitle(String title)
   {
      this.title = title;
   }

   public String getBody()
   {
      return body;
   }

   public void setBody(String body)
   {
      this.body = body;
   }

   public String getImageUri()
   {
      return imageUri;
   }

   public void setImageUri(String imageUri)
   {
      this.imageUri = imageUri;
   }

   public String getCreateButton()
   {
      return createButton;
   }

   public void setCreateButton(String createButton)
   {
      this.createButton = createButton;
   }

   public String getCreateButtonE()
   {
      return createButtonE;
   }

   public void setCreateButtonE(String createButtonE)
   {
      this.createButtonE = createButtonE;
   }

   /**
    * Accessor names such as getePlusText keep the field's lowercase first letter right after get
    * and set.
    */
   public String getePlusText()
   {
      return ePlusText;
   }

   public void setePlusText(String ePlusText)
   {
      this.ePlusText = ePlusText;
   }

   public String getePlusTextEPlus()
   {
      return ePlusTextEPlus;
   }

   public void setePlusTextEPlus(String ePlusTextEPlus)
   {
      this.ePlusTextEPlus = ePlusTextEPlus;
   }

   public String getePlusTextLander()
   {
      return ePlusTextLander;
   }

   public void setePlusTextLander(String ePlusTextLander)
   {
      this.ePlusTextLander = ePlusTextLander;
   }

   public String getePlusTextEPlusLander()
   {
      return ePlusTextEPlusLander;
   }

   public void setePlusTextEPlusLander(String ePlusTextEPlusLander)
   {
      this.ePlusTextEPlusLander = ePlusTextEPlusLander;
   }

   public String getLearnButton()
   {
      return learnButton;
   }

   public void setLearnButton(String learnButton)
   {
      this.learnButton = learnButton;
   }

   public String getLearnButtonURL()
   {
      return learnButtonURL;
   }

   public void setLearnButtonURL(String learnButtonURL)
   {
      this.learnButtonURL = learnButtonURL;
   }
}

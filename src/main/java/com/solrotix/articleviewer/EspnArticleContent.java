package com.solrotix.articleviewer;

import android.widget.ImageView;

import java.io.Serializable;

/**
 * Model class for holding article data and returning content to differnet views.
 */
public class EspnArticleContent implements Serializable {

  /**
   * Keeps serialized instances readable; changing it makes previously serialized data fail to
   * load. Every field must stay serializable, which String, Integer and the ImageView.ScaleType
   * enum are.
   */
  private static final long serialVersionUID = 7658178458899429350L;

  /**
   * These three values match the CSS text-decoration property.
   */
  public static final String STYLE_UNDERLINE = "underline";
  public static final String STYLE_STRIKE_THROUGH = "line-through";
  public static final String STYLE_NONE = "none";
  public static final String DEFAULT_STYLE = "default_style";
  /**
   * Font file names, not font family names.
   */
  public static final String FONT_BENTON_REGUlAR = "BentonSans-Regular.ttf";
  public static final String FONT_BENTON_BOLD = "BentonSans-Bold.ttf";

  /**
   * HTML template placed before the story content.
   */
  public String storyHtmlTemplateStart;

  /**
   * HTML template placed after the story content.
   */
  public String stortHtmlTemplateEnd;

  /**
   * Actual story html content to be applied to the template.
   */
  public String storyHtml;

  /**
   * Headline of the story.
   */
  public String headline;

  /**
   * Author info for the story.
   */
  public String authoredBy;

  /**
   * Id of the article.
   */
  public String articleId;

  /**
   * Last updated/published date for the story.
   */
  public String lastUpdated;

  /**
   * Deep link url of the story.
   */
  public String storyDeepLinkUrl;

  /**
   * Url of the story image.
   */
  public String storyImageUrl;

  /**
   * Photo credit info.
   */
  public String photoCredit;

  /**
   * Photo caption.
   */
  public String photoCaption;

  /**
   * Source of the story.
   */
  public String source;

  /**
   * Image scale type to be used.
   */
  public ImageView.ScaleType scaleType;

  /**
   * The background id
   */
  public Integer pageBackground;

  /**
   * Height ratio of the image.
   */
  public Integer heightRatio;

  /**
   * Width ratio of the image.
   */
  public Integer widthRatio;

  public String storyVideoUrl;
}

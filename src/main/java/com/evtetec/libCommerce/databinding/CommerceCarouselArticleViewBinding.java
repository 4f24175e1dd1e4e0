/*
 * Binds the commerce_carousel_article_view layout to typed fields: a CardView holding a body
 * image, a divider, a logo, and title and subtitle texts. The root CardView is also exposed as
 * carouselArticleContent, so both references name the same view. bind looks up each child by id in
 * a fixed order and throws, naming the first missing id, before any binding is built.
 */
package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.evtetec.libCommerce.R;

public final class CommerceCarouselArticleViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView articleBodyImage;

  @NonNull
  public final CardView carouselArticleContent;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private CommerceCarouselArticleViewBinding(@NonNull CardView rootView,
      @NonNull ImageView articleBodyImage, @NonNull CardView carouselArticleContent,
      @NonNull View divider, @NonNull ImageView logo, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.articleBodyImage = articleBodyImage;
    this.carouselArticleContent = carouselArticleContent;
    this.divider = divider;
    this.logo = logo;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommerceCarouselArticleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommerceCarouselArticleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated view for bind. A true attachToParent
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.commerce_carousel_article_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommerceCarouselArticleViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the throw names the first missing view. For example, if
    // logo is missing, id is R.id.logo at the break; articleBodyImage and divider were already
    // found, and subTitle and title are not searched.
    missingId: {
      id = R.id.articleBodyImage;
      ImageView articleBodyImage = rootView.findViewById(id);
      if (articleBodyImage == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a CardView therefore passes the
      // articleBodyImage check and then fails here with ClassCastException, not with the
      // missing-view message.
      CardView carouselArticleContent = (CardView) rootView;

      id = R.id.divider;
      // divider is typed as a plain View, so a view of any type with this id satisfies the check.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CommerceCarouselArticleViewBinding((CardView) rootView, articleBodyImage,
          carouselArticleContent, divider, logo, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.evtetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evtetec.common.Layout2;

/**
 * Binding whose root is itself the only TextView. bind passes the same view as both rootView and
 * firstTextView.
 */
public final class TextViewBinding implements ViewBinding {

  /**
   * Root view wrapped by this binding.
   */
  public final TextView rootView;

  public final TextView firstTextView;

  public TextViewBinding(TextView rootView, TextView firstTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of {@code TextViewBinding}, adding it to {@code parent} if
   * {@code attachToParent} is set.
   *
   * @param inflater {@link LayoutInflater} used to inflate UI
   * @param parent Parent view used to integrate the view instance
   * @param attachToParent Should the view be added to the parent layout
   * @return A new instance of {@code TextViewBinding}
   */
  public static TextViewBinding inflate(
      final LayoutInflater inflater,
      final ViewGroup parent,
      final boolean attachToParent
      ) {
    // Inflated with attachToParent false so the inflated view, not parent, is returned, and it is
    // added by hand below. parent must be non-null when attachToParent is true.
    final View view = inflater.inflate(Layout2.layoutId, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the provided {@link View}, wrapping it within an instance of {@code TextViewBinding}.
   *
   * @param view Parent view used for binding
   * @return An instance of {@code TextViewBinding}
   *
   * @throws NullPointerException If {@code view} is null
   */
  public static TextViewBinding bind(final View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    final TextView firstTextView = (TextView)view;

    return new TextViewBinding(firstTextView, firstTextView);
  }
}

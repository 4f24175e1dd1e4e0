/*
 * Gives typed access to the commerce_group_fragment layout, whose root is a FragmentContainerView.
 * bind does no ID lookup; instead it exposes the root itself as cardFragment, so cardFragment and
 * getRoot return the same object.
 */
package com.evtetec.libCommerce.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.evtetec.libCommerce.R;

public final class CommerceGroupFragmentBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView cardFragment;

  private CommerceGroupFragmentBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView cardFragment) {
    this.rootView = rootView;
    this.cardFragment = cardFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommerceGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommerceGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false lets the parent supply layout params only. The addView call below
    // attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.commerce_group_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommerceGroupFragmentBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java. Without this check, bind would build a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a FragmentContainerView.
    FragmentContainerView cardFragment = (FragmentContainerView) rootView;

    return new CommerceGroupFragmentBinding((FragmentContainerView) rootView, cardFragment);
  }
}

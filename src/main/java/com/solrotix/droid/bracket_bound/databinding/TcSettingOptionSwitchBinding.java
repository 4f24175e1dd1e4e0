/*
 * Wraps a settings row layout made of a switch and its label inside a relative layout. inflate
 * builds the row and passes it to bind, which finds the switch first, then the label, and throws
 * naming the first one missing. The resulting binding holds both views plus the root.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.droid.tc.ui.alerts.AlertSwitch;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class TcSettingOptionSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AlertSwitch, so bind throws ClassCastException if the view with this id is some other
   * view type.
   */
  @NonNull
  public final AlertSwitch tcSettingOptionSwitch;

  @NonNull
  public final EspnFontableTextView tcSettingOptionSwitchLabel;

  private TcSettingOptionSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull AlertSwitch tcSettingOptionSwitch,
      @NonNull EspnFontableTextView tcSettingOptionSwitchLabel) {
    this.rootView = rootView;
    this.tcSettingOptionSwitch = tcSettingOptionSwitch;
    this.tcSettingOptionSwitchLabel = tcSettingOptionSwitchLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcSettingOptionSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the row carries no layout params from a container until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcSettingOptionSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tc_setting_option_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcSettingOptionSwitchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tc_setting_option_switch;
      // findViewById searches the root and all its descendants, so the switch may sit at any
      // depth.
      AlertSwitch tcSettingOptionSwitch = rootView.findViewById(id);
      if (tcSettingOptionSwitch == null) {
        break missingId;
      }

      id = R.id.tc_setting_option_switch_label;
      EspnFontableTextView tcSettingOptionSwitchLabel = rootView.findViewById(id);
      if (tcSettingOptionSwitchLabel == null) {
        break missingId;
      }

      return new TcSettingOptionSwitchBinding((RelativeLayout) rootView, tcSettingOptionSwitch,
          tcSettingOptionSwitchLabel);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

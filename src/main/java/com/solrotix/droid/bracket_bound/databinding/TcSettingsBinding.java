/*
 * Wraps the settings screen layout and exposes twenty of its views. These are text labels, a login
 * button, two framework switches, several linear layout sections, two radio groups with their
 * fontable radio buttons, and the toolbar include as a nested binding. The inflate overloads build
 * the tree and pass it to bind, which looks up each id in one fixed order, stops at the first
 * missing one and throws with its resource name. Only when all twenty lookups succeed is the
 * toolbar include bound and the binding built.
 */
package com.solrotix.droid.bracket_bound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrotix.droid.bracket_bound.R;
import com.solrotix.widgets.fontable.EspnFontableButton;
import com.solrotix.widgets.fontable.EspnFontableRadioButton;
import com.solrotix.widgets.fontable.EspnFontableTextView;

public final class TcSettingsBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, the ViewBinding entry point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EspnFontableTextView buildVersion;

  /**
   * Both radio groups are held as RadioGroup, so callers can read or set the checked button
   * through a group as well as through the button fields.
   */
  @NonNull
  public final RadioGroup developerDataSrc;

  @NonNull
  public final LinearLayout developerSettings;

  /**
   * The radio buttons are exposed as fields of their own, so callers need not search the groups'
   * children.
   */
  @NonNull
  public final EspnFontableRadioButton developerSettingsDataSrcProd;

  @NonNull
  public final EspnFontableRadioButton developerSettingsDataSrcQa;

  @NonNull
  public final EspnFontableRadioButton developerSettingsStateEol;

  @NonNull
  public final RadioGroup developerSettingsStateGroup;

  @NonNull
  public final EspnFontableRadioButton developerSettingsStatePostLock;

  @NonNull
  public final EspnFontableRadioButton developerSettingsStatePreLaunch;

  @NonNull
  public final EspnFontableRadioButton developerSettingsStatePreLock;

  @NonNull
  public final EspnFontableTextView espnAccounts;

  @NonNull
  public final EspnFontableTextView espnAccountsSupport;

  @NonNull
  public final LinearLayout espnPlusLayout;

  @NonNull
  public final LinearLayout myViewLinearother;

  @NonNull
  public final LinearLayout settingsAlertOptions;

  @NonNull
  public final LinearLayout settingsAlertsAndScores;

  @NonNull
  public final EspnFontableButton settingsLogin;

  /**
   * Both switches use the framework Switch type, so bind throws ClassCastException if either id
   * maps to another widget.
   */
  @NonNull
  public final Switch settingsRemoveAds;

  @NonNull
  public final Switch settingsSelectYear;

  /**
   * A nested binding for the toolbar include; its views are reached through its own fields.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbarActionbar;

  /**
   * Private; the only way to build one is bind, which passes the root and then all twenty views in
   * this parameter order.
   */
  private TcSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull EspnFontableTextView buildVersion, @NonNull RadioGroup developerDataSrc,
      @NonNull LinearLayout developerSettings,
      @NonNull EspnFontableRadioButton developerSettingsDataSrcProd,
      @NonNull EspnFontableRadioButton developerSettingsDataSrcQa,
      @NonNull EspnFontableRadioButton developerSettingsStateEol,
      @NonNull RadioGroup developerSettingsStateGroup,
      @NonNull EspnFontableRadioButton developerSettingsStatePostLock,
      @NonNull EspnFontableRadioButton developerSettingsStatePreLaunch,
      @NonNull EspnFontableRadioButton developerSettingsStatePreLock,
      @NonNull EspnFontableTextView espnAccounts,
      @NonNull EspnFontableTextView espnAccountsSupport, @NonNull LinearLayout espnPlusLayout,
      @NonNull LinearLayout myViewLinearother, @NonNull LinearLayout settingsAlertOptions,
      @NonNull LinearLayout settingsAlertsAndScores, @NonNull EspnFontableButton settingsLogin,
      @NonNull Switch settingsRemoveAds, @NonNull Switch settingsSelectYear,
      @NonNull ToolbarDefaultBinding toolbarActionbar) {
    this.rootView = rootView;
    this.buildVersion = buildVersion;
    this.developerDataSrc = developerDataSrc;
    this.developerSettings = developerSettings;
    this.developerSettingsDataSrcProd = developerSettingsDataSrcProd;
    this.developerSettingsDataSrcQa = developerSettingsDataSrcQa;
    this.developerSettingsStateEol = developerSettingsStateEol;
    this.developerSettingsStateGroup = developerSettingsStateGroup;
    this.developerSettingsStatePostLock = developerSettingsStatePostLock;
    this.developerSettingsStatePreLaunch = developerSettingsStatePreLaunch;
    this.developerSettingsStatePreLock = developerSettingsStatePreLock;
    this.espnAccounts = espnAccounts;
    this.espnAccountsSupport = espnAccountsSupport;
    this.espnPlusLayout = espnPlusLayout;
    this.myViewLinearother = myViewLinearother;
    this.settingsAlertOptions = settingsAlertOptions;
    this.settingsAlertsAndScores = settingsAlertsAndScores;
    this.settingsLogin = settingsLogin;
    this.settingsRemoveAds = settingsRemoveAds;
    this.settingsSelectYear = settingsSelectYear;
    this.toolbarActionbar = toolbarActionbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below instead of by the inflater. A null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.tc_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step assigns id before the lookup, so a break carries the id that failed. Only the
    // first missing view is reported, even if others are also absent.
    missingId: {
      id = R.id.build_version;
      // findViewById infers its return type from the assignment. A view of another type with this
      // id therefore throws ClassCastException instead of breaking out.
      EspnFontableTextView buildVersion = rootView.findViewById(id);
      if (buildVersion == null) {
        break missingId;
      }

      id = R.id.developer_data_src;
      RadioGroup developerDataSrc = rootView.findViewById(id);
      if (developerDataSrc == null) {
        break missingId;
      }

      id = R.id.developer_settings;
      LinearLayout developerSettings = rootView.findViewById(id);
      if (developerSettings == null) {
        break missingId;
      }

      id = R.id.developer_settings_data_src_prod;
      // Lookups go one id at a time; the radio buttons are found by their own ids, not through
      // their groups.
      EspnFontableRadioButton developerSettingsDataSrcProd = rootView.findViewById(id);
      if (developerSettingsDataSrcProd == null) {
        break missingId;
      }

      id = R.id.developer_settings_data_src_qa;
      EspnFontableRadioButton developerSettingsDataSrcQa = rootView.findViewById(id);
      if (developerSettingsDataSrcQa == null) {
        break missingId;
      }

      id = R.id.developer_settings_state_eol;
      EspnFontableRadioButton developerSettingsStateEol = rootView.findViewById(id);
      if (developerSettingsStateEol == null) {
        break missingId;
      }

      id = R.id.developer_settings_state_group;
      RadioGroup developerSettingsStateGroup = rootView.findViewById(id);
      if (developerSettingsStateGroup == null) {
        break missingId;
      }

      id = R.id.developer_settings_state_post_lock;
      EspnFontableRadioButton developerSettingsStatePostLock = rootView.findViewById(id);
      if (developerSettingsStatePostLock == null) {
        break missingId;
      }

      id = R.id.developer_settings_state_pre_launch;
      EspnFontableRadioButton developerSettingsStatePreLaunch = rootView.findViewById(id);
      if (developerSettingsStatePreLaunch == null) {
        break missingId;
      }

      id = R.id.developer_settings_state_pre_lock;
      EspnFontableRadioButton developerSettingsStatePreLock = rootView.findViewById(id);
      if (developerSettingsStatePreLock == null) {
        break missingId;
      }

      id = R.id.espn_accounts;
      EspnFontableTextView espnAccounts = rootView.findViewById(id);
      if (espnAccounts == null) {
        break missingId;
      }

      id = R.id.espn_accounts_support;
      EspnFontableTextView espnAccountsSupport = rootView.findViewById(id);
      if (espnAccountsSupport == null) {
        break missingId;
      }

      id = R.id.espn_plus_layout;
      LinearLayout espnPlusLayout = rootView.findViewById(id);
      if (espnPlusLayout == null) {
        break missingId;
      }

      id = R.id.my_view_linearother;
      LinearLayout myViewLinearother = rootView.findViewById(id);
      if (myViewLinearother == null) {
        break missingId;
      }

      id = R.id.settings_alert_options;
      LinearLayout settingsAlertOptions = rootView.findViewById(id);
      if (settingsAlertOptions == null) {
        break missingId;
      }

      id = R.id.settings_alerts_and_scores;
      LinearLayout settingsAlertsAndScores = rootView.findViewById(id);
      if (settingsAlertsAndScores == null) {
        break missingId;
      }

      id = R.id.settings_login;
      EspnFontableButton settingsLogin = rootView.findViewById(id);
      if (settingsLogin == null) {
        break missingId;
      }

      id = R.id.settings_remove_ads;
      Switch settingsRemoveAds = rootView.findViewById(id);
      if (settingsRemoveAds == null) {
        break missingId;
      }

      id = R.id.settings_select_year;
      Switch settingsSelectYear = rootView.findViewById(id);
      if (settingsSelectYear == null) {
        break missingId;
      }

      id = R.id.toolbar_actionbar;
      // Found as a plain View rather than a widget type, because it is handed to the include's own
      // binding below.
      View toolbarActionbar = rootView.findViewById(id);
      if (toolbarActionbar == null) {
        break missingId;
      }
      // Runs only after every lookup above has succeeded, so no partial binding is ever built.
      ToolbarDefaultBinding binding_toolbarActionbar = ToolbarDefaultBinding.bind(toolbarActionbar);

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout. The
      // arguments must stay in the constructor's parameter order, since several share a type and a
      // swap would still compile.
      return new TcSettingsBinding((RelativeLayout) rootView, buildVersion, developerDataSrc,
          developerSettings, developerSettingsDataSrcProd, developerSettingsDataSrcQa,
          developerSettingsStateEol, developerSettingsStateGroup, developerSettingsStatePostLock,
          developerSettingsStatePreLaunch, developerSettingsStatePreLock, espnAccounts,
          espnAccountsSupport, espnPlusLayout, myViewLinearother, settingsAlertOptions,
          settingsAlertsAndScores, settingsLogin, settingsRemoveAds, settingsSelectYear,
          binding_toolbarActionbar);
    }
    // Reached only through a break, when id names the first missing view in lookup order. For
    // example, it is the login button's id if every view before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

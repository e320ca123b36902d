/*
 * Binds the row_setting_signin layout to typed references under a LinearLayout root: a button
 * label and its card container, a detail label, an icon and a title. Unlike the other row bindings
 * here, getRoot and the cast in bind use LinearLayout, so the layout's root element must be one.
 * Both inflate overloads funnel into bind. bind checks the five ids in order and throws a
 * NullPointerException naming the first one missing.
 */
package it.app.playnook.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.app.playnook.games.R;
import it.app.playnook.games.custom.LabelRobotoBold;
import it.app.playnook.games.custom.LabelRobotoMedium;

public final class RowSettingSigninBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelRobotoMedium ssButton;

  @NonNull
  public final CardView ssButtonContainer;

  @NonNull
  public final LabelRobotoMedium ssDetail;

  @NonNull
  public final ImageView ssIcon;

  @NonNull
  public final LabelRobotoBold ssTitle;

  /**
   * Private, so instances come only from bind after every view was found.
   */
  private RowSettingSigninBinding(@NonNull LinearLayout rootView,
      @NonNull LabelRobotoMedium ssButton, @NonNull CardView ssButtonContainer,
      @NonNull LabelRobotoMedium ssDetail, @NonNull ImageView ssIcon,
      @NonNull LabelRobotoBold ssTitle) {
    this.rootView = rootView;
    this.ssButton = ssButton;
    this.ssButtonContainer = ssButtonContainer;
    this.ssDetail = ssDetail;
    this.ssIcon = ssIcon;
    this.ssTitle = ssTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached and without layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, and attaching happens only through addView below. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_setting_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingSigninBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is updated before each search, so a break leaves it pointing at the missing
    // view. For example, a layout lacking ss_button fails the first check and reports ss_button
    // without searching for the other four.
    missingId: {
      id = R.id.ss_button;
      LabelRobotoMedium ssButton = ViewBindings.findChildViewById(rootView, id);
      if (ssButton == null) {
        break missingId;
      }

      id = R.id.ss_button_container;
      CardView ssButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (ssButtonContainer == null) {
        break missingId;
      }

      id = R.id.ss_detail;
      LabelRobotoMedium ssDetail = ViewBindings.findChildViewById(rootView, id);
      if (ssDetail == null) {
        break missingId;
      }

      id = R.id.ss_icon;
      ImageView ssIcon = ViewBindings.findChildViewById(rootView, id);
      if (ssIcon == null) {
        break missingId;
      }

      id = R.id.ss_title;
      LabelRobotoBold ssTitle = ViewBindings.findChildViewById(rootView, id);
      if (ssTitle == null) {
        break missingId;
      }

      // Reached only when all five views exist. A root that is not a LinearLayout makes this cast
      // throw ClassCastException.
      return new RowSettingSigninBinding((LinearLayout) rootView, ssButton, ssButtonContainer,
          ssDetail, ssIcon, ssTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

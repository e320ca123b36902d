/*
 * Binds the row_home_share layout to five children under a RelativeLayout root: shareButton,
 * shareButtonContainer, shareIcon, shareSubtitle and shareTitle. Both inflate overloads feed the
 * inflated root to bind. bind looks the children up in that order and either wraps them all or
 * throws NullPointerException naming the first ID not found. Because the constructor is private
 * and only bind calls it, an instance always holds all five views.
 */
package it.app.playnook.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.app.playnook.games.R;
import it.app.playnook.games.custom.LabelRobotoBold;
import it.app.playnook.games.custom.LabelRobotoMedium;

public final class RowHomeShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LabelRobotoMedium shareButton;

  @NonNull
  public final CardView shareButtonContainer;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LabelRobotoMedium shareSubtitle;

  @NonNull
  public final LabelRobotoBold shareTitle;

  /**
   * shareButton and shareSubtitle are both LabelRobotoMedium. Their positions must match the call
   * in bind, since a swap would compile and quietly bind each field to the other view.
   */
  private RowHomeShareBinding(@NonNull RelativeLayout rootView,
      @NonNull LabelRobotoMedium shareButton, @NonNull CardView shareButtonContainer,
      @NonNull ImageView shareIcon, @NonNull LabelRobotoMedium shareSubtitle,
      @NonNull LabelRobotoBold shareTitle) {
    this.rootView = rootView;
    this.shareButton = shareButton;
    this.shareButtonContainer = shareButtonContainer;
    this.shareIcon = shareIcon;
    this.shareSubtitle = shareSubtitle;
    this.shareTitle = shareTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row instead of the parent, which bind needs as
    // its root. Attaching afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_home_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.share_button;
      LabelRobotoMedium shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.share_button_container;
      CardView shareButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonContainer == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.share_subtitle;
      LabelRobotoMedium shareSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shareSubtitle == null) {
        break missingId;
      }

      id = R.id.share_title;
      LabelRobotoBold shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. With share_icon and share_title both absent,
      // the message names share_icon, as it is checked earlier. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new RowHomeShareBinding((RelativeLayout) rootView, shareButton, shareButtonContainer,
          shareIcon, shareSubtitle, shareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

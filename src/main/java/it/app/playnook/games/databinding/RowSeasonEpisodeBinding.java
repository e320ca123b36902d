/*
 * Gives typed access to five views in the row_season_episode layout: a badge label with its
 * CardView container and icon, plus number and title labels. The inflate overloads produce the
 * layout and call bind. bind finds each id in a fixed order and builds the binding only if all
 * five exist; otherwise it throws with the first missing id's resource name.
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
import it.app.playnook.games.custom.LabelRobotoRegular;

public final class RowSeasonEpisodeBinding implements ViewBinding {
  /**
   * Root of the row, set by bind from the view it was given and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LabelRobotoMedium seBadge;

  @NonNull
  public final CardView seBadgeContainer;

  @NonNull
  public final ImageView seBadgeIcon;

  @NonNull
  public final LabelRobotoBold seNumber;

  @NonNull
  public final LabelRobotoRegular seTitle;

  private RowSeasonEpisodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LabelRobotoMedium seBadge, @NonNull CardView seBadgeContainer,
      @NonNull ImageView seBadgeIcon, @NonNull LabelRobotoBold seNumber,
      @NonNull LabelRobotoRegular seTitle) {
    this.rootView = rootView;
    this.seBadge = seBadge;
    this.seBadgeContainer = seBadgeContainer;
    this.seBadgeIcon = seBadgeIcon;
    this.seNumber = seNumber;
    this.seTitle = seTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSeasonEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSeasonEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params because attachToRoot is false; the flag
    // below decides whether the view is added.
    View root = inflater.inflate(R.layout.row_season_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSeasonEpisodeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the labeled block can report which view
    // stopped the binding.
    int id;
    missingId: {
      id = R.id.se_badge;
      LabelRobotoMedium seBadge = ViewBindings.findChildViewById(rootView, id);
      if (seBadge == null) {
        break missingId;
      }

      id = R.id.se_badge_container;
      CardView seBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (seBadgeContainer == null) {
        break missingId;
      }

      id = R.id.se_badge_icon;
      ImageView seBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (seBadgeIcon == null) {
        break missingId;
      }

      id = R.id.se_number;
      LabelRobotoBold seNumber = ViewBindings.findChildViewById(rootView, id);
      if (seNumber == null) {
        break missingId;
      }

      id = R.id.se_title;
      LabelRobotoRegular seTitle = ViewBindings.findChildViewById(rootView, id);
      if (seTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's outer element must be one.
      return new RowSeasonEpisodeBinding((RelativeLayout) rootView, seBadge, seBadgeContainer,
          seBadgeIcon, seNumber, seTitle);
    }
    // For example, a layout whose badge has no icon stops at se_badge_icon, and the message ends
    // with id/se_badge_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

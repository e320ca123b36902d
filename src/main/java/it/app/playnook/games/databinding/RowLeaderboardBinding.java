/*
 * Wraps the row_leaderboard layout, whose root is a LinearLayout, in an object exposing its icon,
 * rank, title and points views. Inflating goes through the three-argument inflate, which hands the
 * root to bind. bind finds the four children by id and builds the binding, or throws naming the
 * first id it could not find.
 */
package it.app.playnook.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.app.playnook.games.R;
import it.app.playnook.games.custom.LabelRobotoBold;
import it.app.playnook.games.custom.LabelRobotoMedium;

public final class RowLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lIcon;

  @NonNull
  public final LabelRobotoMedium lPoints;

  @NonNull
  public final LabelRobotoBold lRank;

  @NonNull
  public final LabelRobotoMedium lTitle;

  private RowLeaderboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView lIcon,
      @NonNull LabelRobotoMedium lPoints, @NonNull LabelRobotoBold lRank,
      @NonNull LabelRobotoMedium lTitle) {
    this.rootView = rootView;
    this.lIcon = lIcon;
    this.lPoints = lPoints;
    this.lRank = lRank;
    this.lTitle = lTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only shapes the layout params; addView then
    // attaches the row only on request.
    View root = inflater.inflate(R.layout.row_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeaderboardBinding bind(@NonNull View rootView) {
    // After a break this still holds the failing id. For example, a layout without l_rank stops at
    // the third lookup with id equal to R.id.l_rank, and l_title is never searched.
    int id;
    missingId: {
      id = R.id.l_icon;
      ImageView lIcon = ViewBindings.findChildViewById(rootView, id);
      if (lIcon == null) {
        break missingId;
      }

      id = R.id.l_points;
      LabelRobotoMedium lPoints = ViewBindings.findChildViewById(rootView, id);
      if (lPoints == null) {
        break missingId;
      }

      id = R.id.l_rank;
      LabelRobotoBold lRank = ViewBindings.findChildViewById(rootView, id);
      if (lRank == null) {
        break missingId;
      }

      id = R.id.l_title;
      LabelRobotoMedium lTitle = ViewBindings.findChildViewById(rootView, id);
      if (lTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, unlike the RelativeLayout roots of the other rows, so
      // binding a view of another type throws ClassCastException.
      return new RowLeaderboardBinding((LinearLayout) rootView, lIcon, lPoints, lRank, lTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

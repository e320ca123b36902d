/*
 * Binds the activity_profile layout, whose root is a LinearLayout, to typed fields for its list,
 * labels, progress bar and icon. The inflate overloads lead to bind. bind finds each required
 * child by id in a fixed order and builds the binding only if all are found. Otherwise it throws,
 * naming the first absent id. Callers attach getRoot() and then use the fields, for example
 * filling the leaderboards list.
 */
package it.app.playnook.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.app.playnook.games.R;
import it.app.playnook.games.custom.LabelRobotoBold;
import it.app.playnook.games.custom.LabelRobotoMedium;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView leaderboards;

  /**
   * Same object as rootView; bind takes it from the cast root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LabelRobotoMedium profileDetail;

  @NonNull
  public final LabelRobotoMedium profileNoData;

  @NonNull
  public final LabelRobotoBold profileTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView spIcon;

  private ActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView leaderboards, @NonNull LinearLayout main,
      @NonNull LabelRobotoMedium profileDetail, @NonNull LabelRobotoMedium profileNoData,
      @NonNull LabelRobotoBold profileTitle, @NonNull ProgressBar progress,
      @NonNull ImageView spIcon) {
    this.rootView = rootView;
    this.leaderboards = leaderboards;
    this.main = main;
    this.profileDetail = profileDetail;
    this.profileNoData = profileNoData;
    this.profileTitle = profileTitle;
    this.progress = progress;
    this.spIcon = spIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the root view comes back rather than parent.
    // attachToParent decides below whether it is added, and when true it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // leaderboards is checked first, so if it is missing the message names it even when later
      // views are missing too.
      id = R.id.leaderboards;
      RecyclerView leaderboards = ViewBindings.findChildViewById(rootView, id);
      if (leaderboards == null) {
        break missingId;
      }

      LinearLayout main = (LinearLayout) rootView;

      id = R.id.profile_detail;
      LabelRobotoMedium profileDetail = ViewBindings.findChildViewById(rootView, id);
      if (profileDetail == null) {
        break missingId;
      }

      id = R.id.profile_no_data;
      LabelRobotoMedium profileNoData = ViewBindings.findChildViewById(rootView, id);
      if (profileNoData == null) {
        break missingId;
      }

      id = R.id.profile_title;
      LabelRobotoBold profileTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sp_icon;
      ImageView spIcon = ViewBindings.findChildViewById(rootView, id);
      if (spIcon == null) {
        break missingId;
      }

      return new ActivityProfileBinding((LinearLayout) rootView, leaderboards, main, profileDetail,
          profileNoData, profileTitle, progress, spIcon);
    }
    // id holds the lookup that failed; its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the row_setting_profile layout to typed references for its detail label, icon and title
 * label under a RelativeLayout root. The inflate overloads inflate the layout without attaching
 * it, optionally add it to a parent, then hand it to bind. bind searches the three ids in the
 * order detail, icon, title. The first one not found ends the search with a NullPointerException
 * carrying its resource name.
 */
package it.app.playnook.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.app.playnook.games.R;
import it.app.playnook.games.custom.LabelRobotoBold;
import it.app.playnook.games.custom.LabelRobotoMedium;

public final class RowSettingProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LabelRobotoMedium spDetail;

  @NonNull
  public final ImageView spIcon;

  @NonNull
  public final LabelRobotoBold spTitle;

  /**
   * Private, so every argument has already passed bind's null check.
   */
  private RowSettingProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LabelRobotoMedium spDetail, @NonNull ImageView spIcon,
      @NonNull LabelRobotoBold spTitle) {
    this.rootView = rootView;
    this.spDetail = spDetail;
    this.spIcon = spIcon;
    this.spTitle = spTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached through addView only when asked. An
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_setting_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If sp_detail and sp_icon are found but sp_title is not, id holds R.id.sp_title when the
    // block is left, so sp_title is the name reported.
    missingId: {
      id = R.id.sp_detail;
      LabelRobotoMedium spDetail = ViewBindings.findChildViewById(rootView, id);
      if (spDetail == null) {
        break missingId;
      }

      id = R.id.sp_icon;
      ImageView spIcon = ViewBindings.findChildViewById(rootView, id);
      if (spIcon == null) {
        break missingId;
      }

      id = R.id.sp_title;
      LabelRobotoBold spTitle = ViewBindings.findChildViewById(rootView, id);
      if (spTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new RowSettingProfileBinding((RelativeLayout) rootView, spDetail, spIcon, spTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

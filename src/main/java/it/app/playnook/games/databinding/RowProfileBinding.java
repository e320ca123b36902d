/*
 * Holds the row_profile layout's root and three of its views: two ImageViews and a bold label.
 * bind does the work for both inflate overloads. It looks up sArrow, sIcon and sTitle in that
 * order, builds the binding when all are found, and throws when one is absent, naming its
 * resource.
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

public final class RowProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sArrow;

  @NonNull
  public final ImageView sIcon;

  @NonNull
  public final LabelRobotoBold sTitle;

  private RowProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView sArrow,
      @NonNull ImageView sIcon, @NonNull LabelRobotoBold sTitle) {
    this.rootView = rootView;
    this.sArrow = sArrow;
    this.sIcon = sIcon;
    this.sTitle = sTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only yields layout params here; attaching is optional and done after
    // inflation, and it needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.row_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileBinding bind(@NonNull View rootView) {
    // Tracks the current lookup id so the exception after the block can name the first view that
    // was not found, e.g. s_icon when only the icon is absent.
    int id;
    missingId: {
      id = R.id.s_arrow;
      ImageView sArrow = ViewBindings.findChildViewById(rootView, id);
      if (sArrow == null) {
        break missingId;
      }

      id = R.id.s_icon;
      ImageView sIcon = ViewBindings.findChildViewById(rootView, id);
      if (sIcon == null) {
        break missingId;
      }

      id = R.id.s_title;
      LabelRobotoBold sTitle = ViewBindings.findChildViewById(rootView, id);
      if (sTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new RowProfileBinding((RelativeLayout) rootView, sArrow, sIcon, sTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

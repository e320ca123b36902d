/*
 * Binds the row_home_coming_soon layout to three children, csBadge, csImage and csText, under a
 * RelativeLayout root. Both inflate overloads end in bind. bind finds the three views in that
 * order and wraps them, or throws NullPointerException naming the first ID that is absent. The
 * private constructor means only bind creates instances, so every field is non-null once an object
 * exists.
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

public final class RowHomeComingSoonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LabelRobotoMedium csBadge;

  @NonNull
  public final ImageView csImage;

  @NonNull
  public final LabelRobotoBold csText;

  private RowHomeComingSoonBinding(@NonNull RelativeLayout rootView,
      @NonNull LabelRobotoMedium csBadge, @NonNull ImageView csImage,
      @NonNull LabelRobotoBold csText) {
    this.rootView = rootView;
    this.csBadge = csBadge;
    this.csImage = csImage;
    this.csText = csText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row itself, which bind expects. Attaching afterwards
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_home_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeComingSoonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cs_badge;
      LabelRobotoMedium csBadge = ViewBindings.findChildViewById(rootView, id);
      if (csBadge == null) {
        break missingId;
      }

      id = R.id.cs_image;
      ImageView csImage = ViewBindings.findChildViewById(rootView, id);
      if (csImage == null) {
        break missingId;
      }

      id = R.id.cs_text;
      LabelRobotoBold csText = ViewBindings.findChildViewById(rootView, id);
      if (csText == null) {
        break missingId;
      }

      // Arguments follow the lookup order. The cast assumes the layout root is a RelativeLayout;
      // any other root throws ClassCastException rather than the missing-view error.
      return new RowHomeComingSoonBinding((RelativeLayout) rootView, csBadge, csImage, csText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

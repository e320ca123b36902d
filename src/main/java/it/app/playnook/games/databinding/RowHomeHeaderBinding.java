/*
 * Binds the row_home_header layout to six children under a RelativeLayout root: hBadge,
 * hBadgeContainer, hButton, hButtonContainer, hImage and hTitle. inflate builds the tree and
 * passes its root to bind. bind checks each ID in that order, returns an instance when all are
 * present, and otherwise throws NullPointerException naming the first missing one. The constructor
 * is private, so bind is the only way to obtain an instance.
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
import it.app.playnook.games.custom.LabelQTBengalBold;
import it.app.playnook.games.custom.LabelRobotoMedium;

public final class RowHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LabelRobotoMedium hBadge;

  @NonNull
  public final CardView hBadgeContainer;

  @NonNull
  public final LabelRobotoMedium hButton;

  @NonNull
  public final CardView hButtonContainer;

  @NonNull
  public final ImageView hImage;

  @NonNull
  public final LabelQTBengalBold hTitle;

  /**
   * hBadge and hButton are both LabelRobotoMedium, and hBadgeContainer and hButtonContainer are
   * both CardView. Their order must match the call in bind, since swapped arguments would compile
   * unnoticed.
   */
  private RowHomeHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LabelRobotoMedium hBadge, @NonNull CardView hBadgeContainer,
      @NonNull LabelRobotoMedium hButton, @NonNull CardView hButtonContainer,
      @NonNull ImageView hImage, @NonNull LabelQTBengalBold hTitle) {
    this.rootView = rootView;
    this.hBadge = hBadge;
    this.hBadgeContainer = hBadgeContainer;
    this.hButton = hButton;
    this.hButtonContainer = hButtonContainer;
    this.hImage = hImage;
    this.hTitle = hTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the row for bind. Attaching
    // afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.h_badge;
      LabelRobotoMedium hBadge = ViewBindings.findChildViewById(rootView, id);
      if (hBadge == null) {
        break missingId;
      }

      id = R.id.h_badge_container;
      CardView hBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (hBadgeContainer == null) {
        break missingId;
      }

      id = R.id.h_button;
      LabelRobotoMedium hButton = ViewBindings.findChildViewById(rootView, id);
      if (hButton == null) {
        break missingId;
      }

      id = R.id.h_button_container;
      CardView hButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (hButtonContainer == null) {
        break missingId;
      }

      id = R.id.h_image;
      ImageView hImage = ViewBindings.findChildViewById(rootView, id);
      if (hImage == null) {
        break missingId;
      }

      id = R.id.h_title;
      LabelQTBengalBold hTitle = ViewBindings.findChildViewById(rootView, id);
      if (hTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. If h_badge_container and h_image were both
      // absent, the error would name h_badge_container, since it is checked first. The cast fails
      // with ClassCastException if the root is not a RelativeLayout.
      return new RowHomeHeaderBinding((RelativeLayout) rootView, hBadge, hBadgeContainer, hButton,
          hButtonContainer, hImage, hTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the row_carousel_season layout, exposing ten children under a RelativeLayout root: badge,
 * description, head and title labels, images, CardView containers and a nested RelativeLayout that
 * holds the title. The inflate overloads inflate the layout and give the root to bind. bind checks
 * the ten IDs in field order and throws at the first one that is absent, so later IDs are not
 * examined. Only when all ten are found does the private constructor run, setting each final field
 * once.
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

public final class RowCarouselSeasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LabelRobotoMedium csBadge;

  @NonNull
  public final CardView csBadgeContainer;

  @NonNull
  public final LabelRobotoMedium csDescr;

  @NonNull
  public final LabelRobotoMedium csHead;

  @NonNull
  public final ImageView csImage;

  @NonNull
  public final CardView csImageContainer;

  @NonNull
  public final CardView csPlayContainer;

  @NonNull
  public final ImageView csPlayIcon;

  @NonNull
  public final LabelQTBengalBold csTitle;

  /**
   * A RelativeLayout found by its own ID inside the root; it is a separate view from rootView,
   * even though both have the same type.
   */
  @NonNull
  public final RelativeLayout csTitleContainer;

  private RowCarouselSeasonBinding(@NonNull RelativeLayout rootView,
      @NonNull LabelRobotoMedium csBadge, @NonNull CardView csBadgeContainer,
      @NonNull LabelRobotoMedium csDescr, @NonNull LabelRobotoMedium csHead,
      @NonNull ImageView csImage, @NonNull CardView csImageContainer,
      @NonNull CardView csPlayContainer, @NonNull ImageView csPlayIcon,
      @NonNull LabelQTBengalBold csTitle, @NonNull RelativeLayout csTitleContainer) {
    this.rootView = rootView;
    this.csBadge = csBadge;
    this.csBadgeContainer = csBadgeContainer;
    this.csDescr = csDescr;
    this.csHead = csHead;
    this.csImage = csImage;
    this.csImageContainer = csImageContainer;
    this.csPlayContainer = csPlayContainer;
    this.csPlayIcon = csPlayIcon;
    this.csTitle = csTitle;
    this.csTitleContainer = csTitleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCarouselSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCarouselSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the inflater pick layout params from the parent
    // while leaving attachment to addView below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_carousel_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCarouselSeasonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block runs the ten lookups in order; any null result breaks out with id set to
    // the ID that failed, and only the full path reaches the constructor call.
    missingId: {
      id = R.id.cs_badge;
      LabelRobotoMedium csBadge = ViewBindings.findChildViewById(rootView, id);
      if (csBadge == null) {
        break missingId;
      }

      id = R.id.cs_badge_container;
      CardView csBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (csBadgeContainer == null) {
        break missingId;
      }

      id = R.id.cs_descr;
      LabelRobotoMedium csDescr = ViewBindings.findChildViewById(rootView, id);
      if (csDescr == null) {
        break missingId;
      }

      id = R.id.cs_head;
      LabelRobotoMedium csHead = ViewBindings.findChildViewById(rootView, id);
      if (csHead == null) {
        break missingId;
      }

      id = R.id.cs_image;
      ImageView csImage = ViewBindings.findChildViewById(rootView, id);
      if (csImage == null) {
        break missingId;
      }

      id = R.id.cs_image_container;
      CardView csImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (csImageContainer == null) {
        break missingId;
      }

      id = R.id.cs_play_container;
      CardView csPlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (csPlayContainer == null) {
        break missingId;
      }

      id = R.id.cs_play_icon;
      ImageView csPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (csPlayIcon == null) {
        break missingId;
      }

      id = R.id.cs_title;
      LabelQTBengalBold csTitle = ViewBindings.findChildViewById(rootView, id);
      if (csTitle == null) {
        break missingId;
      }

      // Checked last, so if this nested container is the only absent view, the nine lookups before
      // it still run and the failure names cs_title_container.
      id = R.id.cs_title_container;
      RelativeLayout csTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (csTitleContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root that is not a RelativeLayout, even
      // when all ten children exist.
      return new RowCarouselSeasonBinding((RelativeLayout) rootView, csBadge, csBadgeContainer,
          csDescr, csHead, csImage, csImageContainer, csPlayContainer, csPlayIcon, csTitle,
          csTitleContainer);
    }
    // When several children are missing, only the first in order is reported. For example, with
    // both cs_descr and cs_image absent, id equals R.id.cs_descr and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

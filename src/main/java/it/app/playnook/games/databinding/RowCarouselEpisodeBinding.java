/*
 * Binds the row_carousel_episode layout, exposing six children of a RelativeLayout root: the
 * author, episode, season and title labels, an image and the image's CardView container. Either
 * inflate overload inflates the layout and passes the root to bind. bind looks up the children in
 * field order and builds the binding only if all six are found; otherwise it throws naming the
 * first absent one. The private constructor sets every field once, and nothing reassigns them
 * afterwards.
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
import it.app.playnook.games.custom.LabelRobotoBold;
import it.app.playnook.games.custom.LabelRobotoMedium;
import it.app.playnook.games.custom.LabelRobotoRegular;

public final class RowCarouselEpisodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LabelRobotoRegular ceAuthor;

  @NonNull
  public final LabelRobotoBold ceEpisode;

  @NonNull
  public final ImageView ceImage;

  @NonNull
  public final CardView ceImageContainer;

  @NonNull
  public final LabelRobotoMedium ceSeason;

  @NonNull
  public final LabelQTBengalBold ceTitle;

  private RowCarouselEpisodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LabelRobotoRegular ceAuthor, @NonNull LabelRobotoBold ceEpisode,
      @NonNull ImageView ceImage, @NonNull CardView ceImageContainer,
      @NonNull LabelRobotoMedium ceSeason, @NonNull LabelQTBengalBold ceTitle) {
    this.rootView = rootView;
    this.ceAuthor = ceAuthor;
    this.ceEpisode = ceEpisode;
    this.ceImage = ceImage;
    this.ceImageContainer = ceImageContainer;
    this.ceSeason = ceSeason;
    this.ceTitle = ceTitle;
  }

  /**
   * Returns the root exactly as given to bind, already cast to RelativeLayout, so callers can use
   * its layout type without casting again.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCarouselEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCarouselEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the root itself; attaching is left to
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_carousel_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCarouselEpisodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup leaves the labeled block with break while id still holds the ID that
    // failed; falling out of the block is the only path to the throw.
    missingId: {
      id = R.id.ce_author;
      LabelRobotoRegular ceAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ceAuthor == null) {
        break missingId;
      }

      id = R.id.ce_episode;
      LabelRobotoBold ceEpisode = ViewBindings.findChildViewById(rootView, id);
      if (ceEpisode == null) {
        break missingId;
      }

      id = R.id.ce_image;
      ImageView ceImage = ViewBindings.findChildViewById(rootView, id);
      if (ceImage == null) {
        break missingId;
      }

      id = R.id.ce_image_container;
      CardView ceImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ceImageContainer == null) {
        break missingId;
      }

      id = R.id.ce_season;
      LabelRobotoMedium ceSeason = ViewBindings.findChildViewById(rootView, id);
      if (ceSeason == null) {
        break missingId;
      }

      id = R.id.ce_title;
      LabelQTBengalBold ceTitle = ViewBindings.findChildViewById(rootView, id);
      if (ceTitle == null) {
        break missingId;
      }

      // All six children were found; the cast throws ClassCastException if the root passed in is
      // not a RelativeLayout.
      return new RowCarouselEpisodeBinding((RelativeLayout) rootView, ceAuthor, ceEpisode, ceImage,
          ceImageContainer, ceSeason, ceTitle);
    }
    // If ce_author through ce_image_container are found but ce_season is missing, id equals
    // R.id.ce_season here and the message ends with a resource name of the form
    // package:id/ce_season. Later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

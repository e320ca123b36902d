/*
 * Binds the row_carousel_item layout, exposing two CardView containers and three ImageViews under
 * a RelativeLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * resolves the five children in order, building the binding when all exist and otherwise throwing
 * with the first missing ID. Fields are final and set only by the private constructor.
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

public final class RowCarouselItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the ID ce_image_container, the same name the episode row uses, but the lookup is limited
   * to this row's own root, so it always refers to this row's view.
   */
  @NonNull
  public final CardView ceImageContainer;

  @NonNull
  public final ImageView ciImage;

  @NonNull
  public final CardView ciPlayContainer;

  @NonNull
  public final ImageView ciPlayIcon;

  @NonNull
  public final ImageView ciTitleImage;

  private RowCarouselItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView ceImageContainer, @NonNull ImageView ciImage,
      @NonNull CardView ciPlayContainer, @NonNull ImageView ciPlayIcon,
      @NonNull ImageView ciTitleImage) {
    this.rootView = rootView;
    this.ceImageContainer = ceImageContainer;
    this.ciImage = ciImage;
    this.ciPlayContainer = ciPlayContainer;
    this.ciPlayIcon = ciPlayIcon;
    this.ciTitleImage = ciTitleImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent without
    // attaching; attachToParent true therefore requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.row_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCarouselItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break from any step skips the constructor call and lands at the throw, with id holding the
    // ID whose lookup returned null.
    missingId: {
      id = R.id.ce_image_container;
      CardView ceImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ceImageContainer == null) {
        break missingId;
      }

      id = R.id.ci_image;
      ImageView ciImage = ViewBindings.findChildViewById(rootView, id);
      if (ciImage == null) {
        break missingId;
      }

      id = R.id.ci_play_container;
      CardView ciPlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (ciPlayContainer == null) {
        break missingId;
      }

      id = R.id.ci_play_icon;
      ImageView ciPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ciPlayIcon == null) {
        break missingId;
      }

      id = R.id.ci_title_image;
      ImageView ciTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (ciTitleImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; it runs only after
      // all five lookups succeed.
      return new RowCarouselItemBinding((RelativeLayout) rootView, ceImageContainer, ciImage,
          ciPlayContainer, ciPlayIcon, ciTitleImage);
    }
    // If only ci_play_icon is absent, the first three lookups pass, id is R.id.ci_play_icon, and
    // the message names it. ci_title_image is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

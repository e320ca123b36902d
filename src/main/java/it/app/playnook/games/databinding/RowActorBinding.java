/*
 * Binds one row layout to a RelativeLayout root and three child views: a card container, an image
 * and a text label. inflate builds the row from the layout resource and passes it to bind. bind
 * finds the three children in order and throws on the first one missing.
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
import it.app.playnook.games.custom.LabelRobotoRegular;

public final class RowActorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView actorContainer;

  @NonNull
  public final ImageView actorImage;

  @NonNull
  public final LabelRobotoRegular actorText;

  private RowActorBinding(@NonNull RelativeLayout rootView, @NonNull CardView actorContainer,
      @NonNull ImageView actorImage, @NonNull LabelRobotoRegular actorText) {
    this.rootView = rootView;
    this.actorContainer = actorContainer;
    this.actorImage = actorImage;
    this.actorText = actorText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached row; since no parent is passed, the root gets no layout params derived from
   * a container.
   */
  @NonNull
  public static RowActorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so it returns the row root. With attachToParent true, the row is
   * added through addView, which requires a non-null parent.
   */
  @NonNull
  public static RowActorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_actor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowActorBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its resource name.
    int id;
    // If actor_container is present but actor_image is not, id stays R.id.actor_image when the
    // block exits, and actor_text is never searched.
    missingId: {
      id = R.id.actor_container;
      CardView actorContainer = ViewBindings.findChildViewById(rootView, id);
      if (actorContainer == null) {
        break missingId;
      }

      id = R.id.actor_image;
      ImageView actorImage = ViewBindings.findChildViewById(rootView, id);
      if (actorImage == null) {
        break missingId;
      }

      id = R.id.actor_text;
      LabelRobotoRegular actorText = ViewBindings.findChildViewById(rootView, id);
      if (actorText == null) {
        break missingId;
      }

      // The cast requires the row root to be a RelativeLayout; otherwise ClassCastException is
      // thrown even after all three lookups succeed.
      return new RowActorBinding((RelativeLayout) rootView, actorContainer, actorImage, actorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the row_checkpoint layout, exposing a left icon, a right icon and a regular label under a
 * RelativeLayout root. Inflating passes the root to bind. bind resolves the three children in
 * order and either builds the binding or throws naming the first missing one.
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
import it.app.playnook.games.custom.LabelRobotoRegular;

public final class RowCheckpointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The left and right icons are looked up by separate IDs, so each field refers to a distinct
   * view.
   */
  @NonNull
  public final ImageView checkpointIconLeft;

  @NonNull
  public final ImageView checkpointIconRight;

  @NonNull
  public final LabelRobotoRegular checkpointText;

  private RowCheckpointBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkpointIconLeft, @NonNull ImageView checkpointIconRight,
      @NonNull LabelRobotoRegular checkpointText) {
    this.rootView = rootView;
    this.checkpointIconLeft = checkpointIconLeft;
    this.checkpointIconRight = checkpointIconRight;
    this.checkpointText = checkpointText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCheckpointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCheckpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; attachment is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_checkpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCheckpointBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any null lookup breaks out with id still set to the failing ID; only the full path reaches
    // the return.
    missingId: {
      id = R.id.checkpoint_icon_left;
      ImageView checkpointIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (checkpointIconLeft == null) {
        break missingId;
      }

      id = R.id.checkpoint_icon_right;
      ImageView checkpointIconRight = ViewBindings.findChildViewById(rootView, id);
      if (checkpointIconRight == null) {
        break missingId;
      }

      id = R.id.checkpoint_text;
      LabelRobotoRegular checkpointText = ViewBindings.findChildViewById(rootView, id);
      if (checkpointText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout; it is reached
      // only after all three children are found.
      return new RowCheckpointBinding((RelativeLayout) rootView, checkpointIconLeft,
          checkpointIconRight, checkpointText);
    }
    // If checkpoint_icon_right is missing, the left icon lookup has already passed, id is
    // R.id.checkpoint_icon_right, and checkpoint_text is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

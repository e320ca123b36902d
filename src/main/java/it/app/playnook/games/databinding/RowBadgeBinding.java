/*
 * Binds the row_badge layout, exposing its RelativeLayout root and three children as final public
 * fields: an icon, a Roboto Medium label and a CardView. Both inflate overloads inflate the layout
 * and pass the root to bind. bind resolves each child by ID, then either builds the binding or
 * throws naming the first child it could not find. The private constructor sets every field once,
 * so a binding stays tied to the one view tree it was built from.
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
import it.app.playnook.games.custom.LabelRobotoMedium;

public final class RowBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final LabelRobotoMedium badgeText;

  @NonNull
  public final CardView choiceIndexContainer;

  private RowBadgeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView badgeIcon,
      @NonNull LabelRobotoMedium badgeText, @NonNull CardView choiceIndexContainer) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.badgeText = badgeText;
    this.choiceIndexContainer = choiceIndexContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching happens on the next lines, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBadgeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.badge_icon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badge_text;
      LabelRobotoMedium badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.choice_index_container;
      CardView choiceIndexContainer = ViewBindings.findChildViewById(rootView, id);
      if (choiceIndexContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new RowBadgeBinding((RelativeLayout) rootView, badgeIcon, badgeText,
          choiceIndexContainer);
    }
    // id still holds the last ID tried, so if badge_icon is found but badge_text is not, the
    // message ends with the resource name of badge_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

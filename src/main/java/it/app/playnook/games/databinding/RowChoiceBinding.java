/*
 * Binds the row_choice layout, exposing an index label and a text label, each with its own
 * CardView container, under a RelativeLayout root. The inflate overloads inflate the layout and
 * give the root to bind. bind checks the four children in field order, then builds the binding or
 * throws with the first missing ID.
 */
package it.app.playnook.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.app.playnook.games.R;
import it.app.playnook.games.custom.LabelRobotoMedium;

public final class RowChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LabelRobotoMedium choiceIndex;

  /**
   * Resolved by the ID choice_index_container, which the badge row also uses; the lookup is
   * limited to this row's root, so it refers to this row's view.
   */
  @NonNull
  public final CardView choiceIndexContainer;

  @NonNull
  public final LabelRobotoMedium choiceText;

  @NonNull
  public final CardView choiceTextContainer;

  private RowChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull LabelRobotoMedium choiceIndex, @NonNull CardView choiceIndexContainer,
      @NonNull LabelRobotoMedium choiceText, @NonNull CardView choiceTextContainer) {
    this.rootView = rootView;
    this.choiceIndex = choiceIndex;
    this.choiceIndexContainer = choiceIndexContainer;
    this.choiceText = choiceText;
    this.choiceTextContainer = choiceTextContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root suitable layout params; when attachToParent is
    // true, addView below adds the root to the parent, so the parent must be non-null.
    View root = inflater.inflate(R.layout.row_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each of the four lookups can break out early; id then holds the failing ID for the message
    // after the block.
    missingId: {
      id = R.id.choice_index;
      LabelRobotoMedium choiceIndex = ViewBindings.findChildViewById(rootView, id);
      if (choiceIndex == null) {
        break missingId;
      }

      id = R.id.choice_index_container;
      CardView choiceIndexContainer = ViewBindings.findChildViewById(rootView, id);
      if (choiceIndexContainer == null) {
        break missingId;
      }

      id = R.id.choice_text;
      LabelRobotoMedium choiceText = ViewBindings.findChildViewById(rootView, id);
      if (choiceText == null) {
        break missingId;
      }

      id = R.id.choice_text_container;
      CardView choiceTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (choiceTextContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // four children are present.
      return new RowChoiceBinding((RelativeLayout) rootView, choiceIndex, choiceIndexContainer,
          choiceText, choiceTextContainer);
    }
    // With choice_index and choice_index_container present but choice_text absent, id equals
    // R.id.choice_text, and choice_text_container is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the row_end layout so callers reach its three child views as typed fields instead of
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child in a fixed order and either returns a filled instance or throws, naming the
 * first missing ID. The constructor is private, so instances come only from bind, and the final
 * fields do not change after it.
 */
package it.app.playnook.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.app.playnook.games.R;
import it.app.playnook.games.custom.LabelRobotoBold;
import it.app.playnook.games.custom.LabelRobotoRegular;

public final class RowEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView choiceIndexContainer;

  @NonNull
  public final LabelRobotoRegular gameEndText;

  @NonNull
  public final LabelRobotoBold gameEndTitleText;

  private RowEndBinding(@NonNull LinearLayout rootView,
      @NonNull CardView choiceIndexContainer, @NonNull LabelRobotoRegular gameEndText,
      @NonNull LabelRobotoBold gameEndTitleText) {
    this.rootView = rootView;
    this.choiceIndexContainer = choiceIndexContainer;
    this.gameEndText = gameEndText;
    this.gameEndTitleText = gameEndTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the row itself rather than the
    // parent, and bind must receive the row. When attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.row_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEndBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.choice_index_container;
      CardView choiceIndexContainer = ViewBindings.findChildViewById(rootView, id);
      if (choiceIndexContainer == null) {
        break missingId;
      }

      id = R.id.game_end_text;
      LabelRobotoRegular gameEndText = ViewBindings.findChildViewById(rootView, id);
      if (gameEndText == null) {
        break missingId;
      }

      id = R.id.game_end_title_text;
      LabelRobotoBold gameEndTitleText = ViewBindings.findChildViewById(rootView, id);
      if (gameEndTitleText == null) {
        break missingId;
      }

      // The cast holds only while the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new RowEndBinding((LinearLayout) rootView, choiceIndexContainer, gameEndText,
          gameEndTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

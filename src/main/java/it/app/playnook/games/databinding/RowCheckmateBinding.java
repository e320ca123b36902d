/*
 * Binds the row_checkmate layout, a LinearLayout root with two labels: a bold title and a regular
 * body text. The inflate overloads inflate the layout and pass its root to bind. bind finds both
 * labels by ID and builds the binding, or throws naming the first label it could not find.
 */
package it.app.playnook.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.app.playnook.games.R;
import it.app.playnook.games.custom.LabelRobotoBold;
import it.app.playnook.games.custom.LabelRobotoRegular;

public final class RowCheckmateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelRobotoRegular gameEndText;

  @NonNull
  public final LabelRobotoBold gameEndTitleText;

  private RowCheckmateBinding(@NonNull LinearLayout rootView,
      @NonNull LabelRobotoRegular gameEndText, @NonNull LabelRobotoBold gameEndTitleText) {
    this.rootView = rootView;
    this.gameEndText = gameEndText;
    this.gameEndTitleText = gameEndTitleText;
  }

  /**
   * Returns the root as a LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCheckmateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCheckmateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the root; attachment is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_checkmate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCheckmateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      // Unlike most rows, the root is cast to LinearLayout, so a root of any other type throws
      // ClassCastException.
      return new RowCheckmateBinding((LinearLayout) rootView, gameEndText, gameEndTitleText);
    }
    // If game_end_text exists but game_end_title_text does not, id holds R.id.game_end_title_text
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the row_library_header layout to its title and subtitle labels, which use different label
 * classes. Callers either inflate a new row or pass an existing root to bind. Both paths reach the
 * same lookup, which returns a complete binding or throws if either label id is absent.
 */
package it.app.playnook.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.app.playnook.games.R;
import it.app.playnook.games.custom.LabelRobotoBold;
import it.app.playnook.games.custom.LabelRobotoRegular;

public final class RowLibraryHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LabelRobotoRegular librarySubtitle;

  @NonNull
  public final LabelRobotoBold libraryTitle;

  private RowLibraryHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LabelRobotoRegular librarySubtitle, @NonNull LabelRobotoBold libraryTitle) {
    this.rootView = rootView;
    this.librarySubtitle = librarySubtitle;
    this.libraryTitle = libraryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLibraryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLibraryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachToParent decides below whether the parent
    // receives it, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_library_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLibraryHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The subtitle is searched before the title, so if both are absent the error names
      // library_subtitle.
      id = R.id.library_subtitle;
      LabelRobotoRegular librarySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (librarySubtitle == null) {
        break missingId;
      }

      id = R.id.library_title;
      LabelRobotoBold libraryTitle = ViewBindings.findChildViewById(rootView, id);
      if (libraryTitle == null) {
        break missingId;
      }

      // Requires the root view to be a RelativeLayout, or the cast throws ClassCastException.
      return new RowLibraryHeaderBinding((RelativeLayout) rootView, librarySubtitle, libraryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the row_home_resume_episode layout to cList and cTitle under a RelativeLayout root. It
 * uses the same two IDs as the carousel row but has no c_headline lookup. inflate hands the
 * inflated root to bind, which finds the list first, then the title, and throws naming whichever
 * is missing first.
 */
package it.app.playnook.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.app.playnook.games.R;
import it.app.playnook.games.custom.LabelRobotoBold;

public final class RowHomeResumeEpisodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cList;

  @NonNull
  public final LabelRobotoBold cTitle;

  private RowHomeResumeEpisodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cList, @NonNull LabelRobotoBold cTitle) {
    this.rootView = rootView;
    this.cList = cList;
    this.cTitle = cTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeResumeEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeResumeEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row itself for bind. A true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_home_resume_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeResumeEpisodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.c_list;
      RecyclerView cList = ViewBindings.findChildViewById(rootView, id);
      if (cList == null) {
        break missingId;
      }

      id = R.id.c_title;
      LabelRobotoBold cTitle = ViewBindings.findChildViewById(rootView, id);
      if (cTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; another root type throws
      // ClassCastException rather than the missing-view error.
      return new RowHomeResumeEpisodeBinding((RelativeLayout) rootView, cList, cTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

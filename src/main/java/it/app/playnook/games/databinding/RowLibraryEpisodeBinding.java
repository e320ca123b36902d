/*
 * Gives typed access to four views of the row_library_episode layout: the episode and season
 * labels, an image and the CardView that holds it. Either inflate path ends in bind, which
 * searches the root's children for each id in turn. bind calls the private constructor only once
 * all four are found; a missing one makes it throw a NullPointerException carrying the resource
 * name.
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
import it.app.playnook.games.custom.LabelRobotoBold;
import it.app.playnook.games.custom.LabelRobotoRegular;

public final class RowLibraryEpisodeBinding implements ViewBinding {
  /**
   * The RelativeLayout root, reachable only through getRoot; the four public fields are views
   * found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LabelRobotoBold leEpisode;

  @NonNull
  public final ImageView leImage;

  @NonNull
  public final CardView leImageContainer;

  @NonNull
  public final LabelRobotoRegular leSeason;

  private RowLibraryEpisodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LabelRobotoBold leEpisode, @NonNull ImageView leImage,
      @NonNull CardView leImageContainer, @NonNull LabelRobotoRegular leSeason) {
    this.rootView = rootView;
    this.leEpisode = leEpisode;
    this.leImage = leImage;
    this.leImageContainer = leImageContainer;
    this.leSeason = leSeason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLibraryEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLibraryEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps layout params suited to the parent while
    // leaving attachment to the flag check below.
    View root = inflater.inflate(R.layout.row_library_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLibraryEpisodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.le_episode;
      LabelRobotoBold leEpisode = ViewBindings.findChildViewById(rootView, id);
      if (leEpisode == null) {
        break missingId;
      }

      id = R.id.le_image;
      ImageView leImage = ViewBindings.findChildViewById(rootView, id);
      if (leImage == null) {
        break missingId;
      }

      id = R.id.le_image_container;
      // The container is looked up separately from leImage, so each needs its own id in the layout
      // for bind to succeed.
      CardView leImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (leImageContainer == null) {
        break missingId;
      }

      id = R.id.le_season;
      LabelRobotoRegular leSeason = ViewBindings.findChildViewById(rootView, id);
      if (leSeason == null) {
        break missingId;
      }

      return new RowLibraryEpisodeBinding((RelativeLayout) rootView, leEpisode, leImage,
          leImageContainer, leSeason);
    }
    // id here is whichever lookup failed first, e.g. le_season when only the season label is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

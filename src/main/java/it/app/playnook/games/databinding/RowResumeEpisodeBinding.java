/*
 * Wraps the row_resume_episode layout in an object with seven typed views: image and play-icon
 * ImageViews, their two CardView containers, number and title labels, and a Material
 * LinearProgressIndicator. Both inflate overloads build the view tree and hand its root to bind.
 * bind checks the seven ids one by one and constructs the binding only when every view is present.
 * A missing id ends the search early and throws a NullPointerException naming that resource, so
 * the public final fields are never null on a returned object.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;

import it.app.playnook.games.R;
import it.app.playnook.games.custom.LabelRobotoBold;
import it.app.playnook.games.custom.LabelRobotoMedium;

public final class RowResumeEpisodeBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView reImage;

  @NonNull
  public final CardView reImageContainer;

  @NonNull
  public final LabelRobotoMedium reNumber;

  @NonNull
  public final CardView rePlayContainer;

  @NonNull
  public final ImageView rePlayIcon;

  @NonNull
  public final LinearProgressIndicator reProgress;

  @NonNull
  public final LabelRobotoBold reTitle;

  private RowResumeEpisodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView reImage,
      @NonNull CardView reImageContainer, @NonNull LabelRobotoMedium reNumber,
      @NonNull CardView rePlayContainer, @NonNull ImageView rePlayIcon,
      @NonNull LinearProgressIndicator reProgress, @NonNull LabelRobotoBold reTitle) {
    this.rootView = rootView;
    this.reImage = reImage;
    this.reImageContainer = reImageContainer;
    this.reNumber = reNumber;
    this.rePlayContainer = rePlayContainer;
    this.rePlayIcon = rePlayIcon;
    this.reProgress = reProgress;
    this.reTitle = reTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowResumeEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowResumeEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only sizes the layout
    // params and attachment waits for the flag check. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.row_resume_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowResumeEpisodeBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it names the failing view. For example, it holds
    // R.id.re_progress if the layout lacks the progress indicator, and the remaining re_title
    // lookup is skipped.
    int id;
    missingId: {
      id = R.id.re_image;
      ImageView reImage = ViewBindings.findChildViewById(rootView, id);
      if (reImage == null) {
        break missingId;
      }

      id = R.id.re_image_container;
      CardView reImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (reImageContainer == null) {
        break missingId;
      }

      id = R.id.re_number;
      LabelRobotoMedium reNumber = ViewBindings.findChildViewById(rootView, id);
      if (reNumber == null) {
        break missingId;
      }

      id = R.id.re_play_container;
      CardView rePlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (rePlayContainer == null) {
        break missingId;
      }

      id = R.id.re_play_icon;
      ImageView rePlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (rePlayIcon == null) {
        break missingId;
      }

      id = R.id.re_progress;
      LinearProgressIndicator reProgress = ViewBindings.findChildViewById(rootView, id);
      if (reProgress == null) {
        break missingId;
      }

      id = R.id.re_title;
      LabelRobotoBold reTitle = ViewBindings.findChildViewById(rootView, id);
      if (reTitle == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; another root class throws ClassCastException
      // instead of the missing-view error.
      return new RowResumeEpisodeBinding((RelativeLayout) rootView, reImage, reImageContainer,
          reNumber, rePlayContainer, rePlayIcon, reProgress, reTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_episode layout, seventeen required children under a
 * RelativeLayout root, to typed final fields. inflate builds the view tree from the layout, can
 * attach it to a parent, and hands the root to bind; bind can also be called on a tree inflated
 * elsewhere. bind looks up every child by id in a fixed order, stops at the first one that is
 * absent and throws naming it, and otherwise passes all of them to the private constructor. Once
 * built, the binding holds only final references and never looks views up again.
 */
package it.app.playnook.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.app.playnook.games.R;
import it.app.playnook.games.custom.LabelRobotoBold;
import it.app.playnook.games.custom.LabelRobotoMedium;
import it.app.playnook.games.custom.LabelRobotoRegular;

public final class ActivityEpisodeBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot; it is the same object bind
   * received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final View backgroundButton;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LabelRobotoRegular episodeCount;

  @NonNull
  public final ImageView episodeImage;

  @NonNull
  public final LabelRobotoBold episodeNumber;

  @NonNull
  public final LabelRobotoRegular episodeSummary;

  @NonNull
  public final LabelRobotoMedium go;

  @NonNull
  public final CardView goContainer;

  @NonNull
  public final LabelRobotoMedium info;

  /**
   * Typed as FrameLayout, unlike the other three containers, which are CardView. The typed local
   * in bind enforces this class and fails with ClassCastException if the layout uses another.
   */
  @NonNull
  public final FrameLayout infoContainer;

  @NonNull
  public final View infoSeparator;

  @NonNull
  public final LabelRobotoMedium languageBadge;

  @NonNull
  public final CardView languageBadgeContainer;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final CardView panelContainer;

  @NonNull
  public final LabelRobotoBold seasonTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null;
   * the arguments follow the order of the fields declared above.
   */
  private ActivityEpisodeBinding(@NonNull RelativeLayout rootView, @NonNull View background,
      @NonNull View backgroundButton, @NonNull ImageView close,
      @NonNull LabelRobotoRegular episodeCount, @NonNull ImageView episodeImage,
      @NonNull LabelRobotoBold episodeNumber, @NonNull LabelRobotoRegular episodeSummary,
      @NonNull LabelRobotoMedium go, @NonNull CardView goContainer, @NonNull LabelRobotoMedium info,
      @NonNull FrameLayout infoContainer, @NonNull View infoSeparator,
      @NonNull LabelRobotoMedium languageBadge, @NonNull CardView languageBadgeContainer,
      @NonNull LinearLayout panel, @NonNull CardView panelContainer,
      @NonNull LabelRobotoBold seasonTitle) {
    this.rootView = rootView;
    this.background = background;
    this.backgroundButton = backgroundButton;
    this.close = close;
    this.episodeCount = episodeCount;
    this.episodeImage = episodeImage;
    this.episodeNumber = episodeNumber;
    this.episodeSummary = episodeSummary;
    this.go = go;
    this.goContainer = goContainer;
    this.info = info;
    this.infoContainer = infoContainer;
    this.infoSeparator = infoSeparator;
    this.languageBadge = languageBadge;
    this.languageBadgeContainer = languageBadgeContainer;
    this.panel = panel;
    this.panelContainer = panelContainer;
    this.seasonTitle = seasonTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent
    // rather than the inflated root that bind needs. The parent only shapes the root's layout
    // params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_episode, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEpisodeBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block with id still holding the view just searched for.
    // For example, if close is absent, control jumps past the return with id equal to R.id.close.
    // Each typed local also casts the found view, so a view of the wrong class throws
    // ClassCastException.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.background_button;
      View backgroundButton = ViewBindings.findChildViewById(rootView, id);
      if (backgroundButton == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.episode_count;
      LabelRobotoRegular episodeCount = ViewBindings.findChildViewById(rootView, id);
      if (episodeCount == null) {
        break missingId;
      }

      id = R.id.episode_image;
      ImageView episodeImage = ViewBindings.findChildViewById(rootView, id);
      if (episodeImage == null) {
        break missingId;
      }

      id = R.id.episode_number;
      LabelRobotoBold episodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (episodeNumber == null) {
        break missingId;
      }

      id = R.id.episode_summary;
      LabelRobotoRegular episodeSummary = ViewBindings.findChildViewById(rootView, id);
      if (episodeSummary == null) {
        break missingId;
      }

      id = R.id.go;
      LabelRobotoMedium go = ViewBindings.findChildViewById(rootView, id);
      if (go == null) {
        break missingId;
      }

      id = R.id.go_container;
      CardView goContainer = ViewBindings.findChildViewById(rootView, id);
      if (goContainer == null) {
        break missingId;
      }

      id = R.id.info;
      LabelRobotoMedium info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_container;
      FrameLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.info_separator;
      View infoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (infoSeparator == null) {
        break missingId;
      }

      id = R.id.language_badge;
      LabelRobotoMedium languageBadge = ViewBindings.findChildViewById(rootView, id);
      if (languageBadge == null) {
        break missingId;
      }

      id = R.id.language_badge_container;
      CardView languageBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageBadgeContainer == null) {
        break missingId;
      }

      id = R.id.panel;
      LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.panel_container;
      CardView panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      // Last of the seventeen lookups; the binding is built only when this one also succeeds.
      id = R.id.season_title;
      LabelRobotoBold seasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (seasonTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityEpisodeBinding((RelativeLayout) rootView, background, backgroundButton,
          close, episodeCount, episodeImage, episodeNumber, episodeSummary, go, goContainer, info,
          infoContainer, infoSeparator, languageBadge, languageBadgeContainer, panel, panelContainer,
          seasonTitle);
    }
    // Reached only through a break; getResourceName maps the numeric id to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

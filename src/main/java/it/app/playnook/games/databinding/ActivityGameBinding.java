/*
 * Gives typed, non-null access to the views of the activity_game layout, so callers reach them as
 * fields instead of repeating id lookups. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up each required child id in a fixed order and calls the private constructor only
 * after every lookup has succeeded, so a built instance never holds a null field. The first id
 * that cannot be found stops the lookup with a NullPointerException naming that id.
 */
package it.app.playnook.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import it.app.playnook.games.R;
import it.app.playnook.games.custom.LabelRobotoMedium;
import it.app.playnook.games.custom.LabelRobotoRegular;

/**
 * Each public field is final and set once in the constructor, so a binding keeps pointing at the
 * views it was built with; a freshly inflated layout needs a new binding.
 */
public final class ActivityGameBinding implements ViewBinding {
  /**
   * The layout root itself, the same object passed to bind and cast to RelativeLayout there; it is
   * read through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.bottom_container; it is a separate view from gameBottomContainer, which uses
   * R.id.game_bottom_container, even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final RelativeLayout gameBottomContainer;

  @NonNull
  public final LinearLayout gameCheckpointsButtons;

  @NonNull
  public final LinearLayout gameChoiceButtons;

  @NonNull
  public final ImageView gameClose;

  @NonNull
  public final LinearLayout gameEndButtons;

  /**
   * One of two LottieAnimationView fields, this one under R.id.game_gold_anim; gameKarmaAnim under
   * R.id.game_karma_anim has the same type, so mixing them up still compiles.
   */
  @NonNull
  public final LottieAnimationView gameGoldAnim;

  @NonNull
  public final LinearLayout gameGoldContainer;

  @NonNull
  public final LabelRobotoRegular gameGoldLabel;

  @NonNull
  public final LabelRobotoMedium gameGoldStat;

  @NonNull
  public final RelativeLayout gameHeaderContainer;

  @NonNull
  public final ImageView gameImage;

  @NonNull
  public final LottieAnimationView gameKarmaAnim;

  @NonNull
  public final LinearLayout gameKarmaContainer;

  @NonNull
  public final LabelRobotoRegular gameKarmaLabel;

  @NonNull
  public final LabelRobotoMedium gameKarmaStat;

  @NonNull
  public final ImageView gameLogo;

  @NonNull
  public final CardView gamePlayPause;

  @NonNull
  public final ImageView gamePlayPauseIcon;

  @NonNull
  public final ImageView gamePlayer;

  @NonNull
  public final CardView gamePlayerContainer;

  /**
   * Three LinearProgressIndicator fields exist here, under R.id.game_progress, R.id.loading and
   * R.id.progress; their types match, so choose the field by its id rather than by its type.
   */
  @NonNull
  public final LinearProgressIndicator gameProgress;

  @NonNull
  public final CardView gameSettings;

  @NonNull
  public final CardView gameSkip;

  @NonNull
  public final RelativeLayout gameStatsContainer;

  /**
   * The single RecyclerView in this binding, under R.id.game_texts; this class sets neither an
   * adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView gameTexts;

  @NonNull
  public final LinearProgressIndicator loading;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final LabelRobotoRegular loadingText;

  /**
   * Bound to R.id.next; R.id values are app-wide, so ActivityOnBoardingBinding.next resolves the
   * same id number, but within its own layout.
   */
  @NonNull
  public final LabelRobotoMedium next;

  @NonNull
  public final CardView nextContainer;

  @NonNull
  public final LinearProgressIndicator progress;

  /**
   * Each of restart, restartCheckpoint and restartScratch is a LabelRobotoMedium paired with a
   * CardView field of the same name plus Container, and each is looked up under its own id.
   */
  @NonNull
  public final LabelRobotoMedium restart;

  @NonNull
  public final LabelRobotoMedium restartCheckpoint;

  @NonNull
  public final CardView restartCheckpointContainer;

  @NonNull
  public final CardView restartContainer;

  @NonNull
  public final LabelRobotoMedium restartScratch;

  @NonNull
  public final CardView restartScratchContainer;

  @NonNull
  public final LabelRobotoMedium share;

  @NonNull
  public final CardView shareContainer;

  /**
   * Private, so instances are built only through bind. Many neighbouring parameters share a type;
   * for example, gameSettings and gameSkip are both CardView. Swapping two such arguments in
   * bind's call still compiles and silently binds the wrong view, so the argument order in bind
   * must match this list.
   */
  private ActivityGameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomContainer, @NonNull RelativeLayout gameBottomContainer,
      @NonNull LinearLayout gameCheckpointsButtons, @NonNull LinearLayout gameChoiceButtons,
      @NonNull ImageView gameClose, @NonNull LinearLayout gameEndButtons,
      @NonNull LottieAnimationView gameGoldAnim, @NonNull LinearLayout gameGoldContainer,
      @NonNull LabelRobotoRegular gameGoldLabel, @NonNull LabelRobotoMedium gameGoldStat,
      @NonNull RelativeLayout gameHeaderContainer, @NonNull ImageView gameImage,
      @NonNull LottieAnimationView gameKarmaAnim, @NonNull LinearLayout gameKarmaContainer,
      @NonNull LabelRobotoRegular gameKarmaLabel, @NonNull LabelRobotoMedium gameKarmaStat,
      @NonNull ImageView gameLogo, @NonNull CardView gamePlayPause,
      @NonNull ImageView gamePlayPauseIcon, @NonNull ImageView gamePlayer,
      @NonNull CardView gamePlayerContainer, @NonNull LinearProgressIndicator gameProgress,
      @NonNull CardView gameSettings, @NonNull CardView gameSkip,
      @NonNull RelativeLayout gameStatsContainer, @NonNull RecyclerView gameTexts,
      @NonNull LinearProgressIndicator loading, @NonNull LinearLayout loadingContainer,
      @NonNull LabelRobotoRegular loadingText, @NonNull LabelRobotoMedium next,
      @NonNull CardView nextContainer, @NonNull LinearProgressIndicator progress,
      @NonNull LabelRobotoMedium restart, @NonNull LabelRobotoMedium restartCheckpoint,
      @NonNull CardView restartCheckpointContainer, @NonNull CardView restartContainer,
      @NonNull LabelRobotoMedium restartScratch, @NonNull CardView restartScratchContainer,
      @NonNull LabelRobotoMedium share, @NonNull CardView shareContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.gameBottomContainer = gameBottomContainer;
    this.gameCheckpointsButtons = gameCheckpointsButtons;
    this.gameChoiceButtons = gameChoiceButtons;
    this.gameClose = gameClose;
    this.gameEndButtons = gameEndButtons;
    this.gameGoldAnim = gameGoldAnim;
    this.gameGoldContainer = gameGoldContainer;
    this.gameGoldLabel = gameGoldLabel;
    this.gameGoldStat = gameGoldStat;
    this.gameHeaderContainer = gameHeaderContainer;
    this.gameImage = gameImage;
    this.gameKarmaAnim = gameKarmaAnim;
    this.gameKarmaContainer = gameKarmaContainer;
    this.gameKarmaLabel = gameKarmaLabel;
    this.gameKarmaStat = gameKarmaStat;
    this.gameLogo = gameLogo;
    this.gamePlayPause = gamePlayPause;
    this.gamePlayPauseIcon = gamePlayPauseIcon;
    this.gamePlayer = gamePlayer;
    this.gamePlayerContainer = gamePlayerContainer;
    this.gameProgress = gameProgress;
    this.gameSettings = gameSettings;
    this.gameSkip = gameSkip;
    this.gameStatsContainer = gameStatsContainer;
    this.gameTexts = gameTexts;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
    this.loadingText = loadingText;
    this.next = next;
    this.nextContainer = nextContainer;
    this.progress = progress;
    this.restart = restart;
    this.restartCheckpoint = restartCheckpoint;
    this.restartCheckpointContainer = restartCheckpointContainer;
    this.restartContainer = restartContainer;
    this.restartScratch = restartScratch;
    this.restartScratchContainer = restartScratchContainer;
    this.share = share;
    this.shareContainer = shareContainer;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout and returns the object bind received;
   * this is the value to hand to setContentView or add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with null and false, so the inflated root receives no
   * layout params from a container.
   */
  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the inflated root, and bind would then search and cast the wrong view. Passing parent
    // still lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    // Requires a non-null parent whenever attachToParent is true; a null parent then throws
    // NullPointerException here, before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required id is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Usable on a root inflated elsewhere, not only on one coming from inflate; it neither inflates
   * nor attaches anything itself.
   */
  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each step stores its id before the lookup, so after any break, id still holds exactly the id
    // that failed. With game_close missing, the four lookups before it succeed, id is left at
    // R.id.game_close, and no later id is searched.
    missingId: {
      id = R.id.bottom_container;
      // findChildViewById searches the root's children and their subtrees, not the root itself.
      // Its result type is taken from the variable, so a view with this id but a different class
      // throws ClassCastException here rather than producing null.
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.game_bottom_container;
      RelativeLayout gameBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameBottomContainer == null) {
        break missingId;
      }

      id = R.id.game_checkpoints_buttons;
      LinearLayout gameCheckpointsButtons = ViewBindings.findChildViewById(rootView, id);
      if (gameCheckpointsButtons == null) {
        break missingId;
      }

      id = R.id.game_choice_buttons;
      LinearLayout gameChoiceButtons = ViewBindings.findChildViewById(rootView, id);
      if (gameChoiceButtons == null) {
        break missingId;
      }

      id = R.id.game_close;
      ImageView gameClose = ViewBindings.findChildViewById(rootView, id);
      if (gameClose == null) {
        break missingId;
      }

      id = R.id.game_end_buttons;
      LinearLayout gameEndButtons = ViewBindings.findChildViewById(rootView, id);
      if (gameEndButtons == null) {
        break missingId;
      }

      id = R.id.game_gold_anim;
      LottieAnimationView gameGoldAnim = ViewBindings.findChildViewById(rootView, id);
      if (gameGoldAnim == null) {
        break missingId;
      }

      id = R.id.game_gold_container;
      LinearLayout gameGoldContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameGoldContainer == null) {
        break missingId;
      }

      id = R.id.game_gold_label;
      LabelRobotoRegular gameGoldLabel = ViewBindings.findChildViewById(rootView, id);
      if (gameGoldLabel == null) {
        break missingId;
      }

      id = R.id.game_gold_stat;
      LabelRobotoMedium gameGoldStat = ViewBindings.findChildViewById(rootView, id);
      if (gameGoldStat == null) {
        break missingId;
      }

      // The order of these lookups only decides which id gets reported when several are missing;
      // it has no effect on a successful bind.
      id = R.id.game_header_container;
      RelativeLayout gameHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameHeaderContainer == null) {
        break missingId;
      }

      id = R.id.game_image;
      ImageView gameImage = ViewBindings.findChildViewById(rootView, id);
      if (gameImage == null) {
        break missingId;
      }

      id = R.id.game_karma_anim;
      LottieAnimationView gameKarmaAnim = ViewBindings.findChildViewById(rootView, id);
      if (gameKarmaAnim == null) {
        break missingId;
      }

      id = R.id.game_karma_container;
      LinearLayout gameKarmaContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameKarmaContainer == null) {
        break missingId;
      }

      id = R.id.game_karma_label;
      LabelRobotoRegular gameKarmaLabel = ViewBindings.findChildViewById(rootView, id);
      if (gameKarmaLabel == null) {
        break missingId;
      }

      id = R.id.game_karma_stat;
      LabelRobotoMedium gameKarmaStat = ViewBindings.findChildViewById(rootView, id);
      if (gameKarmaStat == null) {
        break missingId;
      }

      id = R.id.game_logo;
      ImageView gameLogo = ViewBindings.findChildViewById(rootView, id);
      if (gameLogo == null) {
        break missingId;
      }

      id = R.id.game_play_pause;
      CardView gamePlayPause = ViewBindings.findChildViewById(rootView, id);
      if (gamePlayPause == null) {
        break missingId;
      }

      id = R.id.game_play_pause_icon;
      ImageView gamePlayPauseIcon = ViewBindings.findChildViewById(rootView, id);
      if (gamePlayPauseIcon == null) {
        break missingId;
      }

      id = R.id.game_player;
      ImageView gamePlayer = ViewBindings.findChildViewById(rootView, id);
      if (gamePlayer == null) {
        break missingId;
      }

      id = R.id.game_player_container;
      CardView gamePlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (gamePlayerContainer == null) {
        break missingId;
      }

      id = R.id.game_progress;
      LinearProgressIndicator gameProgress = ViewBindings.findChildViewById(rootView, id);
      if (gameProgress == null) {
        break missingId;
      }

      id = R.id.game_settings;
      CardView gameSettings = ViewBindings.findChildViewById(rootView, id);
      if (gameSettings == null) {
        break missingId;
      }

      id = R.id.game_skip;
      CardView gameSkip = ViewBindings.findChildViewById(rootView, id);
      if (gameSkip == null) {
        break missingId;
      }

      id = R.id.game_stats_container;
      RelativeLayout gameStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameStatsContainer == null) {
        break missingId;
      }

      id = R.id.game_texts;
      RecyclerView gameTexts = ViewBindings.findChildViewById(rootView, id);
      if (gameTexts == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loading_text;
      LabelRobotoRegular loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.next;
      LabelRobotoMedium next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.next_container;
      CardView nextContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.restart;
      LabelRobotoMedium restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.restart_checkpoint;
      LabelRobotoMedium restartCheckpoint = ViewBindings.findChildViewById(rootView, id);
      if (restartCheckpoint == null) {
        break missingId;
      }

      id = R.id.restart_checkpoint_container;
      CardView restartCheckpointContainer = ViewBindings.findChildViewById(rootView, id);
      if (restartCheckpointContainer == null) {
        break missingId;
      }

      id = R.id.restart_container;
      CardView restartContainer = ViewBindings.findChildViewById(rootView, id);
      if (restartContainer == null) {
        break missingId;
      }

      id = R.id.restart_scratch;
      LabelRobotoMedium restartScratch = ViewBindings.findChildViewById(rootView, id);
      if (restartScratch == null) {
        break missingId;
      }

      id = R.id.restart_scratch_container;
      CardView restartScratchContainer = ViewBindings.findChildViewById(rootView, id);
      if (restartScratchContainer == null) {
        break missingId;
      }

      id = R.id.share;
      LabelRobotoMedium share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_container;
      CardView shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView happens here, after
      // all children were found, so a root that is not a RelativeLayout but has all the ids fails
      // with ClassCastException instead of the missing-id message.
      return new ActivityGameBinding((RelativeLayout) rootView, bottomContainer,
          gameBottomContainer, gameCheckpointsButtons, gameChoiceButtons, gameClose,
          gameEndButtons, gameGoldAnim, gameGoldContainer, gameGoldLabel, gameGoldStat,
          gameHeaderContainer, gameImage, gameKarmaAnim, gameKarmaContainer, gameKarmaLabel,
          gameKarmaStat, gameLogo, gamePlayPause, gamePlayPauseIcon, gamePlayer,
          gamePlayerContainer, gameProgress, gameSettings, gameSkip, gameStatsContainer,
          gameTexts, loading, loadingContainer, loadingText, next, nextContainer, progress,
          restart, restartCheckpoint, restartCheckpointContainer, restartContainer,
          restartScratch, restartScratchContainer, share, shareContainer);
    }
    // getResourceName gives the full package:type/entry form; for example, a missing game_close
    // yields a name ending in id/game_close, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind's @NonNull result holds on every path that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

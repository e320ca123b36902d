/*
 * Binds the views of the activity_dice layout, eight required children under a RelativeLayout
 * root, to typed final fields. inflate builds the view tree and passes its root to bind, and bind
 * also works on a tree inflated elsewhere. bind finds each child by id and throws, naming the
 * first one that is absent. Otherwise it builds the instance through the private constructor, and
 * the references never change after that.
 */
package it.app.playnook.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import it.app.playnook.games.R;
import it.app.playnook.games.custom.LabelRobotoBold;
import it.app.playnook.games.custom.LabelRobotoMedium;

public final class ActivityDiceBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the view bind received, cast to RelativeLayout, so a root
   * of another type fails with ClassCastException inside bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final View backgroundButton;

  @NonNull
  public final LottieAnimationView dice;

  @NonNull
  public final LabelRobotoBold diceResult;

  @NonNull
  public final LabelRobotoMedium diceText;

  @NonNull
  public final CardView diceTextContainer;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final CardView panelContainer;

  private ActivityDiceBinding(@NonNull RelativeLayout rootView, @NonNull View background,
      @NonNull View backgroundButton, @NonNull LottieAnimationView dice,
      @NonNull LabelRobotoBold diceResult, @NonNull LabelRobotoMedium diceText,
      @NonNull CardView diceTextContainer, @NonNull LinearLayout panel,
      @NonNull CardView panelContainer) {
    this.rootView = rootView;
    this.background = background;
    this.backgroundButton = backgroundButton;
    this.dice = dice;
    this.diceResult = diceResult;
    this.diceText = diceText;
    this.diceTextContainer = diceTextContainer;
    this.panel = panel;
    this.panelContainer = panelContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return the parent, not the
    // layout root. The parent only shapes the root's layout params, and the attach step below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiceBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just searched for,
    // which skips the constructor call. Each typed local also casts the view it finds, so a view
    // of the wrong class throws ClassCastException instead.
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

      id = R.id.dice;
      LottieAnimationView dice = ViewBindings.findChildViewById(rootView, id);
      if (dice == null) {
        break missingId;
      }

      id = R.id.dice_result;
      LabelRobotoBold diceResult = ViewBindings.findChildViewById(rootView, id);
      if (diceResult == null) {
        break missingId;
      }

      id = R.id.dice_text;
      LabelRobotoMedium diceText = ViewBindings.findChildViewById(rootView, id);
      if (diceText == null) {
        break missingId;
      }

      id = R.id.dice_text_container;
      CardView diceTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (diceTextContainer == null) {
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

      return new ActivityDiceBinding((RelativeLayout) rootView, background, backgroundButton, dice,
          diceResult, diceText, diceTextContainer, panel, panelContainer);
    }
    // getResourceName turns the int into its package:type/entry name. For example, if dice_result
    // is absent, id is R.id.dice_result and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

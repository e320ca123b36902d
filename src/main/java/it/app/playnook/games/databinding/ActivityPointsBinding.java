/*
 * Ties the activity_points layout to typed fields so callers reach its views without repeated
 * lookups. Both inflate overloads end in bind. bind looks up each required id under the given root
 * in a fixed order and, once all are found, passes them to the private constructor. The resulting
 * object only holds those references. Callers place getRoot() in their view hierarchy and then
 * read or write the public fields such as points, totalPoints and close.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.app.playnook.games.R;
import it.app.playnook.games.custom.LabelRobotoBold;
import it.app.playnook.games.custom.LabelRobotoMedium;
import it.app.playnook.games.custom.LabelRobotoRegular;

public final class ActivityPointsBinding implements ViewBinding {
  /**
   * The same RelativeLayout that bind received; getRoot returns it, and the public main field
   * refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final View backgroundButton;

  @NonNull
  public final LabelRobotoMedium close;

  @NonNull
  public final CardView closeContainer;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final LabelRobotoRegular description;

  @NonNull
  public final ImageView icon;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it can never be the view
   * reported missing.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LabelRobotoBold points;

  @NonNull
  public final LinearLayout pointsContainer;

  @NonNull
  public final LabelRobotoRegular title;

  @NonNull
  public final LabelRobotoRegular totalPoints;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityPointsBinding(@NonNull RelativeLayout rootView, @NonNull View background,
      @NonNull View backgroundButton, @NonNull LabelRobotoMedium close,
      @NonNull CardView closeContainer, @NonNull RelativeLayout contentContainer,
      @NonNull LabelRobotoRegular description, @NonNull ImageView icon,
      @NonNull RelativeLayout main, @NonNull LabelRobotoBold points,
      @NonNull LinearLayout pointsContainer, @NonNull LabelRobotoRegular title,
      @NonNull LabelRobotoRegular totalPoints) {
    this.rootView = rootView;
    this.background = background;
    this.backgroundButton = backgroundButton;
    this.close = close;
    this.closeContainer = closeContainer;
    this.contentContainer = contentContainer;
    this.description = description;
    this.icon = icon;
    this.main = main;
    this.points = points;
    this.pointsContainer = pointsContainer;
    this.title = title;
    this.totalPoints = totalPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than parent. Attaching is done by hand below, and passing parent still lets the
    // root's layout params be generated from it.
    View root = inflater.inflate(R.layout.activity_points, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; parent must then be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order, so if both close and title are absent, the error names close,
      // the earlier of the two.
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
      LabelRobotoMedium close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_container;
      CardView closeContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeContainer == null) {
        break missingId;
      }

      id = R.id.content_container;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.description;
      LabelRobotoRegular description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // main needs no lookup and can never break out of the block; it is just the root cast to
      // RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.points;
      LabelRobotoBold points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.points_container;
      LinearLayout pointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointsContainer == null) {
        break missingId;
      }

      id = R.id.title;
      LabelRobotoRegular title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_points;
      LabelRobotoRegular totalPoints = ViewBindings.findChildViewById(rootView, id);
      if (totalPoints == null) {
        break missingId;
      }

      return new ActivityPointsBinding((RelativeLayout) rootView, background, backgroundButton,
          close, closeContainer, contentContainer, description, icon, main, points, pointsContainer,
          title, totalPoints);
    }
    // Reached only through a break; id still holds the failed lookup, turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

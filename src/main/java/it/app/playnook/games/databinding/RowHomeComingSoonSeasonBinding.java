/*
 * Binds the row_home_coming_soon_season layout to eight children under a RelativeLayout root. Four
 * fields are LabelRobotoMedium, two are CardView, plus one ImageView and one LabelQTBengalBold.
 * Both inflate overloads pass the inflated root to bind. bind looks up the children one after
 * another and builds the object only when all eight are found. Otherwise it reports the first
 * missing ID in lookup order: badge, descr, discover, discover container, image, reminder,
 * reminder container, title.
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
import it.app.playnook.games.custom.LabelQTBengalBold;
import it.app.playnook.games.custom.LabelRobotoMedium;

public final class RowHomeComingSoonSeasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LabelRobotoMedium cssBadge;

  @NonNull
  public final LabelRobotoMedium cssDescr;

  @NonNull
  public final LabelRobotoMedium cssDiscover;

  @NonNull
  public final CardView cssDiscoverContainer;

  @NonNull
  public final ImageView cssImage;

  @NonNull
  public final LabelRobotoMedium cssReminder;

  @NonNull
  public final CardView cssReminderContainer;

  @NonNull
  public final LabelQTBengalBold cssTitle;

  /**
   * Four parameters share the type LabelRobotoMedium and two share CardView. Swapping two of them
   * here or in the call from bind would still compile but bind the wrong views to fields.
   */
  private RowHomeComingSoonSeasonBinding(@NonNull RelativeLayout rootView,
      @NonNull LabelRobotoMedium cssBadge, @NonNull LabelRobotoMedium cssDescr,
      @NonNull LabelRobotoMedium cssDiscover, @NonNull CardView cssDiscoverContainer,
      @NonNull ImageView cssImage, @NonNull LabelRobotoMedium cssReminder,
      @NonNull CardView cssReminderContainer, @NonNull LabelQTBengalBold cssTitle) {
    this.rootView = rootView;
    this.cssBadge = cssBadge;
    this.cssDescr = cssDescr;
    this.cssDiscover = cssDiscover;
    this.cssDiscoverContainer = cssDiscoverContainer;
    this.cssImage = cssImage;
    this.cssReminder = cssReminder;
    this.cssReminderContainer = cssReminderContainer;
    this.cssTitle = cssTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeComingSoonSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeComingSoonSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row instead of the parent, so bind gets the
    // right root. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_home_coming_soon_season, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeComingSoonSeasonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup at any of the eight steps jumps past the constructor call. A partly found
    // set of views is therefore never wrapped. For example, if css_image is absent, the exception
    // names css_image and the later reminder and title lookups never run.
    missingId: {
      id = R.id.css_badge;
      LabelRobotoMedium cssBadge = ViewBindings.findChildViewById(rootView, id);
      if (cssBadge == null) {
        break missingId;
      }

      id = R.id.css_descr;
      LabelRobotoMedium cssDescr = ViewBindings.findChildViewById(rootView, id);
      if (cssDescr == null) {
        break missingId;
      }

      id = R.id.css_discover;
      LabelRobotoMedium cssDiscover = ViewBindings.findChildViewById(rootView, id);
      if (cssDiscover == null) {
        break missingId;
      }

      id = R.id.css_discover_container;
      CardView cssDiscoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (cssDiscoverContainer == null) {
        break missingId;
      }

      id = R.id.css_image;
      ImageView cssImage = ViewBindings.findChildViewById(rootView, id);
      if (cssImage == null) {
        break missingId;
      }

      id = R.id.css_reminder;
      LabelRobotoMedium cssReminder = ViewBindings.findChildViewById(rootView, id);
      if (cssReminder == null) {
        break missingId;
      }

      id = R.id.css_reminder_container;
      CardView cssReminderContainer = ViewBindings.findChildViewById(rootView, id);
      if (cssReminderContainer == null) {
        break missingId;
      }

      id = R.id.css_title;
      LabelQTBengalBold cssTitle = ViewBindings.findChildViewById(rootView, id);
      if (cssTitle == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new RowHomeComingSoonSeasonBinding((RelativeLayout) rootView, cssBadge, cssDescr,
          cssDiscover, cssDiscoverContainer, cssImage, cssReminder, cssReminderContainer, cssTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

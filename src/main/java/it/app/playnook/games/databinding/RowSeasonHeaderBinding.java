/*
 * Binds the row_season_header layout to typed references for its eleven child views under a
 * RelativeLayout root. Callers either use one of the two inflate overloads, both of which end in
 * bind, or pass an already inflated view to bind directly. bind looks up every child by id and
 * builds an instance only when all of them are found. Otherwise it throws a NullPointerException
 * naming the first missing id. The fields are final and set once in the private constructor, so an
 * instance keeps the views found at bind time.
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
import it.app.playnook.games.custom.LabelRobotoBold;
import it.app.playnook.games.custom.LabelRobotoMedium;
import it.app.playnook.games.custom.LabelRobotoRegular;

public final class RowSeasonHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView shBadgeContainer;

  @NonNull
  public final LabelRobotoMedium shButton;

  @NonNull
  public final CardView shButtonContainer;

  @NonNull
  public final LabelRobotoBold shDiscover;

  @NonNull
  public final LabelRobotoRegular shEpisodeCount;

  @NonNull
  public final ImageView shImage;

  @NonNull
  public final LabelRobotoMedium shLanguageBadge;

  @NonNull
  public final CardView shLanguageBadgeContainer;

  @NonNull
  public final LabelRobotoMedium shSeasonBadge;

  @NonNull
  public final LabelQTBengalBold shSeasonTitle;

  @NonNull
  public final LabelRobotoRegular shText;

  /**
   * Private, so instances come only from bind, which has already checked each of these views
   * against null.
   */
  private RowSeasonHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView shBadgeContainer, @NonNull LabelRobotoMedium shButton,
      @NonNull CardView shButtonContainer, @NonNull LabelRobotoBold shDiscover,
      @NonNull LabelRobotoRegular shEpisodeCount, @NonNull ImageView shImage,
      @NonNull LabelRobotoMedium shLanguageBadge, @NonNull CardView shLanguageBadgeContainer,
      @NonNull LabelRobotoMedium shSeasonBadge, @NonNull LabelQTBengalBold shSeasonTitle,
      @NonNull LabelRobotoRegular shText) {
    this.rootView = rootView;
    this.shBadgeContainer = shBadgeContainer;
    this.shButton = shButton;
    this.shButtonContainer = shButtonContainer;
    this.shDiscover = shDiscover;
    this.shEpisodeCount = shEpisodeCount;
    this.shImage = shImage;
    this.shLanguageBadge = shLanguageBadge;
    this.shLanguageBadgeContainer = shLanguageBadgeContainer;
    this.shSeasonBadge = shSeasonBadge;
    this.shSeasonTitle = shSeasonTitle;
    this.shText = shText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSeasonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is created detached, and layout attributes that depend on a
    // parent container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSeasonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so the root gets layout parameters generated from it, and attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.row_season_header, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSeasonHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. For example, if sh_badge_container is found but sh_button is not, the message
    // names sh_button and the remaining nine ids are never checked.
    missingId: {
      id = R.id.sh_badge_container;
      CardView shBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (shBadgeContainer == null) {
        break missingId;
      }

      id = R.id.sh_button;
      LabelRobotoMedium shButton = ViewBindings.findChildViewById(rootView, id);
      if (shButton == null) {
        break missingId;
      }

      id = R.id.sh_button_container;
      CardView shButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (shButtonContainer == null) {
        break missingId;
      }

      id = R.id.sh_discover;
      LabelRobotoBold shDiscover = ViewBindings.findChildViewById(rootView, id);
      if (shDiscover == null) {
        break missingId;
      }

      id = R.id.sh_episode_count;
      LabelRobotoRegular shEpisodeCount = ViewBindings.findChildViewById(rootView, id);
      if (shEpisodeCount == null) {
        break missingId;
      }

      id = R.id.sh_image;
      ImageView shImage = ViewBindings.findChildViewById(rootView, id);
      if (shImage == null) {
        break missingId;
      }

      id = R.id.sh_language_badge;
      LabelRobotoMedium shLanguageBadge = ViewBindings.findChildViewById(rootView, id);
      if (shLanguageBadge == null) {
        break missingId;
      }

      id = R.id.sh_language_badge_container;
      CardView shLanguageBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (shLanguageBadgeContainer == null) {
        break missingId;
      }

      id = R.id.sh_season_badge;
      LabelRobotoMedium shSeasonBadge = ViewBindings.findChildViewById(rootView, id);
      if (shSeasonBadge == null) {
        break missingId;
      }

      id = R.id.sh_season_title;
      LabelQTBengalBold shSeasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (shSeasonTitle == null) {
        break missingId;
      }

      id = R.id.sh_text;
      LabelRobotoRegular shText = ViewBindings.findChildViewById(rootView, id);
      if (shText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new RowSeasonHeaderBinding((RelativeLayout) rootView, shBadgeContainer, shButton,
          shButtonContainer, shDiscover, shEpisodeCount, shImage, shLanguageBadge,
          shLanguageBadgeContainer, shSeasonBadge, shSeasonTitle, shText);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

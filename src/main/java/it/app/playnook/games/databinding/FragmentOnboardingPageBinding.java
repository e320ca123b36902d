/*
 * Binds the onboarding page layout to typed view references. inflate turns the layout resource
 * into a view tree. bind looks up five child views by ID and casts the root, and the private
 * constructor stores them as final fields. Callers either inflate a fresh tree, optionally
 * attaching it to a parent, or call bind on a tree they already hold. Both routes end in bind, so
 * a view missing from the layout always surfaces as the same exception.
 */
package it.app.playnook.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import it.app.playnook.games.custom.LabelRobotoRegular;

public final class FragmentOnboardingPageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView pageAnim;

  @NonNull
  public final LabelRobotoMedium pageSetting;

  @NonNull
  public final CardView pageSettingContainer;

  @NonNull
  public final LabelRobotoRegular pageSubtitle;

  @NonNull
  public final LabelRobotoBold pageTitle;

  private FragmentOnboardingPageBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView pageAnim, @NonNull LabelRobotoMedium pageSetting,
      @NonNull CardView pageSettingContainer, @NonNull LabelRobotoRegular pageSubtitle,
      @NonNull LabelRobotoBold pageTitle) {
    this.rootView = rootView;
    this.pageAnim = pageAnim;
    this.pageSetting = pageSetting;
    this.pageSettingContainer = pageSettingContainer;
    this.pageSubtitle = pageSubtitle;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than the
   * parent, which is what bind needs. A non-null parent is still used to build the root's layout
   * params. With attachToParent true, parent must be non-null or addView throws.
   */
  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPageBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried. For
    // example, if page_anim is found but page_setting is not, the message names page_setting and
    // the later three views are never searched.
    missingId: {
      id = R.id.page_anim;
      LottieAnimationView pageAnim = ViewBindings.findChildViewById(rootView, id);
      if (pageAnim == null) {
        break missingId;
      }

      id = R.id.page_setting;
      LabelRobotoMedium pageSetting = ViewBindings.findChildViewById(rootView, id);
      if (pageSetting == null) {
        break missingId;
      }

      id = R.id.page_setting_container;
      CardView pageSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageSettingContainer == null) {
        break missingId;
      }

      id = R.id.page_subtitle;
      LabelRobotoRegular pageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pageSubtitle == null) {
        break missingId;
      }

      id = R.id.page_title;
      LabelRobotoBold pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a RelativeLayout, even when
      // all five children were found.
      return new FragmentOnboardingPageBinding((RelativeLayout) rootView, pageAnim, pageSetting,
          pageSettingContainer, pageSubtitle, pageTitle);
    }
    // getResourceName gives the full package:type/entry name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the activity_on_boarding layout: a RelativeLayout root holding a
 * ViewPager2, a StepProgressBar, an ImageView, a CardView and a LabelRobotoMedium. inflate funnels
 * into bind, which looks up the five ids in order and constructs the binding only when all of them
 * are found. The first missing id ends in a NullPointerException that names it.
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
import androidx.viewpager2.widget.ViewPager2;

import it.app.playnook.games.R;
import it.app.playnook.games.custom.LabelRobotoMedium;
import it.app.playnook.games.custom.StepProgressBar;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView goNext;

  @NonNull
  public final LabelRobotoMedium next;

  @NonNull
  public final ImageView pageLogo;

  /**
   * StepProgressBar is the app's own view class; this binding only stores the reference and sets
   * nothing on it.
   */
  @NonNull
  public final StepProgressBar pageProgress;

  /**
   * ViewPager2 is bound without an adapter, so it shows no pages until a caller sets one.
   */
  @NonNull
  public final ViewPager2 pages;

  private ActivityOnBoardingBinding(@NonNull RelativeLayout rootView, @NonNull CardView goNext,
      @NonNull LabelRobotoMedium next, @NonNull ImageView pageLogo,
      @NonNull StepProgressBar pageProgress, @NonNull ViewPager2 pages) {
    this.rootView = rootView;
    this.goNext = goNext;
    this.next = next;
    this.pageLogo = pageLogo;
    this.pageProgress = pageProgress;
    this.pages = pages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root, which it must cast to
    // RelativeLayout, rather than parent.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.go_next;
      CardView goNext = ViewBindings.findChildViewById(rootView, id);
      if (goNext == null) {
        break missingId;
      }

      // R.id.next is the same app-wide id that ActivityGameBinding looks up; each binding searches
      // only under the root it was given.
      id = R.id.next;
      LabelRobotoMedium next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.page_logo;
      ImageView pageLogo = ViewBindings.findChildViewById(rootView, id);
      if (pageLogo == null) {
        break missingId;
      }

      id = R.id.page_progress;
      StepProgressBar pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }

      id = R.id.pages;
      ViewPager2 pages = ViewBindings.findChildViewById(rootView, id);
      if (pages == null) {
        break missingId;
      }

      return new ActivityOnBoardingBinding((RelativeLayout) rootView, goNext, next, pageLogo,
          pageProgress, pages);
    }
    // Reached only after a break, with id still holding the failing lookup; for example, a missing
    // go_next is reported before any later id, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

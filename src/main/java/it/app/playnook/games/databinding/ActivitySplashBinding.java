/*
 * Builds a typed holder for the splash layout, which has a RelativeLayout root, a Lottie animation
 * view and a ProgressBar. The inflate overloads create the tree from R.layout.activity_splash and
 * call bind. bind looks up both children and throws naming the first one missing, or builds the
 * binding through the private constructor.
 */
package it.app.playnook.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import it.app.playnook.games.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LottieAnimationView from the Lottie library. The lookup fails with ClassCastException if a
   * view of another class uses this id.
   */
  @NonNull
  public final LottieAnimationView logo;

  /**
   * A plain ProgressBar; any ProgressBar subclass under this id also passes the lookup.
   */
  @NonNull
  public final ProgressBar progress;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView logo, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.logo = logo;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's LayoutParams, because attachment is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // logo is checked before progress, so when both are absent the message names logo.
      id = R.id.logo;
      LottieAnimationView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded, and requires the root to be a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, logo, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

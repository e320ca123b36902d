/*
 * Binds the row_mic layout to its one LottieAnimationView from the Lottie library. The inflate
 * overloads end in bind, which finds that child by id and throws if it is not there, so the
 * returned binding never holds a null mic.
 */
package it.app.playnook.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import it.app.playnook.games.R;

public final class RowMicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView mic;

  private RowMicBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView mic) {
    this.rootView = rootView;
    this.mic = mic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent shape the layout params;
    // adding the view is left to the flag check.
    View root = inflater.inflate(R.layout.row_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mic;
      LottieAnimationView mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      // Casting the root requires row_mic to have a RelativeLayout at its top.
      return new RowMicBinding((RelativeLayout) rootView, mic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

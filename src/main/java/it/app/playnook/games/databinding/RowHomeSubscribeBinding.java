/*
 * Holds typed references to nine views of the row_home_subscribe layout along with its
 * RelativeLayout root. Both inflate overloads create the view tree and pass its root to bind. bind
 * can also be called directly on a view that was already inflated. bind finds each child by id and
 * hands them to the private constructor, which is the only place the final fields are set. A
 * missing view makes bind throw rather than return a partial object, so every field of a returned
 * binding is non-null.
 */
package it.app.playnook.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import it.app.playnook.games.R;
import it.app.playnook.games.custom.LabelRobotoBold;
import it.app.playnook.games.custom.LabelRobotoMedium;

public final class RowHomeSubscribeBinding implements ViewBinding {
  /**
   * Private root of the row, returned by getRoot with the narrower RelativeLayout type through a
   * covariant override of the ViewBinding method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LabelRobotoMedium subButton;

  @NonNull
  public final CardView subButtonContainer;

  @NonNull
  public final RelativeLayout subContainer;

  @NonNull
  public final ImageView subIcon;

  @NonNull
  public final LabelRobotoMedium subInfo;

  @NonNull
  public final TextInputEditText subMail;

  @NonNull
  public final ProgressBar subProgress;

  @NonNull
  public final LabelRobotoMedium subSubtitle;

  @NonNull
  public final LabelRobotoBold subTitle;

  private RowHomeSubscribeBinding(@NonNull RelativeLayout rootView,
      @NonNull LabelRobotoMedium subButton, @NonNull CardView subButtonContainer,
      @NonNull RelativeLayout subContainer, @NonNull ImageView subIcon,
      @NonNull LabelRobotoMedium subInfo, @NonNull TextInputEditText subMail,
      @NonNull ProgressBar subProgress, @NonNull LabelRobotoMedium subSubtitle,
      @NonNull LabelRobotoBold subTitle) {
    this.rootView = rootView;
    this.subButton = subButton;
    this.subButtonContainer = subButtonContainer;
    this.subContainer = subContainer;
    this.subIcon = subIcon;
    this.subInfo = subInfo;
    this.subMail = subMail;
    this.subProgress = subProgress;
    this.subSubtitle = subSubtitle;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attachToParent false, so the row
    // comes back detached and its XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is given. The parent only supplies
    // layout params, and adding the view is done below, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_home_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeSubscribeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the first view that was
    // absent, which the error message below reports.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only one missing view is
      // reported even if several are absent.
      id = R.id.sub_button;
      LabelRobotoMedium subButton = ViewBindings.findChildViewById(rootView, id);
      if (subButton == null) {
        break missingId;
      }

      id = R.id.sub_button_container;
      CardView subButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (subButtonContainer == null) {
        break missingId;
      }

      id = R.id.sub_container;
      RelativeLayout subContainer = ViewBindings.findChildViewById(rootView, id);
      if (subContainer == null) {
        break missingId;
      }

      id = R.id.sub_icon;
      ImageView subIcon = ViewBindings.findChildViewById(rootView, id);
      if (subIcon == null) {
        break missingId;
      }

      id = R.id.sub_info;
      LabelRobotoMedium subInfo = ViewBindings.findChildViewById(rootView, id);
      if (subInfo == null) {
        break missingId;
      }

      id = R.id.sub_mail;
      TextInputEditText subMail = ViewBindings.findChildViewById(rootView, id);
      if (subMail == null) {
        break missingId;
      }

      id = R.id.sub_progress;
      ProgressBar subProgress = ViewBindings.findChildViewById(rootView, id);
      if (subProgress == null) {
        break missingId;
      }

      id = R.id.sub_subtitle;
      LabelRobotoMedium subSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (subSubtitle == null) {
        break missingId;
      }

      id = R.id.sub_title;
      LabelRobotoBold subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast needs the root to be a
      // RelativeLayout or it throws ClassCastException.
      return new RowHomeSubscribeBinding((RelativeLayout) rootView, subButton, subButtonContainer,
          subContainer, subIcon, subInfo, subMail, subProgress, subSubtitle, subTitle);
    }
    // getResourceName gives package:type/entry text, so a row lacking sub_mail fails with a
    // message ending in id/sub_mail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

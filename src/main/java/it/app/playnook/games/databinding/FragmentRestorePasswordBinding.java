/*
 * Binds the restore-password layout to eight typed child views plus a FrameLayout root. Both
 * inflate overloads build the tree from the layout resource and delegate to bind. bind finds each
 * child in a fixed order and stops at the first absent one; only when all eight are found does the
 * private constructor store them. The fields are final, so a binding stays tied to the one tree it
 * was built from, and a new tree needs a new bind call.
 */
package it.app.playnook.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import it.app.playnook.games.R;
import it.app.playnook.games.custom.LabelRobotoMedium;
import it.app.playnook.games.custom.LabelRobotoRegular;
import it.app.playnook.games.custom.TextInputRobotoRegular;

public final class FragmentRestorePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout; every public field is a view found beneath this root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LabelRobotoMedium forgot;

  @NonNull
  public final CardView forgotContainer;

  @NonNull
  public final TextInputRobotoRegular mail;

  @NonNull
  public final TextInputLayout mailLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final LabelRobotoRegular signIn;

  @NonNull
  public final LabelRobotoMedium title;

  private FragmentRestorePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull LabelRobotoMedium forgot, @NonNull CardView forgotContainer,
      @NonNull TextInputRobotoRegular mail, @NonNull TextInputLayout mailLayout,
      @NonNull ProgressBar progress, @NonNull ScrollView scrollContainer,
      @NonNull LabelRobotoRegular signIn, @NonNull LabelRobotoMedium title) {
    this.rootView = rootView;
    this.forgot = forgot;
    this.forgotContainer = forgotContainer;
    this.mail = mail;
    this.mailLayout = mailLayout;
    this.progress = progress;
    this.scrollContainer = scrollContainer;
    this.signIn = signIn;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, which leaves the returned root detached with no
   * parent-derived layout params.
   */
  @NonNull
  public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false so it returns the layout root. When attachToParent is
   * true, the root is then added by hand, which fails if parent is null.
   */
  @NonNull
  public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_restore_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestorePasswordBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its resource name.
    int id;
    // The lookups run in this order: forgot, forgot_container, mail, mail_layout, progress,
    // scroll_container, sign_in, title. If both mail and progress were absent, only mail would be
    // reported, because the block exits on the first null.
    missingId: {
      id = R.id.forgot;
      LabelRobotoMedium forgot = ViewBindings.findChildViewById(rootView, id);
      if (forgot == null) {
        break missingId;
      }

      id = R.id.forgot_container;
      CardView forgotContainer = ViewBindings.findChildViewById(rootView, id);
      if (forgotContainer == null) {
        break missingId;
      }

      id = R.id.mail;
      TextInputRobotoRegular mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.mail_layout;
      TextInputLayout mailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.sign_in;
      LabelRobotoRegular signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.title;
      LabelRobotoMedium title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast requires the root to be a
      // FrameLayout.
      return new FragmentRestorePasswordBinding((FrameLayout) rootView, forgot, forgotContainer,
          mail, mailLayout, progress, scrollContainer, signIn, title);
    }
    // id keeps the value set just before the failed lookup, so the message names exactly that view
    // in full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the sign-in layout: a FrameLayout root plus thirteen typed child views, including paired
 * input and layout views for mail and password and container views around the sign-in controls.
 * inflate builds the tree from the layout resource and hands it to bind; bind can also be called
 * directly on a tree inflated elsewhere. bind searches for each child in a fixed order and throws
 * on the first one it cannot find, so a constructed binding always has all thirteen references
 * set. The fields are public and final, so callers read the views straight from the binding.
 */
package it.app.playnook.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class FragmentSignInBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LabelRobotoRegular forgot;

  @NonNull
  public final ImageView googleSignIn;

  @NonNull
  public final CardView googleSignInContainer;

  /**
   * mail and mailLayout are looked up by separate IDs, so the layout must give each its own ID; if
   * either one is missing, the bind fails.
   */
  @NonNull
  public final TextInputRobotoRegular mail;

  @NonNull
  public final TextInputLayout mailLayout;

  @NonNull
  public final TextInputRobotoRegular password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final LabelRobotoMedium signIn;

  @NonNull
  public final CardView signInContainer;

  @NonNull
  public final LabelRobotoRegular signUp;

  @NonNull
  public final LabelRobotoMedium title;

  private FragmentSignInBinding(@NonNull FrameLayout rootView, @NonNull LabelRobotoRegular forgot,
      @NonNull ImageView googleSignIn, @NonNull CardView googleSignInContainer,
      @NonNull TextInputRobotoRegular mail, @NonNull TextInputLayout mailLayout,
      @NonNull TextInputRobotoRegular password, @NonNull TextInputLayout passwordLayout,
      @NonNull ProgressBar progress, @NonNull ScrollView scrollContainer,
      @NonNull LabelRobotoMedium signIn, @NonNull CardView signInContainer,
      @NonNull LabelRobotoRegular signUp, @NonNull LabelRobotoMedium title) {
    this.rootView = rootView;
    this.forgot = forgot;
    this.googleSignIn = googleSignIn;
    this.googleSignInContainer = googleSignInContainer;
    this.mail = mail;
    this.mailLayout = mailLayout;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.progress = progress;
    this.scrollContainer = scrollContainer;
    this.signIn = signIn;
    this.signInContainer = signInContainer;
    this.signUp = signUp;
    this.title = title;
  }

  /**
   * Returns the same instance passed to the constructor, so the caller gets the exact tree the
   * public fields point into.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so only the three-argument overload does any
   * inflating.
   */
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so the returned View is the layout root that bind
   * expects. Attaching happens afterwards through addView, so attachToParent true with a null
   * parent throws NullPointerException.
   */
  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its resource name.
    int id;
    // Thirteen lookups run in declaration order, from forgot through title; a null from any of
    // them jumps past the return to the throw below. For example, a layout lacking both
    // password_layout and sign_up reports password_layout, since it is checked first.
    missingId: {
      id = R.id.forgot;
      LabelRobotoRegular forgot = ViewBindings.findChildViewById(rootView, id);
      if (forgot == null) {
        break missingId;
      }

      id = R.id.google_sign_in;
      ImageView googleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (googleSignIn == null) {
        break missingId;
      }

      id = R.id.google_sign_in_container;
      CardView googleSignInContainer = ViewBindings.findChildViewById(rootView, id);
      if (googleSignInContainer == null) {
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

      id = R.id.password;
      TextInputRobotoRegular password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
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
      LabelRobotoMedium signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.sign_in_container;
      CardView signInContainer = ViewBindings.findChildViewById(rootView, id);
      if (signInContainer == null) {
        break missingId;
      }

      id = R.id.sign_up;
      LabelRobotoRegular signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.title;
      LabelRobotoMedium title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All thirteen references are non-null here. The cast throws ClassCastException if the root
      // is some other layout type.
      return new FragmentSignInBinding((FrameLayout) rootView, forgot, googleSignIn,
          googleSignInContainer, mail, mailLayout, password, passwordLayout, progress,
          scrollContainer, signIn, signInContainer, signUp, title);
    }
    // getResourceName turns the stored int back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

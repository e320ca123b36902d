/*
 * Binds the sign-up layout: a FrameLayout root plus sixteen typed child views, with name, mail and
 * password each bound as an input view and its surrounding layout. Both inflate overloads produce
 * the tree from the layout resource and pass it to bind, which can also be used on a tree inflated
 * elsewhere. bind looks up each child in a fixed order, throws on the first one missing, and
 * otherwise hands all sixteen to the private constructor. The resulting fields are final, so each
 * binding refers to exactly one inflated tree.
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

public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, with the narrower FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView googleSignIn;

  @NonNull
  public final CardView googleSignInContainer;

  @NonNull
  public final TextInputRobotoRegular mail;

  @NonNull
  public final TextInputLayout mailLayout;

  @NonNull
  public final TextInputRobotoRegular name;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputRobotoRegular password;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final LabelRobotoMedium privacy;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final LabelRobotoRegular signIn;

  @NonNull
  public final LabelRobotoMedium signUp;

  @NonNull
  public final CardView signUpContainer;

  @NonNull
  public final LabelRobotoRegular subtitle;

  @NonNull
  public final LabelRobotoMedium title;

  private FragmentSignUpBinding(@NonNull FrameLayout rootView, @NonNull ImageView googleSignIn,
      @NonNull CardView googleSignInContainer, @NonNull TextInputRobotoRegular mail,
      @NonNull TextInputLayout mailLayout, @NonNull TextInputRobotoRegular name,
      @NonNull TextInputLayout nameLayout, @NonNull TextInputRobotoRegular password,
      @NonNull TextInputLayout passwordLayout, @NonNull LabelRobotoMedium privacy,
      @NonNull ProgressBar progress, @NonNull ScrollView scrollContainer,
      @NonNull LabelRobotoRegular signIn, @NonNull LabelRobotoMedium signUp,
      @NonNull CardView signUpContainer, @NonNull LabelRobotoRegular subtitle,
      @NonNull LabelRobotoMedium title) {
    this.rootView = rootView;
    this.googleSignIn = googleSignIn;
    this.googleSignInContainer = googleSignInContainer;
    this.mail = mail;
    this.mailLayout = mailLayout;
    this.name = name;
    this.nameLayout = nameLayout;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.privacy = privacy;
    this.progress = progress;
    this.scrollContainer = scrollContainer;
    this.signIn = signIn;
    this.signUp = signUp;
    this.signUpContainer = signUpContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Returns the stored root itself, so the caller gets the same tree the public fields point into.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and attachToParent false, so the root stays detached.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false in the inflater call, so it returns the layout root instead of the
   * parent. Attaching is done by parent.addView, so a null parent with attachToParent true throws.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // The first view that is not found is reported by its resource name.
    int id;
    // Lookups run from googleSignIn first to title last, in the same order as the fields. The
    // first null leaves the block with id set to that view's ID. If name and privacy were both
    // missing, name would be reported and privacy never searched.
    missingId: {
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

      id = R.id.name;
      TextInputRobotoRegular name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_layout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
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

      id = R.id.privacy;
      LabelRobotoMedium privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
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

      id = R.id.sign_up;
      LabelRobotoMedium signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      id = R.id.sign_up_container;
      CardView signUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (signUpContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      LabelRobotoRegular subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      LabelRobotoMedium title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found their views. The cast throws
      // ClassCastException if the root is not a FrameLayout, a case the missing-view check does
      // not cover.
      return new FragmentSignUpBinding((FrameLayout) rootView, googleSignIn, googleSignInContainer,
          mail, mailLayout, name, nameLayout, password, passwordLayout, privacy, progress,
          scrollContainer, signIn, signUp, signUpContainer, subtitle, title);
    }
    // Resolves the int ID back to its package:type/entry name, so the exception says which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

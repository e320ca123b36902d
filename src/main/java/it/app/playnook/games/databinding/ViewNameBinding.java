/*
 * Binds the view_name layout, a FrameLayout root holding an EditText and a Material
 * TextInputLayout, to typed references. Callers reach bind through either inflate overload, or
 * directly with an existing view. bind looks up the EditText first and then the TextInputLayout.
 * It throws a NullPointerException naming whichever id is missing first.
 */
package it.app.playnook.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import it.app.playnook.games.R;

public final class ViewNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextInputLayout nameContainer;

  private ViewNameBinding(@NonNull FrameLayout rootView, @NonNull EditText name,
      @NonNull TextInputLayout nameContainer) {
    this.rootView = rootView;
    this.name = name;
    this.nameContainer = nameContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and parent only supplies layout parameters. An attachToParent
    // of true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If name is missing, the error names R.id.name and name_container is never searched. The
    // container is checked only after name is found.
    missingId: {
      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_container;
      TextInputLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout and throws ClassCastException
      // otherwise.
      return new ViewNameBinding((FrameLayout) rootView, name, nameContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

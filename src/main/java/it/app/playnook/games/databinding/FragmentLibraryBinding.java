/*
 * Builds a typed holder for the library layout: a RelativeLayout root with a RecyclerView and a
 * LabelRobotoBold text view. inflate creates the tree from R.layout.fragment_library and passes it
 * to bind. bind checks for both children in order and throws at the first one missing, or builds
 * the binding. A returned binding always has both fields set.
 */
package it.app.playnook.games.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.app.playnook.games.R;
import it.app.playnook.games.custom.LabelRobotoBold;

public final class FragmentLibraryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The RecyclerView looked up first in bind, so when it is missing the message names library_list
   * even if library_no_data is absent too.
   */
  @NonNull
  public final RecyclerView libraryList;

  /**
   * A LabelRobotoBold text view stored next to the list. Holding both lets callers switch between
   * them without further lookups.
   */
  @NonNull
  public final LabelRobotoBold libraryNoData;

  private FragmentLibraryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView libraryList, @NonNull LabelRobotoBold libraryNoData) {
    this.rootView = rootView;
    this.libraryList = libraryList;
    this.libraryNoData = libraryNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    // With a null parent, this true branch throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.library_list;
      RecyclerView libraryList = ViewBindings.findChildViewById(rootView, id);
      if (libraryList == null) {
        break missingId;
      }

      id = R.id.library_no_data;
      LabelRobotoBold libraryNoData = ViewBindings.findChildViewById(rootView, id);
      if (libraryNoData == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded. The cast requires the root to be a
      // RelativeLayout.
      return new FragmentLibraryBinding((RelativeLayout) rootView, libraryList, libraryNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the row_home_big_carousel layout to a single RecyclerView field, cList, under a
 * RelativeLayout root. inflate builds the tree and hands its root to bind. bind looks up cList and
 * either returns an instance or throws NullPointerException naming the ID it could not find.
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

public final class RowHomeBigCarouselBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cList;

  private RowHomeBigCarouselBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cList) {
    this.rootView = rootView;
    this.cList = cList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeBigCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeBigCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row rather than the parent, which is what bind must
    // receive. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.row_home_big_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeBigCarouselBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.c_list;
      RecyclerView cList = ViewBindings.findChildViewById(rootView, id);
      if (cList == null) {
        break missingId;
      }

      // A missing c_list is the only way to reach the exception below; a root that is not a
      // RelativeLayout fails here with ClassCastException instead.
      return new RowHomeBigCarouselBinding((RelativeLayout) rootView, cList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

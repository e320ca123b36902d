/*
 * Binds the row_home_carousel layout to three children, cHeadline, cList and cTitle, under a
 * RelativeLayout root. Both inflate overloads end in bind, which checks the children in the order
 * headline, list, title and stops at the first one absent. Lookup order decides which ID is
 * reported: a layout missing both c_list and c_title produces an error naming c_list only.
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
import it.app.playnook.games.custom.LabelRobotoRegular;

public final class RowHomeCarouselBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LabelRobotoRegular cHeadline;

  @NonNull
  public final RecyclerView cList;

  @NonNull
  public final LabelRobotoBold cTitle;

  private RowHomeCarouselBinding(@NonNull RelativeLayout rootView,
      @NonNull LabelRobotoRegular cHeadline, @NonNull RecyclerView cList,
      @NonNull LabelRobotoBold cTitle) {
    this.rootView = rootView;
    this.cHeadline = cHeadline;
    this.cList = cList;
    this.cTitle = cTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the row as the returned view for bind. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.row_home_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeCarouselBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.c_headline;
      LabelRobotoRegular cHeadline = ViewBindings.findChildViewById(rootView, id);
      if (cHeadline == null) {
        break missingId;
      }

      id = R.id.c_list;
      RecyclerView cList = ViewBindings.findChildViewById(rootView, id);
      if (cList == null) {
        break missingId;
      }

      id = R.id.c_title;
      LabelRobotoBold cTitle = ViewBindings.findChildViewById(rootView, id);
      if (cTitle == null) {
        break missingId;
      }

      return new RowHomeCarouselBinding((RelativeLayout) rootView, cHeadline, cList, cTitle);
    }
    // Resolves the numeric id back to its resource name so the message identifies the view. For
    // example, a missing title view gives a message ending in c_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

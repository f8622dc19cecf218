/*
 * Binds the activity_form_search layout, rooted in a LinearLayout, to typed fields for a
 * blank-screen image, a result-count text, that count's container and a RecyclerView. inflate
 * builds the tree from the layout resource and always ends in bind, which can also be called on a
 * tree built elsewhere. bind checks the four views in a fixed order. It either returns a fully
 * filled binding or throws an exception naming the first missing ID, so every public field is
 * non-null once an instance exists.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ActivityFormSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blankScreen;

  @NonNull
  public final TextView formSearchResultCount;

  @NonNull
  public final LinearLayout formSearchResultCountContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityFormSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView blankScreen, @NonNull TextView formSearchResultCount,
      @NonNull LinearLayout formSearchResultCountContainer, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.blankScreen = blankScreen;
    this.formSearchResultCount = formSearchResultCount;
    this.formSearchResultCountContainer = formSearchResultCountContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when attachToParent is false. With attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_form_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Example: if blank_screen and form_search_result_count are found but the container is absent,
    // id still holds form_search_result_count_container when the break fires. That name then goes
    // into the exception message.
    missingId: {
      id = R.id.blank_screen;
      ImageView blankScreen = rootView.findViewById(id);
      if (blankScreen == null) {
        break missingId;
      }

      id = R.id.form_search_result_count;
      TextView formSearchResultCount = rootView.findViewById(id);
      if (formSearchResultCount == null) {
        break missingId;
      }

      id = R.id.form_search_result_count_container;
      LinearLayout formSearchResultCountContainer = rootView.findViewById(id);
      if (formSearchResultCountContainer == null) {
        break missingId;
      }

      // This ID comes from the com.syvavia.voip R class, not this module's R, so the layout's
      // RecyclerView must carry that resource ID.
      id = com.syvavia.voip.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityFormSearchBinding((LinearLayout) rootView, blankScreen,
          formSearchResultCount, formSearchResultCountContainer, recyclerView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

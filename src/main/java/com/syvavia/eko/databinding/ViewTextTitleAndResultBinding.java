/*
 * Inflates or wraps the view_text_title_and_result layout, a LinearLayout root holding a result
 * container and a title TextView. bind finds the container by this module's id and the title by an
 * id from another resource class, checking them in that order, and builds the holder only when
 * both exist.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewTextTitleAndResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final TextView title;

  private ViewTextTitleAndResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout resultContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.resultContainer = resultContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextTitleAndResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextTitleAndResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root bind expects; the manual
    // addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_text_title_and_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextTitleAndResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor with id still holding the
    // id searched last. If resultContainer is missing, the title is never searched and the error
    // names resultContainer.
    missingId: {
      id = R.id.resultContainer;
      LinearLayout resultContainer = rootView.findViewById(id);
      if (resultContainer == null) {
        break missingId;
      }

      // The title id comes from the com.syvavia resource class, not this module's R, so the layout
      // must use that id.
      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ViewTextTitleAndResultBinding((LinearLayout) rootView, resultContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

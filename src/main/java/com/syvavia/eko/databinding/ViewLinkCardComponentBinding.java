/*
 * Binds the view_link_card_component layout to typed fields: an image view, a container
 * LinearLayout and two text views under a LinearLayout root. inflate builds the layout and passes
 * its root to bind. bind resolves the four children in the same order as the constructor
 * parameters and throws on the first id it cannot find, so a returned binding has no null field.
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
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewLinkCardComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under file_component_clear_imageview, an id with a file_component prefix, unlike the
   * link_card ids of the other three fields.
   */
  @NonNull
  public final ImageView fileComponentClearImageview;

  @NonNull
  public final LinearLayout linkCardComponentContainer;

  @NonNull
  public final TextView linkCardComponentDeleteTextview;

  @NonNull
  public final TextView linkCardComponentNameTextview;

  /**
   * Called only from bind, after all four lookups have returned non-null. It only stores
   * references.
   */
  private ViewLinkCardComponentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fileComponentClearImageview,
      @NonNull LinearLayout linkCardComponentContainer,
      @NonNull TextView linkCardComponentDeleteTextview,
      @NonNull TextView linkCardComponentNameTextview) {
    this.rootView = rootView;
    this.fileComponentClearImageview = fileComponentClearImageview;
    this.linkCardComponentContainer = linkCardComponentContainer;
    this.linkCardComponentDeleteTextview = linkCardComponentDeleteTextview;
    this.linkCardComponentNameTextview = linkCardComponentNameTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLinkCardComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLinkCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that attaching stays under this method's control. The parent is
    // still passed so layout params match it.
    View root = inflater.inflate(R.layout.view_link_card_component, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLinkCardComponentBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // A failed lookup breaks out of this labeled block to the exception below. A full pass returns
    // from inside it.
    missingId: {
      // Because lookups run in this fixed order, only the first missing id is reported, even when
      // several are absent.
      id = R.id.file_component_clear_imageview;
      ImageView fileComponentClearImageview = rootView.findViewById(id);
      if (fileComponentClearImageview == null) {
        break missingId;
      }

      id = R.id.link_card_component_container;
      LinearLayout linkCardComponentContainer = rootView.findViewById(id);
      if (linkCardComponentContainer == null) {
        break missingId;
      }

      id = R.id.link_card_component_delete_textview;
      TextView linkCardComponentDeleteTextview = rootView.findViewById(id);
      if (linkCardComponentDeleteTextview == null) {
        break missingId;
      }

      id = R.id.link_card_component_name_textview;
      TextView linkCardComponentNameTextview = rootView.findViewById(id);
      if (linkCardComponentNameTextview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type throws a
      // ClassCastException after all lookups have passed.
      return new ViewLinkCardComponentBinding((LinearLayout) rootView, fileComponentClearImageview,
          linkCardComponentContainer, linkCardComponentDeleteTextview, linkCardComponentNameTextview);
    }
    // For example, if the delete text view is missing, id is
    // R.id.link_card_component_delete_textview at the break, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

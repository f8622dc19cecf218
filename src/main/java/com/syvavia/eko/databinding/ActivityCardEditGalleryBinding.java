/*
 * Binds the card edit gallery layout to typed fields: a checkbox, a RecyclerView, a toolbar, and a
 * download area made of a container, a progress bar, a text view and a cancel icon. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up the seven children in
 * declaration order, then casts the root to LinearLayout and builds the binding. If a child is
 * absent, bind throws a NullPointerException naming the first missing ID and creates no binding.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.eko.views.TintedProgressBar;

public final class ActivityCardEditGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AppCompatCheckBox rather than the plain CheckBox, so the layout must declare a view of this
   * type or a subclass under this ID; otherwise the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox cardEditGalleryCheckbox;

  @NonNull
  public final ImageView cardEditGalleryDownloadCancelIcon;

  @NonNull
  public final LinearLayout cardEditGalleryDownloadContainer;

  /**
   * TintedProgressBar, so the view under this ID must be that type, as with the toolbar's
   * ColoredToolbar.
   */
  @NonNull
  public final TintedProgressBar cardEditGalleryDownloadProgressbar;

  @NonNull
  public final TextView cardEditGalleryDownloadTextview;

  @NonNull
  public final RecyclerView cardEditGalleryRecyclerView;

  /**
   * Its ID comes from com.syvavia.workflow.R, while the gallery views use this package's R.
   */
  @NonNull
  public final ColoredToolbar toolbar;

  private ActivityCardEditGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cardEditGalleryCheckbox,
      @NonNull ImageView cardEditGalleryDownloadCancelIcon,
      @NonNull LinearLayout cardEditGalleryDownloadContainer,
      @NonNull TintedProgressBar cardEditGalleryDownloadProgressbar,
      @NonNull TextView cardEditGalleryDownloadTextview,
      @NonNull RecyclerView cardEditGalleryRecyclerView, @NonNull ColoredToolbar toolbar) {
    this.rootView = rootView;
    this.cardEditGalleryCheckbox = cardEditGalleryCheckbox;
    this.cardEditGalleryDownloadCancelIcon = cardEditGalleryDownloadCancelIcon;
    this.cardEditGalleryDownloadContainer = cardEditGalleryDownloadContainer;
    this.cardEditGalleryDownloadProgressbar = cardEditGalleryDownloadProgressbar;
    this.cardEditGalleryDownloadTextview = cardEditGalleryDownloadTextview;
    this.cardEditGalleryRecyclerView = cardEditGalleryRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardEditGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardEditGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added with addView; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_card_edit_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardEditGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order below sets which view is reported first; if both the checkbox and the recycler
      // view are absent, the message names card_edit_gallery_checkbox.
      id = R.id.card_edit_gallery_checkbox;
      AppCompatCheckBox cardEditGalleryCheckbox = rootView.findViewById(R.id.card_edit_gallery_checkbox);
      if (cardEditGalleryCheckbox == null) {
        break missingId;
      }

      id = R.id.card_edit_gallery_download_cancel_icon;
      ImageView cardEditGalleryDownloadCancelIcon = rootView.findViewById(R.id.card_edit_gallery_download_cancel_icon);
      if (cardEditGalleryDownloadCancelIcon == null) {
        break missingId;
      }

      // The download container is looked up on its own, like the views assumed to sit inside it;
      // findViewById searches the whole tree from the root, so nesting does not change the lookup.
      id = R.id.card_edit_gallery_download_container;
      LinearLayout cardEditGalleryDownloadContainer = rootView.findViewById(R.id.card_edit_gallery_download_container);
      if (cardEditGalleryDownloadContainer == null) {
        break missingId;
      }

      id = R.id.card_edit_gallery_download_progressbar;
      TintedProgressBar cardEditGalleryDownloadProgressbar = rootView.findViewById(R.id.card_edit_gallery_download_progressbar);
      if (cardEditGalleryDownloadProgressbar == null) {
        break missingId;
      }

      id = R.id.card_edit_gallery_download_textview;
      TextView cardEditGalleryDownloadTextview = rootView.findViewById(R.id.card_edit_gallery_download_textview);
      if (cardEditGalleryDownloadTextview == null) {
        break missingId;
      }

      id = R.id.card_edit_gallery_recycler_view;
      RecyclerView cardEditGalleryRecyclerView = rootView.findViewById(R.id.card_edit_gallery_recycler_view);
      if (cardEditGalleryRecyclerView == null) {
        break missingId;
      }

      id = com.syvavia.workflow.R.id.toolbar;
      ColoredToolbar toolbar = rootView.findViewById(com.syvavia.workflow.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed, so missing views are reported
      // before a wrong root type could raise ClassCastException.
      return new ActivityCardEditGalleryBinding((LinearLayout) rootView, cardEditGalleryCheckbox,
          cardEditGalleryDownloadCancelIcon, cardEditGalleryDownloadContainer,
          cardEditGalleryDownloadProgressbar, cardEditGalleryDownloadTextview,
          cardEditGalleryRecyclerView, toolbar);
    }
    // getResourceName turns the failing integer ID into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

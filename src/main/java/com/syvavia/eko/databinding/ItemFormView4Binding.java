/*
 * Binds the item_form_view4 layout: a ConstraintLayout root with AppCompat text and image views
 * and a FrameLayout status container. bind casts the root to ConstraintLayout before any lookup
 * and keeps it as formItemContainer. It then resolves thirteen children by ID in the order of the
 * fields. The first absent ID ends binding with a NullPointerException naming it. When all are
 * present, the constructor stores fourteen public view references plus the private root.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ItemFormView4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same ConstraintLayout as rootView, obtained by casting rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout formItemContainer;

  @NonNull
  public final AppCompatTextView formItemCreatedAtTextview;

  @NonNull
  public final AppCompatTextView formItemCreatorTextview;

  @NonNull
  public final AppCompatTextView formItemDotDueDateTextview;

  @NonNull
  public final AppCompatImageView formItemDotStatusBgImageview;

  /**
   * The dot status container and the two dot status images are each found by their own ID anywhere
   * under the root. bind does not check that the images sit inside this container.
   */
  @NonNull
  public final FrameLayout formItemDotStatusContainer;

  @NonNull
  public final AppCompatImageView formItemDotStatusImageview;

  /**
   * A separate ID from formItemDotDueDateTextview; each is required on its own.
   */
  @NonNull
  public final AppCompatTextView formItemDuedateTextview;

  @NonNull
  public final AppCompatTextView formItemLabelTextview;

  @NonNull
  public final AppCompatTextView formItemLastActivityTextview;

  @NonNull
  public final AppCompatImageView formItemPriorityImageview;

  @NonNull
  public final AppCompatTextView formItemStatusTextview;

  @NonNull
  public final AppCompatTextView formItemSubTitleTextview;

  @NonNull
  public final AppCompatTextView formItemTitleTextview;

  /**
   * Private, so instances come only from bind, after every looked-up view has been found non-null.
   */
  private ItemFormView4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout formItemContainer,
      @NonNull AppCompatTextView formItemCreatedAtTextview,
      @NonNull AppCompatTextView formItemCreatorTextview,
      @NonNull AppCompatTextView formItemDotDueDateTextview,
      @NonNull AppCompatImageView formItemDotStatusBgImageview,
      @NonNull FrameLayout formItemDotStatusContainer,
      @NonNull AppCompatImageView formItemDotStatusImageview,
      @NonNull AppCompatTextView formItemDuedateTextview,
      @NonNull AppCompatTextView formItemLabelTextview,
      @NonNull AppCompatTextView formItemLastActivityTextview,
      @NonNull AppCompatImageView formItemPriorityImageview,
      @NonNull AppCompatTextView formItemStatusTextview,
      @NonNull AppCompatTextView formItemSubTitleTextview,
      @NonNull AppCompatTextView formItemTitleTextview) {
    this.rootView = rootView;
    this.formItemContainer = formItemContainer;
    this.formItemCreatedAtTextview = formItemCreatedAtTextview;
    this.formItemCreatorTextview = formItemCreatorTextview;
    this.formItemDotDueDateTextview = formItemDotDueDateTextview;
    this.formItemDotStatusBgImageview = formItemDotStatusBgImageview;
    this.formItemDotStatusContainer = formItemDotStatusContainer;
    this.formItemDotStatusImageview = formItemDotStatusImageview;
    this.formItemDuedateTextview = formItemDuedateTextview;
    this.formItemLabelTextview = formItemLabelTextview;
    this.formItemLastActivityTextview = formItemLastActivityTextview;
    this.formItemPriorityImageview = formItemPriorityImageview;
    this.formItemStatusTextview = formItemStatusTextview;
    this.formItemSubTitleTextview = formItemSubTitleTextview;
    this.formItemTitleTextview = formItemTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, which is also formItemContainer.
    return rootView;
  }

  @NonNull
  public static ItemFormView4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards with addView. A true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_form_view4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormView4Binding bind(@NonNull View rootView) {
    // The cast happens outside the labeled block. A root that is not a ConstraintLayout throws
    // ClassCastException before any ID is checked, and no missing-ID message is produced.
    ConstraintLayout formItemContainer = (ConstraintLayout) rootView;

    int id;
    // Every lookup stores its ID in id first, so a break carries the failing ID out of the block
    // to the message code below.
    missingId: {
      id = R.id.form_item_created_at_textview;
      // findViewById is generic, so the result is cast to AppCompatTextView on assignment. A view
      // of another type at this ID throws ClassCastException instead of reaching the null check.
      AppCompatTextView formItemCreatedAtTextview = rootView.findViewById(id);
      if (formItemCreatedAtTextview == null) {
        break missingId;
      }

      id = R.id.form_item_creator_textview;
      AppCompatTextView formItemCreatorTextview = rootView.findViewById(id);
      if (formItemCreatorTextview == null) {
        break missingId;
      }

      id = R.id.form_item_dot_due_date_textview;
      AppCompatTextView formItemDotDueDateTextview = rootView.findViewById(id);
      if (formItemDotDueDateTextview == null) {
        break missingId;
      }

      id = R.id.form_item_dot_status_bg_imageview;
      AppCompatImageView formItemDotStatusBgImageview = rootView.findViewById(id);
      if (formItemDotStatusBgImageview == null) {
        break missingId;
      }

      id = R.id.form_item_dot_status_container;
      FrameLayout formItemDotStatusContainer = rootView.findViewById(id);
      if (formItemDotStatusContainer == null) {
        break missingId;
      }

      // Example: if the layout lacks both form_item_dot_status_imageview and
      // form_item_title_textview, the first five lookups pass and this one breaks. The message
      // names form_item_dot_status_imageview; the later missing title is never reached.
      id = R.id.form_item_dot_status_imageview;
      AppCompatImageView formItemDotStatusImageview = rootView.findViewById(id);
      if (formItemDotStatusImageview == null) {
        break missingId;
      }

      id = R.id.form_item_duedate_textview;
      AppCompatTextView formItemDuedateTextview = rootView.findViewById(id);
      if (formItemDuedateTextview == null) {
        break missingId;
      }

      id = R.id.form_item_label_textview;
      AppCompatTextView formItemLabelTextview = rootView.findViewById(id);
      if (formItemLabelTextview == null) {
        break missingId;
      }

      id = R.id.form_item_last_activity_textview;
      AppCompatTextView formItemLastActivityTextview = rootView.findViewById(id);
      if (formItemLastActivityTextview == null) {
        break missingId;
      }

      id = R.id.form_item_priority_imageview;
      AppCompatImageView formItemPriorityImageview = rootView.findViewById(id);
      if (formItemPriorityImageview == null) {
        break missingId;
      }

      id = R.id.form_item_status_textview;
      AppCompatTextView formItemStatusTextview = rootView.findViewById(id);
      if (formItemStatusTextview == null) {
        break missingId;
      }

      id = R.id.form_item_sub_title_textview;
      AppCompatTextView formItemSubTitleTextview = rootView.findViewById(id);
      if (formItemSubTitleTextview == null) {
        break missingId;
      }

      id = R.id.form_item_title_textview;
      AppCompatTextView formItemTitleTextview = rootView.findViewById(id);
      if (formItemTitleTextview == null) {
        break missingId;
      }

      // rootView is passed as the root and also as formItemContainer, so both fields hold the same
      // object.
      return new ItemFormView4Binding((ConstraintLayout) rootView, formItemContainer,
          formItemCreatedAtTextview, formItemCreatorTextview, formItemDotDueDateTextview,
          formItemDotStatusBgImageview, formItemDotStatusContainer, formItemDotStatusImageview,
          formItemDuedateTextview, formItemLabelTextview, formItemLastActivityTextview,
          formItemPriorityImageview, formItemStatusTextview, formItemSubTitleTextview,
          formItemTitleTextview);
    }
    // Reached only by break. id then holds the last ID assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

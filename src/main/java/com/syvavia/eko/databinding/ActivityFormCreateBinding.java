/*
 * Inflates or wraps the activity_form_create layout and exposes eleven views and nested bindings
 * over a FrameLayout root. These include a scroll view, a form creation view, a recipients area, a
 * progress bar, a due date item and a toolbar. bind checks eleven ids in a fixed order, turning
 * the due date container and the toolbar into their own bindings as it passes them. It calls the
 * private constructor only after the last lookup succeeds. The first id that finds nothing ends
 * the walk with a NullPointerException that names it, and any nested binding built before that
 * point is dropped.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;
import com.syvavia.form.views.FormCreateView;

public final class ActivityFormCreateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout formInfoContainer;

  @NonNull
  public final FrameLayout next;

  @NonNull
  public final TextView nextText;

  /**
   * Holds the included due date item as an ItemFormDueDateViewBinding, so its inner views are
   * reached through that binding rather than through this class.
   */
  @NonNull
  public final ItemFormDueDateViewBinding overallDueContainer;

  @NonNull
  public final TextView receiverHeader;

  @NonNull
  public final LinearLayout recipientsContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TintedProgressBar submitProgressBar;

  @NonNull
  public final ToolbarFormBlackTextBinding toolbar;

  @NonNull
  public final FormCreateView viewformcreate;

  private ActivityFormCreateBinding(@NonNull FrameLayout rootView, @NonNull TextView description,
      @NonNull LinearLayout formInfoContainer, @NonNull FrameLayout next,
      @NonNull TextView nextText, @NonNull ItemFormDueDateViewBinding overallDueContainer,
      @NonNull TextView receiverHeader, @NonNull LinearLayout recipientsContainer,
      @NonNull ScrollView scrollView, @NonNull TintedProgressBar submitProgressBar,
      @NonNull ToolbarFormBlackTextBinding toolbar, @NonNull FormCreateView viewformcreate) {
    this.rootView = rootView;
    this.description = description;
    this.formInfoContainer = formInfoContainer;
    this.next = next;
    this.nextText = nextText;
    this.overallDueContainer = overallDueContainer;
    this.receiverHeader = receiverHeader;
    this.recipientsContainer = recipientsContainer;
    this.scrollView = scrollView;
    this.submitProgressBar = submitProgressBar;
    this.toolbar = toolbar;
    this.viewformcreate = viewformcreate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_form_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.form_info_container;
      LinearLayout formInfoContainer = rootView.findViewById(id);
      if (formInfoContainer == null) {
        break missingId;
      }

      // This id is read from the ascender package's R class, so the FrameLayout matches only if
      // that constant equals the id used in this layout.
      id = com.ekocustom.ascender.R.id.next;
      FrameLayout next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextText;
      TextView nextText = rootView.findViewById(id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.overall_due_container;
      View overallDueContainer = rootView.findViewById(id);
      if (overallDueContainer == null) {
        break missingId;
      }
      // Wrapped right after its null check, before the later lookups; if one of those fails, this
      // binding is discarded with the rest.
      ItemFormDueDateViewBinding binding_overallDueContainer = ItemFormDueDateViewBinding.bind(overallDueContainer);

      id = R.id.receiver_header;
      TextView receiverHeader = rootView.findViewById(id);
      if (receiverHeader == null) {
        break missingId;
      }

      id = R.id.recipients_container;
      LinearLayout recipientsContainer = rootView.findViewById(id);
      if (recipientsContainer == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submitProgressBar;
      TintedProgressBar submitProgressBar = rootView.findViewById(id);
      if (submitProgressBar == null) {
        break missingId;
      }

      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The view under the workflow package's toolbar id is wrapped here as
      // ToolbarFormBlackTextBinding rather than the plain black text toolbar binding.
      ToolbarFormBlackTextBinding binding_toolbar = ToolbarFormBlackTextBinding.bind(toolbar);

      id = R.id.viewformcreate;
      FormCreateView viewformcreate = rootView.findViewById(id);
      if (viewformcreate == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have matched. The argument order must follow the
      // constructor's parameter list, where several neighbours share a type such as TextView or
      // LinearLayout.
      return new ActivityFormCreateBinding((FrameLayout) rootView, description, formInfoContainer,
          next, nextText, binding_overallDueContainer, receiverHeader, recipientsContainer,
          scrollView, submitProgressBar, binding_toolbar, viewformcreate);
    }
    // With, say, receiver_header absent, the walk stops after wrapping the due date container, and
    // id names receiver_header even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_card_misc layout, whose root is a LinearLayout, to thirteen typed fields for its
 * due date, priority and last-updated views. inflate creates the layout from this app's resource
 * package and passes the root to bind. bind looks up each child by id and fails on the first one
 * that is absent. Lookups run in the order of the fields, so a layout missing several views
 * reports only the earliest. Fields are set once in the constructor and never reassigned.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewCardMiscBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view given to bind, so it must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardDueDateBgView;

  @NonNull
  public final ImageView cardDueDateCancelIcon;

  @NonNull
  public final ImageView cardDueDateIcon;

  @NonNull
  public final TextView cardDueDateText;

  @NonNull
  public final LinearLayout cardDueDateView;

  @NonNull
  public final LinearLayout cardMiscContainer;

  @NonNull
  public final RelativeLayout cardMiscLastUpdatedContainer;

  @NonNull
  public final TextView cardMiscLastUpdatedTextview;

  @NonNull
  public final ImageView cardPriorityCancelIcon;

  @NonNull
  public final LinearLayout cardPriorityContainer;

  @NonNull
  public final ImageView cardPriorityIcon;

  @NonNull
  public final TextView cardPriorityText;

  @NonNull
  public final LinearLayout cardPriorityView;

  /**
   * Private, so instances come only from bind, which passes nothing it has not checked for null.
   */
  private ViewCardMiscBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardDueDateBgView, @NonNull ImageView cardDueDateCancelIcon,
      @NonNull ImageView cardDueDateIcon, @NonNull TextView cardDueDateText,
      @NonNull LinearLayout cardDueDateView, @NonNull LinearLayout cardMiscContainer,
      @NonNull RelativeLayout cardMiscLastUpdatedContainer,
      @NonNull TextView cardMiscLastUpdatedTextview, @NonNull ImageView cardPriorityCancelIcon,
      @NonNull LinearLayout cardPriorityContainer, @NonNull ImageView cardPriorityIcon,
      @NonNull TextView cardPriorityText, @NonNull LinearLayout cardPriorityView) {
    this.rootView = rootView;
    this.cardDueDateBgView = cardDueDateBgView;
    this.cardDueDateCancelIcon = cardDueDateCancelIcon;
    this.cardDueDateIcon = cardDueDateIcon;
    this.cardDueDateText = cardDueDateText;
    this.cardDueDateView = cardDueDateView;
    this.cardMiscContainer = cardMiscContainer;
    this.cardMiscLastUpdatedContainer = cardMiscLastUpdatedContainer;
    this.cardMiscLastUpdatedTextview = cardMiscLastUpdatedTextview;
    this.cardPriorityCancelIcon = cardPriorityCancelIcon;
    this.cardPriorityContainer = cardPriorityContainer;
    this.cardPriorityIcon = cardPriorityIcon;
    this.cardPriorityText = cardPriorityText;
    this.cardPriorityView = cardPriorityView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardMiscBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so no container applies the root's layout
    // attributes; the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardMiscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root rather than the
    // parent; attaching, when asked for, happens below.
    View root = inflater.inflate(R.layout.view_card_misc, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here, so callers must pass a
      // parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardMiscBinding bind(@NonNull View rootView) {
    // The view ids here come from the ascender resource package.
    int id;
    // A failed lookup leaves id at the id just tried and jumps past the return. For example, if
    // only card_misc_container is absent, the first five lookups succeed, id ends as that
    // container's id, and the seven later lookups are skipped.
    missingId: {
      id = com.ekocustom.ascender.R.id.card_due_date_bg_view;
      LinearLayout cardDueDateBgView = rootView.findViewById(id);
      if (cardDueDateBgView == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.card_due_date_cancel_icon;
      ImageView cardDueDateCancelIcon = rootView.findViewById(id);
      if (cardDueDateCancelIcon == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.card_due_date_icon;
      ImageView cardDueDateIcon = rootView.findViewById(id);
      if (cardDueDateIcon == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.card_due_date_text;
      TextView cardDueDateText = rootView.findViewById(id);
      if (cardDueDateText == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.card_due_date_view;
      LinearLayout cardDueDateView = rootView.findViewById(id);
      if (cardDueDateView == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.card_misc_container;
      LinearLayout cardMiscContainer = rootView.findViewById(id);
      if (cardMiscContainer == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.card_misc_last_updated_container;
      // The only child bound as a RelativeLayout; the layout must declare a RelativeLayout or
      // subclass under this id, or the assignment throws ClassCastException.
      RelativeLayout cardMiscLastUpdatedContainer = rootView.findViewById(id);
      if (cardMiscLastUpdatedContainer == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.card_misc_last_updated_textview;
      TextView cardMiscLastUpdatedTextview = rootView.findViewById(id);
      if (cardMiscLastUpdatedTextview == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.card_priority_cancel_icon;
      ImageView cardPriorityCancelIcon = rootView.findViewById(id);
      if (cardPriorityCancelIcon == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.card_priority_container;
      LinearLayout cardPriorityContainer = rootView.findViewById(id);
      if (cardPriorityContainer == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.card_priority_icon;
      ImageView cardPriorityIcon = rootView.findViewById(id);
      if (cardPriorityIcon == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.card_priority_text;
      TextView cardPriorityText = rootView.findViewById(id);
      if (cardPriorityText == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.card_priority_view;
      LinearLayout cardPriorityView = rootView.findViewById(id);
      if (cardPriorityView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; casting the root throws
      // ClassCastException if it is not a LinearLayout.
      return new ViewCardMiscBinding((LinearLayout) rootView, cardDueDateBgView,
          cardDueDateCancelIcon, cardDueDateIcon, cardDueDateText, cardDueDateView,
          cardMiscContainer, cardMiscLastUpdatedContainer, cardMiscLastUpdatedTextview,
          cardPriorityCancelIcon, cardPriorityContainer, cardPriorityIcon, cardPriorityText,
          cardPriorityView);
    }
    // getResourceName resolves the failing id through the root's resources into a
    // package:type/entry name for the message. It throws Resources.NotFoundException instead if
    // those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

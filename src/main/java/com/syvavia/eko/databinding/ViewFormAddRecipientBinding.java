/*
 * Holds the views of a recipients section: a LinearLayout root, a container for recipient entries,
 * and a separate view-more container with its text and arrow image. inflate creates the layout and
 * hands the root to bind, which finds all four children by id and either returns them together or
 * throws, naming the first one missing.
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

public final class ViewFormAddRecipientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowMoreRecipients;

  @NonNull
  public final LinearLayout recipientsContainer;

  @NonNull
  public final LinearLayout viewMoreRecipientsContainer;

  @NonNull
  public final TextView viewMoreRecipientsTxt;

  private ViewFormAddRecipientBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowMoreRecipients, @NonNull LinearLayout recipientsContainer,
      @NonNull LinearLayout viewMoreRecipientsContainer, @NonNull TextView viewMoreRecipientsTxt) {
    this.rootView = rootView;
    this.arrowMoreRecipients = arrowMoreRecipients;
    this.recipientsContainer = recipientsContainer;
    this.viewMoreRecipientsContainer = viewMoreRecipientsContainer;
    this.viewMoreRecipientsTxt = viewMoreRecipientsTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormAddRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormAddRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent contributes layout params only; addView below
    // runs only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_form_add_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormAddRecipientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order: arrow, recipients container, view-more container, view-more
      // text. If the arrow is found but the recipients container is not, the block breaks with id
      // = R.id.recipients_container.
      id = R.id.arrow_more_recipients;
      ImageView arrowMoreRecipients = rootView.findViewById(id);
      if (arrowMoreRecipients == null) {
        break missingId;
      }

      id = R.id.recipients_container;
      LinearLayout recipientsContainer = rootView.findViewById(id);
      if (recipientsContainer == null) {
        break missingId;
      }

      id = R.id.view_more_recipients_container;
      LinearLayout viewMoreRecipientsContainer = rootView.findViewById(id);
      if (viewMoreRecipientsContainer == null) {
        break missingId;
      }

      id = R.id.view_more_recipients_txt;
      TextView viewMoreRecipientsTxt = rootView.findViewById(id);
      if (viewMoreRecipientsTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; all four children are
      // non-null by this point.
      return new ViewFormAddRecipientBinding((LinearLayout) rootView, arrowMoreRecipients,
          recipientsContainer, viewMoreRecipientsContainer, viewMoreRecipientsTxt);
    }
    // id is the lookup that returned null; getResourceName gives its package:id/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

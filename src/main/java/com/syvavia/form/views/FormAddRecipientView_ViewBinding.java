/*
 * Butter Knife binding for FormAddRecipientView. It assigns four view fields and attaches a
 * debounced click listener to the view-more container, which calls onClickViewMore. The container
 * is also kept in its own field, so unbind can remove that listener after clearing the target's
 * fields. Each lookup fails with the quoted field description if the view is missing or has the
 * wrong type.
 */
package com.syvavia.form.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class FormAddRecipientView_ViewBinding implements Unbinder {
  private FormAddRecipientView target;

  private View viewMoreLessContainerView;

  public FormAddRecipientView_ViewBinding(FormAddRecipientView target) {
    this(target, target);
  }

  public FormAddRecipientView_ViewBinding(final FormAddRecipientView target, View source) {
    this.target = target;

    target.recipientsContainer = Utils.findRequiredViewAsType(source, R.id.recipients_container, "field 'recipientsContainer'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.view_more_recipients_container, "field 'viewMoreLessContainer' and method 'onClickViewMore'");
    target.viewMoreLessContainer = Utils.castView(view, R.id.view_more_recipients_container, "field 'viewMoreLessContainer'", LinearLayout.class);
    // Kept separately because unbind nulls the target's field but still needs the view to detach
    // its listener.
    viewMoreLessContainerView = view;
    // The debouncing listener drops taps that come in too quickly after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewMore();
      }
    });
    target.txtMoreLessRecipients = Utils.findRequiredViewAsType(source, R.id.view_more_recipients_txt, "field 'txtMoreLessRecipients'", TextView.class);
    target.arrowMoreLess = Utils.findRequiredViewAsType(source, R.id.arrow_more_recipients, "field 'arrowMoreLess'", ImageView.class);
  }

  @Override
  public void unbind() {
    FormAddRecipientView target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recipientsContainer = null;
    target.viewMoreLessContainer = null;
    target.txtMoreLessRecipients = null;
    target.arrowMoreLess = null;

    // Detaching the listener releases the anonymous listener's reference to the target.
    viewMoreLessContainerView.setOnClickListener(null);
    viewMoreLessContainerView = null;
  }
}

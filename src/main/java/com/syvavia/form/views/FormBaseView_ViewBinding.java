/*
 * Fills FormBaseView's title, required, warning and comment fields from a source view and clears
 * them on unbind. Every lookup is optional, so a layout without one of these ids leaves that field
 * null, which FormBaseView checks for.
 */
package com.syvavia.form.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.R;

public class FormBaseView_ViewBinding implements Unbinder {
  private FormBaseView target;

  public FormBaseView_ViewBinding(FormBaseView target) {
    this(target, target);
  }

  /**
   * ButterKnife.bind uses the binding for the runtime class, so a subclass binding calls this
   * constructor through super before it binds its own views.
   */
  public FormBaseView_ViewBinding(FormBaseView target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findOptionalViewAsType(source, R.id.title, "field 'textViewTitle'", TextView.class);
    target.textViewRequired = Utils.findOptionalViewAsType(source, com.syvavia.eko.R.id.required, "field 'textViewRequired'", TextView.class);
    target.imageWarning = Utils.findOptionalViewAsType(source, com.syvavia.eko.R.id.img_warning, "field 'imageWarning'", ImageView.class);
    target.formCommentView = Utils.findOptionalViewAsType(source, com.syvavia.eko.R.id.comment_response, "field 'formCommentView'", FormCommentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormBaseView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewRequired = null;
    target.imageWarning = null;
    target.formCommentView = null;
  }
}

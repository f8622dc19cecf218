/*
 * Connects FormAdditionalCommentView's additionalComment field to the EditText with that id in the
 * given source view, and clears the field again on unbind.
 */
package com.syvavia.form.views;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class FormAdditionalCommentView_ViewBinding implements Unbinder {
  private FormAdditionalCommentView target;

  public FormAdditionalCommentView_ViewBinding(FormAdditionalCommentView target) {
    this(target, target);
  }

  public FormAdditionalCommentView_ViewBinding(FormAdditionalCommentView target, View source) {
    this.target = target;

    // Throws if the id is missing from the source or the view found is not an EditText.
    target.additionalComment = Utils.findRequiredViewAsType(source, R.id.additional_comment, "field 'additionalComment'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormAdditionalCommentView target = this.target;
    // A second unbind throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.additionalComment = null;
  }
}

/*
 * Binds the fragment's two view fields by finding required views of the expected types in the
 * inflated layout, and sets them back to null on unbind.
 */
package com.syvavia.form.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.form.views.FormPreviewView;

public class FormInformationFragment_ViewBinding implements Unbinder {
  private FormInformationFragment target;

  public FormInformationFragment_ViewBinding(FormInformationFragment target, View source) {
    this.target = target;

    target.formPreviewView = Utils.findRequiredViewAsType(source, R.id.form_information, "field 'formPreviewView'", FormPreviewView.class);
    target.loadingScreen = Utils.findRequiredViewAsType(source, R.id.loading_screen, "field 'loadingScreen'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FormInformationFragment target = this.target;
    // Unbinding works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formPreviewView = null;
    target.loadingScreen = null;
  }
}

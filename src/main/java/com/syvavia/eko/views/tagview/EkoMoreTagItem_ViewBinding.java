/*
 * Binds the title text view of EkoMoreTagItem by id and nulls it on unbind. Unbinding twice throws
 * IllegalStateException.
 */
package com.syvavia.eko.views.tagview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class EkoMoreTagItem_ViewBinding implements Unbinder {
  private EkoMoreTagItem target;

  /**
   * The item is its own root view for the lookup.
   */
  public EkoMoreTagItem_ViewBinding(EkoMoreTagItem target) {
    this(target, target);
  }

  public EkoMoreTagItem_ViewBinding(EkoMoreTagItem target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tag_title_textview, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    EkoMoreTagItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
  }
}

/*
 * Binds FormTopicOldView's titleTopic and description to the TextViews with ids topic_title and
 * topic_desc under the source view, after the base binding. unbind nulls target first, then both
 * fields, then runs the base unbind, so a second call throws IllegalStateException.
 */
package com.syvavia.form.views;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class FormTopicOldView_ViewBinding extends FormBaseView_ViewBinding {
  private FormTopicOldView target;

  public FormTopicOldView_ViewBinding(FormTopicOldView target) {
    this(target, target);
  }

  public FormTopicOldView_ViewBinding(FormTopicOldView target, View source) {
    super(target, source);

    this.target = target;

    target.titleTopic = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'titleTopic'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.topic_desc, "field 'description'", TextView.class);
  }

  @Override
  public void unbind() {
    FormTopicOldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTopic = null;
    target.description = null;

    super.unbind();
  }
}

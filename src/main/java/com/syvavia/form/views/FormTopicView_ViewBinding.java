/*
 * Binds FormTopicView's titleTopic, description and topicContainer to the views with ids
 * title_topic, description_topic and topic_container under the source view, after the base binding
 * runs. unbind nulls target first, then all three fields, then calls the base unbind, so a second
 * unbind throws IllegalStateException.
 */
package com.syvavia.form.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class FormTopicView_ViewBinding extends FormBaseView_ViewBinding {
  private FormTopicView target;

  public FormTopicView_ViewBinding(FormTopicView target) {
    this(target, target);
  }

  public FormTopicView_ViewBinding(FormTopicView target, View source) {
    super(target, source);

    this.target = target;

    target.titleTopic = Utils.findRequiredViewAsType(source, R.id.title_topic, "field 'titleTopic'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description_topic, "field 'description'", TextView.class);
    target.topicContainer = Utils.findRequiredViewAsType(source, R.id.topic_container, "field 'topicContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FormTopicView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTopic = null;
    target.description = null;
    target.topicContainer = null;

    super.unbind();
  }
}

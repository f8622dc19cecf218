/*
 * Renders a sent form message in a theme-tinted bubble showing a form label, the form subject and
 * a due-date line. render fills the views through renderForm, which subclasses can override to
 * supply richer data. Every path ends in setViewData, which maps a FormDataForRenderer onto the
 * text views.
 */
package com.syvavia.thread_.renderer;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.syvavia.Models.MessageDB;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ColorFilters;
import com.syvavia.form.model.FormDataForRenderer;
import com.syvavia.thread_.renderer.common.SentMessageRenderer;

public class SentFormRenderer extends SentMessageRenderer {

  @BindView(R.id.bubble) RelativeLayout bubble;
  @BindView(R.id.title_template) TextView titleTemplate;
  @BindView(R.id.file_name) TextView formTitle;
  @BindView(R.id.due_date) TextView duedate;
  @BindView(com.syvavia.R.id.icon) ImageView icon;
  @BindView(R.id.open_form) LinearLayout openForm;

  @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(R.layout.message_form_me, parent, false);
  }

  @Override public void render() {
    super.render();
    renderForm(getContent().getMessage());
    renderBubble(getContent().getMessage());
  }

  /**
   * Builds the data locally from the localized form label and the message's template name. No due
   * date is set here.
   */
  public void renderForm(final MessageDB content) {

    String formName = getContext().getString(R.string.forms_form);
    String formSubject = content.getFormTemplateName();
    FormDataForRenderer formData =
        new FormDataForRenderer().setFormSubject(formSubject).setFormName(formName);
    setViewData(formData);
  }

  private void renderBubble(final MessageDB content) {
    if (showingSenderInfo(content)) {
      bubble.setBackgroundResource(R.drawable.message_bubble_me_tail);
    } else {
      bubble.setBackgroundResource(R.drawable.message_bubble_me);
    }

    bubble.getBackground().setColorFilter(ColorFilters.ThemeColor());
  }

  /**
   * For the due date, null shows the no-due-date string, an empty string shows "-" inside the
   * due-date format, and any other value is inserted as is.
   */
  protected void setViewData(FormDataForRenderer data) {
    titleTemplate.setText(data.getFormName());
    formTitle.setText(data.getFormSubject());
    if (data.getFormDueDate() != null) {
      String dueDate = TextUtils.isEmpty(data.getFormDueDate()) ? "-" :
          data.getFormDueDate();
      duedate.setText(getContext().getString(R.string.forms_due_date_s, dueDate));
    } else {
      duedate.setText(getContext().getString(R.string.task_no_due_date));
    }
  }
}

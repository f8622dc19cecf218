/*
 * Renders a received form message by building a FormDataForRenderer from the localized "form"
 * label and the template name, then writing it to the views through setViewData. setViewData is
 * public so subclasses that load form data another way can reuse the same view updates. The bubble
 * gets the tailed or plain shape depending on whether sender info is shown.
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
import com.syvavia.form.model.FormDataForRenderer;
import com.syvavia.thread_.renderer.common.ReceivedMessageRenderer;

public class ReceivedFormRenderer extends ReceivedMessageRenderer {

    @BindView(R.id.title_template)
    TextView titleTemplate;

    @BindView(com.syvavia.R.id.icon)
    ImageView icon;

    @BindView(R.id.due_date)
    TextView duedate;

    @BindView(R.id.file_name)
    TextView formTitle;

    @BindView(R.id.bubble)
    RelativeLayout bubble;

    @BindView(R.id.open_form)
    LinearLayout openForm;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(
                R.layout.message_form_someone, parent, false);
    }

    @Override
    public void render() {
        super.render();

        renderForm(getContent().getMessage());
        renderBubble(getContent().getMessage());
    }

    public void renderForm(final MessageDB content) {

        // The form label is always the localized generic form string; the subject comes from the
        // template name.
        String titleForm = getContext().getString(R.string.forms_form);
        String subjectTitle = content.getFormTemplateName();
        FormDataForRenderer formDataForRenderer = new FormDataForRenderer()
                                                    .setFormSubject(subjectTitle)
                                                    .setFormName(titleForm);
        setViewData(formDataForRenderer);
    }

    private void renderBubble(final MessageDB content) {

        // The tailed bubble shape is used when sender info is shown.
        if (showingSenderInfo(content))
            bubble.setBackgroundResource(R.drawable.message_bubble_someone_tail);
        else
            bubble.setBackgroundResource(R.drawable.message_bubble_someone);
    }

    public void setViewData(FormDataForRenderer formData) {
        titleTemplate.setText(formData.getFormName());
        formTitle.setText(formData.getFormSubject());
        // There are three cases. A null due date shows the no-due-date text, an empty one shows
        // "-" inside the due-date format, and any other value is shown as given.
        if (formData.getFormDueDate() != null) {
            String dateValue  = TextUtils.isEmpty(formData.getFormDueDate()) ? "-" : formData.getFormDueDate();
            duedate.setText(getContext().getString(R.string.forms_due_date_s, dateValue));
        } else {
            duedate.setText(getContext().getString(R.string.task_no_due_date));
        }
    }

}

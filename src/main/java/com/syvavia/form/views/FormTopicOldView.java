/*
 * Shows a TOPIC form field as a title with an optional description, using the older topic layout.
 * setFieldData sets the title from the field's name and shows or hides the description from the
 * field's meta; for any other type it only passes the data to the base class.
 */
package com.syvavia.form.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.syvavia.Models.FormFieldDB;
import com.syvavia.Models.FormFieldMetaDB;
import com.syvavia.eko.R;
import com.syvavia.form.model.FormFieldType;

public class FormTopicOldView extends FormBaseView {

    @BindView(R.id.topic_title)
    TextView titleTopic;

    @BindView(R.id.topic_desc)
    TextView description;

    public FormTopicOldView(Context context) {
        super(context);
    }

    public FormTopicOldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormTopicOldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FormTopicOldView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setFieldData(FormFieldDB fieldData) {
        super.setFieldData(fieldData);
        FormFieldType fieldType = FormFieldType.fromKeyString(fieldData.getType());

        if (FormFieldType.TOPIC.equals(fieldType)) {
            String name = fieldData.getName();
            titleTopic.setText(name);

            FormFieldMetaDB formFieldMetaDB = fieldData.getMeta();
            // A missing meta or empty description hides the description. A present description
            // shows it again, so a reused view displays it.
            if (formFieldMetaDB == null || TextUtils.isEmpty(formFieldMetaDB.getDescription())) {
                description.setVisibility(GONE);
            } else {
                description.setText(formFieldMetaDB.getDescription());
                description.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * The layout must contain topic_title and topic_desc, which FormTopicOldView_ViewBinding looks
     * up.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.item_form_old_topic_view;
    }

}

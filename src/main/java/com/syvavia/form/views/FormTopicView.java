/*
 * Shows a TOPIC form field as a title and optional description on a lightly tinted container.
 * setFieldData fills the container with the theme colour at low opacity, sets the title from the
 * field's name, and hides the description when the meta or its description is missing; any other
 * type only reaches the base class.
 */
package com.syvavia.form.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.syvavia.Models.FormFieldDB;
import com.syvavia.Models.FormFieldMetaDB;
import com.syvavia.eko.R;
import com.syvavia.form.model.FormFieldType;
import com.syvavia.util.Colors;

public class FormTopicView extends FormBaseView {

    @BindView(R.id.title_topic)
    TextView titleTopic;

    @BindView(R.id.description_topic)
    TextView description;

    @BindView(R.id.topic_container)
    LinearLayout topicContainer;

    public FormTopicView(Context context) {
        super(context);
    }

    public FormTopicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormTopicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FormTopicView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setFieldData(FormFieldDB fieldData) {
        super.setFieldData(fieldData);
        FormFieldType fieldType = FormFieldType.fromKeyString(fieldData.getType());

        if (FormFieldType.TOPIC.equals(fieldType)) {
            topicContainer.setBackgroundColor(Colors.INSTANCE.theme());
            // 13 of 255 is about 5% opacity; it acts on the drawable that setBackgroundColor has
            // just set, so the two calls keep this order.
            topicContainer.getBackground().setAlpha(13);

            String name = fieldData.getName();
            titleTopic.setText(name);

            FormFieldMetaDB formFieldMetaDB = fieldData.getMeta();
            // Visibility is set in both branches so a reused view does not keep the previous
            // field's state.
            if (formFieldMetaDB == null || TextUtils.isEmpty(formFieldMetaDB.getDescription())) {
                description.setVisibility(GONE);
            } else {
                description.setVisibility(VISIBLE);
                description.setText(formFieldMetaDB.getDescription());
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        // The layout must contain title_topic, description_topic and topic_container for the
        // binding to succeed.
        return R.layout.item_form_topic_view;
    }

}

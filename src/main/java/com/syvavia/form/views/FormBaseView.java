/*
 * Base for form field views: it inflates the layout chosen by getLayoutRes, binds the shared
 * title, required marker, warning and comment views, and validates output. setFieldData stores the
 * field model and shows its title, required flag and comment; getFieldData later validates
 * getResult, sets the title's warning color and writes the value and comment back. Subclasses
 * supply getLayoutRes and getResult; with the base values of 0 and "", nothing is inflated or
 * bound.
 */
package com.syvavia.form.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.Models.DynamicValueDB;
import com.syvavia.Models.FormFieldDB;
import com.syvavia.eko.R;
import com.syvavia.form.model.FormFieldType;
import com.google.common.base.Objects;

public class FormBaseView extends LinearLayout {

  @BindView(com.syvavia.R.id.title)
  TextView textViewTitle;
  @BindView(R.id.required)
  TextView textViewRequired;
  @BindView(R.id.img_warning)
  ImageView imageWarning;
  @BindView(R.id.comment_response)
  FormCommentView formCommentView;

  FormFieldDB fieldData;
  String title = "";
  boolean required;

  /**
   * Skips initAttributes, so the title stays "" and required stays false.
   */
  public FormBaseView(Context context) {
    super(context);
    initView();
  }

  public FormBaseView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(attrs, 0, 0);
    initView();
  }

  public FormBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttributes(attrs, defStyleAttr, 0);
    initView();
  }

  public FormBaseView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initAttributes(attrs, defStyleAttr, defStyleRes);
    initView();
  }

  protected void initAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray typedArray = getContext().getTheme()
        .obtainStyledAttributes(attrs, R.styleable.FormBaseView, defStyleAttr, defStyleRes);
    try {
      // Indices into R.styleable.FormBaseView: 1 is the title, 0 the required flag
      title = typedArray.getString(1);
      required = typedArray.getBoolean(0, false);
    } finally {
      typedArray.recycle();
    }
  }

  /**
   * getLayoutRes is called from the constructor, so an override must not rely on subclass fields,
   * which are not set yet. The views are null-checked because the binding looks them up as
   * optional.
   */
  private void initView() {
    int layoutRes = getLayoutRes();
    if (layoutRes > 0) {
      LayoutInflater.from(getContext()).inflate(layoutRes, this);
      ButterKnife.bind(this);
      if (textViewTitle != null && textViewRequired != null) {
        textViewTitle.setText(title);
        textViewTitle.setTextColor(getResources().getColor(R.color.title_color));
        textViewRequired.setVisibility(required ? VISIBLE : GONE);
      }
    }
  }

  public void setFieldData(FormFieldDB fieldData) {
    this.fieldData = fieldData;
    FormFieldType formFieldType = FormFieldType.fromKeyString(fieldData.getType());
    // ACTION fields keep whatever title, required marker and comment the layout already set.
    if (!Objects.equal(FormFieldType.ACTION, formFieldType)) {
      setRequired(fieldData.isRequired());
      setTitle(fieldData.getName());
      setCommentField(fieldData);
    }
  }

  public boolean getEditable() {
    return fieldData.isEditable();
  }

  private void setCommentField(FormFieldDB fieldData) {
    if (formCommentView == null) return;
    // Visible only when meta exists and enables comments. Text is set only for a non-empty stored
    // comment, so an empty one leaves any earlier text in place.
    formCommentView.setVisibility(fieldData.getMeta() != null && fieldData.getMeta().isEnableComment() ? VISIBLE : GONE);

    if (fieldData.getDynamicValue() == null || TextUtils.isEmpty(fieldData.getDynamicValue().getComment())) {
      return;
    }
    formCommentView.setText(fieldData.getDynamicValue().getComment());
  }

  public void setTitle(String title) {
    if (textViewTitle != null) textViewTitle.setText(title);
  }

  public void setRequired(boolean required) {
    if (textViewRequired != null) textViewRequired.setVisibility(required ? VISIBLE : GONE);
  }

  protected int getLayoutRes() {
    return 0;
  }

  public void showWarning(boolean show) {
    if (textViewTitle != null) {
      textViewTitle.setTextColor(getResources().getColor(show ? R.color.form_error_color : R.color.title_color));
    }
  }

  public String getResult() {
    return "";
  }

  /**
   * Returns null with the warning shown when getResult is null, or when the field is required and
   * the result is blank after trimming; for example, "  " on a required field returns null. On
   * success the value is stored and the dynamic value is replaced by a new one that holds only the
   * comment.
   */
  public FormFieldDB getFieldData() {
    String result = getResult();
    if (result == null || (fieldData.isRequired() && TextUtils.isEmpty(result.trim()))) {
      showWarning(true);
      return null;
    }

    showWarning(false);
    fieldData.setValue(result);
    fieldData.setDynamicValue(getDynamicValue());
    return fieldData;
  }

  private DynamicValueDB getDynamicValue() {
    DynamicValueDB dynamicValueDB = new DynamicValueDB();
    dynamicValueDB.setComment(getCommentValue());
    return dynamicValueDB;
  }

  public String getCommentValue() {
    return formCommentView != null ? formCommentView.getText() : "";
  }
}

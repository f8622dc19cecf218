/*
 * Builds a whole form by turning each FormFieldDB into a matching FormBaseView subclass and adding
 * the views to a container, then collects their data back. setupView must run first: it stores the
 * fragment manager, realm and field list, then creates the views. Fields are numbered by position,
 * and those numbers become request codes for image and attachment views. Activity results come
 * back through the child whose tag equals the request code; getData checks every child and returns
 * null if any one fails.
 */
package com.syvavia.form.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.Models.FormFieldDB;
import com.syvavia.form.model.FormFieldType;
import com.syvavia.pdf.R;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import timber.log.Timber;

public class FormCreateView extends FrameLayout {

    @BindView(R.id.container)
    LinearLayout container;

    /**
     * Must be set before views are built, because attachment views receive it at creation;
     * setupView assigns it first for that reason.
     */
    private FragmentManager supportFragmentManager;
    Realm realm;

    List<FormFieldDB> formFieldDBs;

    public FormCreateView(Context context) {
        super(context);
        initView();
    }

    public FormCreateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FormCreateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public FormCreateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    protected void initView() {
        LayoutInflater.from(getContext()).inflate(com.syvavia.eko.R.layout.view_form_create_v2, this);
        ButterKnife.bind(this);
    }

    public void setupView(FormAttachmentView.FormAttachmentInterfaceView formAttachmentInterfaceView, FragmentManager supportFragmentManager,
                          Realm realm, List<FormFieldDB> formFieldDBs) {
        this.supportFragmentManager = supportFragmentManager;
        this.realm = realm;
        this.formFieldDBs = formFieldDBs;

        // The request code is the field's index in formFieldDBs and also counts fields of unknown
        // type. Example: fields [text, unknown, image] give the image view request code 2.
        int requestCode = 0;
        for (FormFieldDB formFieldDB : formFieldDBs) {
            View view = getItemViewTemplate(requestCode, formFieldDB, formAttachmentInterfaceView);
            if (null != view) {
                container.addView(view);
            }
            requestCode++;
        }
    }

    private View getItemViewTemplate(int requestCode, final FormFieldDB formFieldDB, FormAttachmentView.FormAttachmentInterfaceView formAttachmentInterfaceView) {
        FormBaseView view = null;
        // The first matching branch decides the view. An unknown type is logged with a stack trace
        // and yields null, which setupView skips.
        FormFieldType formFieldType = FormFieldType.fromKeyString(formFieldDB.getType());

        if (FormFieldType.FIELD_EDITTEXT.contains(formFieldType)) {
            view = new FormTextInputView(getContext());
        } else if (FormFieldType.RADIO.equals(formFieldType)) {
            view = new FormRadioView(getContext());
        } else if (FormFieldType.CHECKBOX.equals(formFieldType)) {
            view = new FormCheckboxView(getContext());
        } else if (FormFieldType.DROPDOWN.equals(formFieldType)) {
            view = new FormDropdownView(getContext());
        } else if (FormFieldType.PICKER_VALUE.contains(formFieldType)) {
            view = new FormDateTimePickerView(getContext());
        } else if (FormFieldType.IMAGE.equals(formFieldType)) {
            view = new FormImageView(getContext()).setRequestCode(requestCode);
        } else if (FormFieldType.DESCRIPTION.equals(formFieldType)) {
            view = new FormTextView(getContext());
        } else if (FormFieldType.URL.equals(formFieldType)) {
            view = new FormUrlView(getContext());
            view.setVisibility(GONE);
        } else if (FormFieldType.ACTION.equals(formFieldType)) {
            view = new FormActionView(getContext());
            view.setVisibility(GONE);
        } else if (FormFieldType.ATTACHMENT.equals(formFieldType)) {
            view = new FormAttachmentView(getContext()).init(supportFragmentManager, formAttachmentInterfaceView, requestCode);
        } else if (FormFieldType.FIELD_READ_ONLY.contains(formFieldType)) {
            view = new FormTopicView(getContext());
        } else {
            Timber.e(new Exception(), "not found Field type : %s", formFieldDB.getType());
        }

        // setFieldData runs only after the type-specific setup above, such as request codes and
        // attachment init.
        if (null != view)
            view.setFieldData(formFieldDB);

        return view;
    }

    /**
     * Every child is cast to FormBaseView, so only views made by getItemViewTemplate may sit in
     * the container. The first child whose getFieldData returns null makes the whole result null.
     * getFieldData runs twice per valid child, and a checkbox field writes its value back on each
     * call.
     */
    public RealmList<FormFieldDB> getData() {
        RealmList<FormFieldDB> formFieldDBS = new RealmList<>();
        for (int i = 0; i < container.getChildCount(); i++) {

            FormBaseView customView = (FormBaseView) container.getChildAt(i);
            if (customView.getFieldData() == null) {
                formFieldDBS = null;
                break;
            }
            formFieldDBS.add(customView.getFieldData());
        }
        return formFieldDBS;
    }

    /**
     * Only an attachment view with a matching tag receives the file; any other view, or no view,
     * ignores it.
     */
    public void addFile(final int requestCode, Intent data) {
        View view = container.findViewWithTag(requestCode);
        if (view instanceof FormAttachmentView) {
            ((FormAttachmentView)view).addFile(data);
        }
    }

    /**
     * Forwards the activity result only to an image view tagged with requestCode; any other view
     * type is left alone.
     */
    public void setImageFile(Activity activity, int requestCode, int resultCode, Intent data) {
        final View view = container.findViewWithTag(requestCode);
        if (view instanceof FormImageView) {
            ((FormImageView)view).setImageFile(activity, requestCode, resultCode, data);
        }
    }

    /**
     * Hides the progress bar only when the tagged view is an image view.
     */
    public void disableProgressbar(int requestCode) {
        final View view = container.findViewWithTag(requestCode);
        if (view instanceof FormImageView) {
            ((FormImageView)view).showProgressBar(false);
        }
    }

}

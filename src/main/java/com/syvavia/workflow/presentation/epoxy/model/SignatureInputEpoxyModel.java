/*
 * Draws one signature field of a template form, in either an editable or a display-only mode. In
 * editable mode an empty value shows a placeholder, while a value shows the signature image with
 * change and cancel controls. Display-only mode hides those controls and shows the image, or a "-"
 * when there is no value. Validation callbacks from InputEpoxyModel recolor the title. A tap on
 * change or on the placeholder asks for the storage permissions and, only if they are granted,
 * calls signatureInputListener.onActionClick().
 */
package com.syvavia.workflow.presentation.epoxy.model;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.syvavia.workflow.R;
import com.syvavia.workflow.extendsions.model.WorkflowImageSpec;
import com.syvavia.workflow.internal.InternalWorkflowApp;
import com.syvavia.workflow.presentation.util.ViewVisibilitys;
import com.google.common.collect.Lists;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.annotation.Nonnull;

@EpoxyModelClass()
public abstract class SignatureInputEpoxyModel extends InputEpoxyModel<SignatureInputEpoxyModel.Holder> {

    /**
     * Used as the URL of the signature image; null or empty means no signature yet.
     */
    @EpoxyAttribute
    public String inputValue;
    /**
     * It is called without a null check when a granted permission request completes, so it must be
     * set on any editable field that users can tap.
     */
    @EpoxyAttribute
    public SignatureInputListener signatureInputListener;

    @Override
    void onInputValid(SignatureInputEpoxyModel.Holder holder) {
        // The title is recolored with the editable or secondary color, depending on whether the
        // template field can be edited.
        presentValidHeader(holder.changeTextView.getContext(), holder);
    }

    @Override
    protected void onInputRequiredError(SignatureInputEpoxyModel.Holder holder) {
        presentInvalidHeader(holder.changeTextView.getContext(), holder);
    }

    @Override
    void onInputIsOptional(SignatureInputEpoxyModel.Holder holder) {
        Context context = holder.titleTextView.getContext();

        // Adds the optional-field marker to whatever title text is there already.
        holder.titleTextView.append(getOptionalFieldSpannable(context));
    }

    @Override
    TextView getErrorTextView(SignatureInputEpoxyModel.Holder holder) {
        return holder.errorTextView;
    }

    @Override
    void presentEditableView(Holder holder) {
        Context context = holder.titleTextView.getContext();
        // Both null and "" give false here, so the placeholder is shown and the change, cancel and
        // image views are hidden.
        boolean hasInput = !TextUtils.isEmpty(inputValue);

        String label = getTemplateFieldModel().getLabel();
        holder.titleTextView.setText(label);
        // Editable titles use 16sp; display-only titles use 14sp.
        holder.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        holder.placeHolderContainer.setVisibility(ViewVisibilitys.fromBoolean(!hasInput));
        holder.changeTextView.setVisibility(ViewVisibilitys.fromBoolean(hasInput));
        holder.cancelImageView.setVisibility(ViewVisibilitys.fromBoolean(hasInput));
        holder.signatureContainer.setVisibility(ViewVisibilitys.fromBoolean(hasInput));
        if (hasInput) {
            // The URL is wrapped in an image spec and loaded into the signature view by the shared
            // image utilities.
            WorkflowImageSpec workflowImageSpec = new WorkflowImageSpec.Builder().withUrl(inputValue).build();
            InternalWorkflowApp.Companion.getEssentialFunctions().getImageUtils().renderImage(context, holder.signatureImageView, workflowImageSpec);
        }
        // Listeners are set again on every editable bind, so a recycled holder picks up this
        // model's listener.
        setupClickListeners(context, holder);
    }

    @Override
    void presentDisplayOnlyView(Holder holder) {
        Context context = holder.titleTextView.getContext();
        boolean hasInput = !TextUtils.isEmpty(inputValue);
        String label = getTemplateFieldModel().getLabel();
        holder.titleTextView.setText(label);
        holder.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        holder.placeHolderContainer.setVisibility(View.GONE);
        holder.changeTextView.setVisibility(View.GONE);
        holder.cancelImageView.setVisibility(View.GONE);
        holder.signatureContainer.setVisibility(ViewVisibilitys.fromBoolean(hasInput));
        if (hasInput) {
            WorkflowImageSpec workflowImageSpec = new WorkflowImageSpec.Builder().withUrl(inputValue).build();
            InternalWorkflowApp.Companion.getEssentialFunctions().getImageUtils().renderImage(context, holder.signatureImageView, workflowImageSpec);
        } else {
            // With no value, a "-" in the description view stands in for the image.
            presentEmptyInputValue(holder);
        }
    }

    private void presentValidHeader(Context context, SignatureInputEpoxyModel.Holder holder) {
        holder.titleTextView.setTextColor(context.getResources().getColor(
                getTemplateFieldModel().isEditable() ? R.color.primary_text_color : R.color.secondary_text_color)
        );
    }

    private void presentInvalidHeader(Context context, SignatureInputEpoxyModel.Holder holder) {
        holder.titleTextView.setTextColor(context.getResources().getColor(R.color.primary_red));
    }

    private void setupClickListeners(Context context, Holder holder) {
        // The view's context is cast to FragmentActivity, so this view must live in one; otherwise
        // the tap throws ClassCastException. RxPermissions reports granted only when both storage
        // permissions are granted, and a denial shows a short toast.
        holder.changeTextView.setOnClickListener(v ->
                new RxPermissions((FragmentActivity) v.getContext()).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                                    if (granted) {
                                        signatureInputListener.onActionClick();
                                    } else {
                                        Toast.makeText(v.getContext(), "Permissions denied, Please enable permissions", Toast.LENGTH_SHORT).show();
                                    }
                                }
                        )
        );
        // Same permission flow as the change action, so that a first-time tap on the empty
        // placeholder also opens the signature action.
        holder.placeHolderContainer.setOnClickListener(v ->
                new RxPermissions((FragmentActivity) v.getContext()).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                                    if (granted) {
                                        signatureInputListener.onActionClick();
                                    } else {
                                        Toast.makeText(v.getContext(), "Permissions denied, Please enable permissions", Toast.LENGTH_SHORT).show();
                                    }
                                }
                        )
        );
    }

    protected void presentEmptyInputValue(Holder holder) {
        // Hides both containers and writes "-" into the description view, for read-only fields
        // with no value.
        holder.signatureContainer.setVisibility(View.GONE);
        holder.placeHolderContainer.setVisibility(View.GONE);
        holder.descroptioTextView.setText("-");
        holder.descroptioTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Holds the views of one bound row. Its fields are filled by bindView and read by every
     * present method.
     */
    public static class Holder extends InputEpoxyHolder {
        TextView titleTextView;
        View placeHolderContainer;
        TextView changeTextView;
        View signatureContainer;
        ImageView signatureImageView;
        TextView errorTextView;
        TextView descroptioTextView;
        ImageView cancelImageView;

        @Override
        protected void bindView(@Nonnull View itemView) {
            // The title and the change action reuse the file-input view ids, so the layout must
            // define those ids as well.
            titleTextView = itemView.findViewById(R.id.workflow_file_input_title_textview);
            placeHolderContainer = itemView.findViewById(R.id.workflow_file_placeholder_container);
            changeTextView = itemView.findViewById(R.id.workflow_file_input_action_textview);
            signatureContainer = itemView.findViewById(R.id.workflow_signature_input_image_container);
            signatureImageView = itemView.findViewById(R.id.workflow_signature_input_imageview);
            cancelImageView = itemView.findViewById(R.id.workflow_signature_cancel_imageview);
            descroptioTextView = itemView.findViewById(R.id.workflow_input_description_textview);
            errorTextView = itemView.findViewById(R.id.workflow_input_error_textview);
        }

        @Override
        List<TextView> getAutoLinkTextViews() {
            // Returns the title and description views, for the base holder's auto-link handling.
            return Lists.newArrayList(titleTextView, descroptioTextView);
        }
    }

    /**
     * Callback for starting the signature action. It is called only after the storage permissions
     * are granted.
     */
    public interface SignatureInputListener {
        void onActionClick();
    }
}

/*
 * Maps each form field type string from the API to the pieces that handle it: a creator that
 * builds the field's list model for display and a validator that checks its input. A type string
 * goes through fromApiString, and the resulting constant supplies getEpoxyModelCreator and
 * getInputValidator, so adding a field type means adding one constant here with its string,
 * creator and validator. The creator and validator objects are built once when the enum loads and
 * are shared by every field of that type. isEditable separates answerable fields from the
 * constants listed as not editable.
 */
package com.syvavia.workflow.model;

import com.syvavia.workflow.model.validator.InputValidator;
import com.syvavia.workflow.model.validator.PhoneNumberInputValidator;
import com.syvavia.workflow.model.validator.SkipValidationValidator;
import com.syvavia.workflow.presentation.epoxy.modelcreator.BooleanInputModelCreator;
import com.syvavia.workflow.presentation.epoxy.modelcreator.CheckboxInputModelCreator;
import com.syvavia.workflow.presentation.epoxy.modelcreator.DateInputModelCreator;
import com.syvavia.workflow.presentation.epoxy.modelcreator.DropdownInputModelCreator;
import com.syvavia.workflow.presentation.epoxy.modelcreator.EpoxyModelCreator;
import com.syvavia.workflow.presentation.epoxy.modelcreator.FileInputModelCreator;
import com.syvavia.workflow.presentation.epoxy.modelcreator.ImageInputModelCreator;
import com.syvavia.workflow.presentation.epoxy.modelcreator.NumberInputModelCreator;
import com.syvavia.workflow.presentation.epoxy.modelcreator.PhoneNumberInputModelCreator;
import com.syvavia.workflow.presentation.epoxy.modelcreator.ProxyModelCreator;
import com.syvavia.workflow.presentation.epoxy.modelcreator.RadioInputModelCreator;
import com.syvavia.workflow.presentation.epoxy.modelcreator.ScaleInputModelCreator;
import com.syvavia.workflow.presentation.epoxy.modelcreator.SectionBreakInputModelCreator;
import com.syvavia.workflow.presentation.epoxy.modelcreator.SignatureInputModelCreator;
import com.syvavia.workflow.presentation.epoxy.modelcreator.TextAreaInputModelCreator;
import com.syvavia.workflow.presentation.epoxy.modelcreator.TextInputModelCreator;
import com.syvavia.workflow.presentation.epoxy.modelcreator.TimeInputModelCreator;
import com.syvavia.workflow.presentation.epoxy.modelcreator.UserInputModelCreator;

public enum WorkflowInputType {

    /**
     * PROXY is the fallback that fromApiString returns for unmatched strings, so unknown fields
     * still get a model creator and skip validation.
     */
    PROXY("proxy_yea_backend_please_do_not_create_this_api_string", new ProxyModelCreator(), new SkipValidationValidator()),
    TEXT_AREA("textarea", new TextAreaInputModelCreator(), new SkipValidationValidator()),
    TEXT("text", new TextInputModelCreator(), new SkipValidationValidator()),
    /**
     * USER and USERS share one creator class, told apart only by the constructor flag; EMAIL and
     * NONE_TYPE likewise reuse the text creator.
     */
    USER("user", new UserInputModelCreator(true), new SkipValidationValidator()),
    USERS("users", new UserInputModelCreator(false), new SkipValidationValidator()),
    EMAIL("email", new TextInputModelCreator(), new SkipValidationValidator()),
    NUMBER("number", new NumberInputModelCreator(), new SkipValidationValidator()),
    /**
     * PHONE_NUMBER is the only type whose validator is not SkipValidationValidator.
     */
    PHONE_NUMBER("phonenumber", new PhoneNumberInputModelCreator(), new PhoneNumberInputValidator()),
    /**
     * The API string is "attachments", which differs from the "file" string WorkflowAttachmentType
     * uses for files.
     */
    FILE("attachments", new FileInputModelCreator(), new SkipValidationValidator()),
    IMAGE("images", new ImageInputModelCreator(), new SkipValidationValidator()),
    SIGNATURE("signature", new SignatureInputModelCreator(), new SkipValidationValidator()),
    DATE("datepicker", new DateInputModelCreator(), new SkipValidationValidator()),
    TIME("timepicker", new TimeInputModelCreator(), new SkipValidationValidator()),
    CHECK_BOX("checkbox", new CheckboxInputModelCreator(), new SkipValidationValidator()),
    RADIO("radio", new RadioInputModelCreator(), new SkipValidationValidator()),
    DROPDOWN("dropdown", new DropdownInputModelCreator(), new SkipValidationValidator()),
    SECTION_BREAK("break", new SectionBreakInputModelCreator(), new SkipValidationValidator()),
    BOOLEAN("boolean", new BooleanInputModelCreator(), new SkipValidationValidator()),
    SCALE("scale", new ScaleInputModelCreator(), new SkipValidationValidator()),
    /**
     * NONE_TYPE is the default in UserTypeWithIds; it renders with the text creator but isEditable
     * reports it as not editable.
     */
    NONE_TYPE("nonType", new TextInputModelCreator(), new SkipValidationValidator());

    private final EpoxyModelCreator epoxyModelCreator;

    private final String apiString;

    private final InputValidator inputValidator;

    WorkflowInputType(String apiString, EpoxyModelCreator epoxyModelCreator, InputValidator inputValidator) {
        this.epoxyModelCreator = epoxyModelCreator;
        this.apiString = apiString;
        this.inputValidator = inputValidator;
    }

    public String getApiString() {
        return apiString;
    }

    public InputValidator getInputValidator() {
        return inputValidator;
    }

    public EpoxyModelCreator getEpoxyModelCreator() {
        return epoxyModelCreator;
    }

    /**
     * Linear, exact and case-sensitive scan; "Text" or null returns PROXY, so callers never
     * receive null.
     */
    public static WorkflowInputType fromApiString(String apiString) {
        for (WorkflowInputType type : WorkflowInputType.values()) {
            if (type.getApiString().equals(apiString)) {
                return type;
            }
        }

        return PROXY;
    }

    /**
     * True for every type except SECTION_BREAK, PROXY and NONE_TYPE; a null argument also gives
     * true because it equals none of them.
     */
    public static boolean isEditable(WorkflowInputType workflowInputType) {
        return workflowInputType != WorkflowInputType.SECTION_BREAK
                && workflowInputType != WorkflowInputType.PROXY
                && workflowInputType != WorkflowInputType.NONE_TYPE;
    }

    /**
     * Any unrecognized string maps to PROXY and so counts as not editable; "break" gives false,
     * "text" gives true.
     */
    public static boolean isEditable(String apiString) {
        return isEditable(WorkflowInputType.fromApiString(apiString));
    }

}

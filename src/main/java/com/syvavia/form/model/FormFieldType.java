/*
 * Maps field type keys from form templates to a numeric id and an item layout resource, with
 * grouping lists that sort types by how their values are entered or shown. Several types share one
 * layout; for example, the four text types all use the input view. Unmatched keys fall back to
 * UNKNOWN, with id -1 and the general container layout.
 */
package com.syvavia.form.model;

import com.syvavia.eko.R;

import java.util.Arrays;
import java.util.List;

public enum FormFieldType {
    UNKNOWN("unknown", -1, R.layout.item_form_general_container_view),
    TEXTINPUT("textinput", 0, R.layout.item_form_input_view),
    EMAIL("email", 1, R.layout.item_form_input_view),
    NUMBER("number", 2, R.layout.item_form_input_view),
    RADIO("radio", 3, R.layout.item_form_radio_view),
    TEXTAREA("textarea", 4, R.layout.item_form_input_view),
    CHECKBOX("checkbox", 5, R.layout.item_form_general_container_view),
    DROPDOWN("dropdown", 6, R.layout.item_form_dropdown_view),
    DATEPICKER("datepicker", 7, R.layout.item_form_datepicker_view),
    TIMEPICKER("timepicker", 8, R.layout.item_form_datepicker_view),
    MULTIPLELIST("multiplelist", 9, R.layout.item_form_general_container_view),
    IMAGE("image", 10, R.layout.item_form_image_view),
    URL("url", 11, R.layout.item_form_image_view),
    DESCRIPTION("description", 12, R.layout.item_form_image_view),
    ACTION("action", 13, R.layout.item_form_image_view),
    ATTACHMENT("attachments", 14, R.layout.item_form_image_view),
    TOPIC("topic", 15, R.layout.item_form_topic_view);

    private final String key;
    private final int id;
    private int layoutId;

    FormFieldType(final String key, final int id, final int layoutId) {
        this.key = key;
        this.id = id;
        this.layoutId = layoutId;
    }

    /**
     * A type may belong to none of these lists, as IMAGE and DESCRIPTION do. These are fixed-size
     * lists from Arrays.asList, so add or remove throws.
     */
    public static final List<FormFieldType> FIELD_IGNORE_FOR_CREATE = Arrays.asList(ACTION, URL);
    public static final List<FormFieldType> FIELD_EDITTEXT = Arrays.asList(TEXTINPUT, EMAIL, NUMBER, TEXTAREA);
    public static final List<FormFieldType> FIELD_READ_ONLY = Arrays.asList(TOPIC);
    public static final List<FormFieldType> PICKER_VALUE = Arrays.asList(DATEPICKER, TIMEPICKER);
    public static final List<FormFieldType> MULTIPLE_VALUE = Arrays.asList(CHECKBOX, MULTIPLELIST);
    public static final List<FormFieldType> SINGLE_VALUE = Arrays.asList(DROPDOWN, RADIO);

    /**
     * Converts a key to an id: parse("radio") gives 3, and an unknown or null key gives -1.
     */
    public static int parse(String typeString) {
        return fromKeyString(typeString).id;
    }

    /**
     * Inverse of parse: toString(3) gives "radio", and an id with no constant, such as 99, gives
     * "unknown", as -1 does.
     */
    public static String toString(final int typeId) {
        for (FormFieldType type : FormFieldType.values()) {
            if (type.id == typeId) {
                return type.key;
            }
        }
        return UNKNOWN.key;
    }


    public static FormFieldType fromKeyString(String keyString) {
        for (FormFieldType type : FormFieldType.values()) {
            if (type.key.equals(keyString)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Static lookup by key; an unmatched key returns UNKNOWN's general container layout.
     */
    public static int getLayoutId(String typeString) {
        return FormFieldType.fromKeyString(typeString).layoutId;
    }
}

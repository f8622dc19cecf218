/*
 * Shows one form field as a Material text input and checks its answer, set up by the field's type:
 * single-line text, multi-line text area, signed decimal number or email. setFieldData must run
 * first: it reads the field's meta for max, min, placeholder, rows and decimal, sets the filters,
 * hint and lines, loads the stored value and installs the focus listener. getResult trims the text
 * and either returns it or sets an error on the layout and returns null. When focus leaves the
 * edit text, the listener calls getResult and may add more errors, while NumberInputFilter drops
 * edits that would put a number outside the meta's bounds.
 */
package com.syvavia.form.views;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;

import com.syvavia.Models.FormFieldDB;
import com.syvavia.Models.FormFieldMetaDB;
import com.syvavia.eko.R;
import com.syvavia.form.model.FormFieldType;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Objects;
import com.google.common.primitives.Doubles;

import java.util.regex.Pattern;

import timber.log.Timber;

public class FormTextInputView extends FormBaseView {

    /**
     * Edit text holding the answer; getResult reads it, and the filters set by setMaxLength or
     * setNumberFilter act on each edit to it.
     */
    @BindView(R.id.response)
    TextInputEditText response;

    /**
     * Wraps the edit text and shows the error messages; showWarning(false) clears them.
     */
    @BindView(R.id.text_input_layout)
    TextInputLayout textInputLayout;

    /**
     * Checks the answer only when the edit text loses focus; gaining focus returns at once. An
     * error set here stays until showWarning(false) clears it.
     */
    private View.OnFocusChangeListener onFocusChangeListener = (itemView, hasFocus) -> {
        if (hasFocus) {
            return;
        }
        FormFieldType fieldType = FormFieldType.fromKeyString(fieldData.getType());
        FormFieldMetaDB meta = fieldData.getMeta();

        // A min that is empty or not a number counts as 0. Like getResult, min is parsed as a double.
        Double parsedMin = TextUtils.isEmpty(meta.getMin()) ? null : Doubles.tryParse(meta.getMin());
        double min = parsedMin == null ? 0 : parsedMin;
        String result = getResult();
        // getResult has already shown the error when it returns null
        if (result == null) {
            return;
        }

        // With no min in meta, min is 0 here but was skipped in getResult, so a required number of
        // "-5" passes getResult and then gets the invalid-data error below.
        if (fieldData.isRequired()) {
            if (Objects.equal(FormFieldType.TEXTINPUT, fieldType) || FormFieldType.TEXTAREA.equals(fieldType)) {
                if (result.isEmpty()) {
                    textInputLayout.setError(getContext().getString(R.string.forms_required));
                } else {
                    boolean hasError = result.length() < min;
                    if (hasError) {
                        textInputLayout.setError(getContext().getString(R.string.forms_required));
                    }
                }

            } else if (FormFieldType.EMAIL.equals(fieldType) && !isValidEmail(result)) {
                textInputLayout.setError(getContext().getString(R.string.forms_invalid_data));
            }else if (FormFieldType.NUMBER.equals(fieldType)) {
                // Text that is not a number gives null and gets no error here, because getResult
                // already returned null for it.
                Double value = Doubles.tryParse(result);

                if (result.isEmpty()) {
                    textInputLayout.setError(getContext().getString(R.string.forms_required));
                }else if (value != null && value < min) {
                    textInputLayout.setError(getContext().getString(R.string.forms_invalid_data));
                }
            }
        }
        // Runs whether or not the field is required. An empty optional email field gets no error.
        if (FormFieldType.EMAIL.equals(fieldType) && !TextUtils.isEmpty(result) && !isValidEmail(result)) {
            textInputLayout.setError(getContext().getString(R.string.forms_invalid_data));
        }
    };

    public FormTextInputView(Context context) {
        super(context);
    }

    public FormTextInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormTextInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FormTextInputView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Replaces every filter on the edit text with a single length filter, so it and
     * setNumberFilter each drop the other's filter.
     */
    public void setMaxLength(int maxCount) {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(maxCount);
        response.setFilters(filters);
    }

    public void setPlaceholder(String hint) {
        response.setHint(hint);
    }

    /**
     * A row count of zero or below leaves the edit text's line setting as it was.
     */
    public void setRows(int rows) {
        if (rows > 0) {
            response.setLines(rows);
        }
    }

    public void setInputType(int inputType) {
        response.setInputType(inputType);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_form_input_view;
    }

    /**
     * The base call comes first so fieldData is set before this method and the listener read it.
     * Types other than the four handled here get only the value, the enabled state and the
     * listener.
     */
    @Override
    public void setFieldData(FormFieldDB fieldData) {
        super.setFieldData(fieldData);
        FormFieldType fieldType = FormFieldType.fromKeyString(fieldData.getType());

        if (Objects.equal(fieldType, FormFieldType.TEXTINPUT)) {
            FormFieldMetaDB meta = fieldData.getMeta();
            String max = meta.getMax();
            meta.getMin();
            String placeholder = meta.getPlaceholder();

            // An empty max means no limit, Integer.MAX_VALUE; a max of "120" caps the text at 120
            // characters. Integer.parseInt throws NumberFormatException on a max such as "12.5".
            int maxLength = !TextUtils.isEmpty(max) ? Integer.parseInt(max) : Integer.MAX_VALUE;
            setPlaceholder(getPlaceholderNotNull(placeholder));

            setMaxLength(maxLength);
            FormTextInputView.this.response.setSingleLine();

        } else if (Objects.equal(fieldType, FormFieldType.TEXTAREA)) {
            FormFieldMetaDB meta = fieldData.getMeta();
            String max = meta.getMax();
            String placeholder = meta.getPlaceholder();
            // Rows of zero or below become 0, which setRows then ignores.
            int row = meta.getRows() > 0 ? meta.getRows() : 0;

            int maxLength;
            maxLength = !TextUtils.isEmpty(max) ? Integer.parseInt(max) : Integer.MAX_VALUE;
            setMaxLength(maxLength);
            setPlaceholder(getPlaceholderNotNull(placeholder));
            setRows(row);
        } else if (Objects.equal(fieldType, FormFieldType.NUMBER)) {
            FormFieldMetaDB meta = fieldData.getMeta();
            String placeholder = meta.getPlaceholder();
            // Lets the keyboard offer digits, a sign and a decimal point; range and decimal checks
            // come from the filter set below.
            response.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
            setPlaceholder(getPlaceholderNotNull(placeholder));
            setNumberFilter(meta);
        } else if (Objects.equal(fieldType, FormFieldType.EMAIL)) {
            // Email fields get no placeholder and no length filter; IME_ACTION_NEXT gives the
            // keyboard a Next action.
            FormTextInputView.this.response.setSingleLine();
            response.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }


        // The value is set after the filters, and setText runs text through them, so a stored
        // number outside min and max comes out as empty text.
        String value = fieldData.getValue();
        response.setText(value);
        textInputLayout.setEnabled(getEditable());

        // The listener is set on the edit text, where focus changes happen.
        response.setOnFocusChangeListener(this.onFocusChangeListener);
    }

    /**
     * Turns null or empty into "" so setHint always gets a string.
     */
    private String getPlaceholderNotNull(String placeholderNotNull) {
        return TextUtils.isEmpty(placeholderNotNull) ? "" : placeholderNotNull;
    }

    private void setNumberFilter(FormFieldMetaDB meta) {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new NumberInputFilter(meta);
        response.setFilters(filters);
    }

    private void setMaxLine(int maxLine) {
        response.setMaxLines(maxLine);
    }

    /**
     * Null or empty counts as invalid; otherwise the whole string must match Android's
     * EMAIL_ADDRESS pattern.
     */
    private boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Returns the trimmed answer, or null after setting an error on the layout. A min that is
     * empty or not a number is ignored. Required text with min 5 and answer "abc" gives 3 < 5 and
     * the required error. Required numbers must parse and be at least min. Optional fields are
     * checked only for email, and an empty optional email passes.
     */
    @Override
    public String getResult() {
        FormFieldType fieldType = FormFieldType.fromKeyString(fieldData.getType());
        FormFieldMetaDB metaDB = fieldData.getMeta();
        // Trimming first makes an answer of only spaces count as empty.
        String result = response.getText().toString().trim();
        Double min = TextUtils.isEmpty(metaDB.getMin()) ? null : Doubles.tryParse(metaDB.getMin());
        if (fieldData.isRequired()) {
            if (Objects.equal(FormFieldType.TEXTINPUT, fieldType) || FormFieldType.TEXTAREA.equals(fieldType)) {
                if (result.isEmpty()) {
                    textInputLayout.setError(getContext().getString(R.string.forms_required));
                    return null;
                } else {
                    boolean hasError = min != null && min > 0 && result.length() < min;
                    if (hasError) {
                        textInputLayout.setError(getContext().getString(R.string.forms_required));
                        return null;
                    }
                }
            } else if (FormFieldType.EMAIL.equals(fieldType) && !isValidEmail(result)) {
                textInputLayout.setError(getContext().getString(R.string.forms_invalid_data));
                return null;
            } else if (FormFieldType.NUMBER.equals(fieldType)) {
                Double value = Doubles.tryParse(result);
                if (result.isEmpty()) {
                    textInputLayout.setError(getContext().getString(R.string.forms_required));
                    return null;
                } else if (value == null) {
                    textInputLayout.setError(getContext().getString(R.string.forms_invalid_data));
                    return null;
                } else if (min != null && value < min) {
                    textInputLayout.setError(getContext().getString(R.string.forms_invalid_data));
                    return null;
                }
            }
        } else if (FormFieldType.EMAIL.equals(fieldType)) {
            if (!TextUtils.isEmpty(result) && !isValidEmail(result)) {
                showWarning(true);
                textInputLayout.setError(getContext().getString(R.string.forms_invalid_data));
                return null;
            }
        }
        return result;
    }

    /**
     * Clearing the warning also removes the layout's error text; setting it leaves whatever error
     * getResult or the listener set.
     */
    @Override
    public void showWarning(boolean state) {
        super.showWarning(state);
        if (!state) {
            textInputLayout.setError(null);
        }
    }

    /**
     * Runs on each edit to a number field: returning null keeps the edit and returning "" drops
     * the inserted text. Bounds default to the whole double range when meta leaves min or max
     * empty.
     */
    public class NumberInputFilter implements InputFilter {
        private double min = -Double.MAX_VALUE;
        private double max = Double.MAX_VALUE;
        private Pattern mPattern;
        private int decimal;

        public NumberInputFilter(FormFieldMetaDB formFieldMetaDB) {
            String max = formFieldMetaDB.getMax();
            String min = formFieldMetaDB.getMin();
            if (!TextUtils.isEmpty(max)) {
                // Double.valueOf throws NumberFormatException for a max or min that is not a
                // number, and the constructor does not catch it.
                this.max = Double.valueOf(max);
            }
            if (!TextUtils.isEmpty(min)) {
                this.min = Double.valueOf(min);
            }
            this.decimal = formFieldMetaDB.getDecimal();
            // The fraction part allows decimal minus one digits: decimal 2 builds "{0,1}", and
            // decimal 0 is treated as 1 and builds "{0,0}".
            mPattern = Pattern.compile("-?[0-9]{0,99}+((\\.[0-9]{0,"
                    + ((this.decimal == 0 ? 1 : this.decimal) - 1)
                    + "})?)||(\\.)?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Any combined text that does not parse as a double, such as "1-", ends in the catch,
            // is logged and is dropped.
            try {
                // A deletion is accepted as is.
                if (start == end) {
                    return null;
                }
                // A lone "." into an empty field is checked as "0"; into existing text it is
                // checked as if nothing were inserted. A null return still keeps the original ".".
                if (".".equals(source.toString())) {
                    if (dest.toString().isEmpty()) {
                        source = "0";
                    } else {
                        source = "";
                    }
                } else if ("-".equals(source.toString())) {
                    if (dest.toString().isEmpty()) {
                        source = "-1";
                    } else {
                        source = "";
                    }
                }
                // This places the new text between dstart and dend in dest, as the field would hold it.
                double newVal = Double.valueOf(dest.subSequence(0, dstart) + source.toString()
                        + dest.subSequence(dend, dest.length()));
                boolean isValidDecimal = true;
                if (decimal > 0) {
                    // only the text already in the field is checked against the decimal pattern
                    boolean match = mPattern.matcher(dest).matches();
                    isValidDecimal = match;
                }
                if (isValidDecimal && isInRange(min, max, newVal)) {
                    return null;
                }
            } catch (NumberFormatException nfe) {
                Timber.e(nfe, nfe.getMessage());
            }
            return "";
        }

        /**
         * Inclusive check that takes the bounds in either order: a = 10, b = 0 tests 0 <= c <= 10.
         */
        private boolean isInRange(double a, double b, double c) {
            return b > a ? c >= a && c <= b : c >= b && c <= a;
        }
    }

}

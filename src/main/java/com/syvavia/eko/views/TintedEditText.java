/*
 * An AppCompat EditText that tints its cursor with the theme colour, and also its edit-text
 * background unless it is marked as a search field. It also turns on sentence capitalisation for
 * plain multi-line text input. All of this happens in init, which each constructor runs. The
 * cursor tint reaches into private framework fields by reflection and only logs an error if they
 * are absent.
 */
package com.syvavia.eko.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ColorFilters;
import com.syvavia.util.Colors;

import java.lang.reflect.Field;

import timber.log.Timber;

public class TintedEditText extends AppCompatEditText implements View.OnFocusChangeListener {
    public TintedEditText(Context context) {
        super(context);
        init(null);
    }

    public TintedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TintedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * The first TintedEditText attribute marks a search field, which keeps its own background. A
     * view with no attributes counts as not a search field.
     */
    private void init(AttributeSet attrs) {
        boolean isSearchEditText = false;
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.TintedEditText);
            isSearchEditText = array.getBoolean(0, false);
            array.recycle();
        }
        setCursorDrawableColor(this, Colors.INSTANCE.theme());
        if (!isSearchEditText) {
            // Replaces the background with the material edit-text drawable tinted by the theme
            // filter. If the drawable cannot be loaded, a null background is set.
            Drawable background = ResourcesCompat.getDrawable(getResources(), R.drawable.abc_edit_text_material, null);
            if (background != null) {
                background.setColorFilter(ColorFilters.ThemeColor());
            }
            ViewCompat.setBackground(this, background);
        }
        enableCapSentencesForDefaultTextViewInputType();
    }

    @SuppressWarnings({"unchecked", "ResultOfMethodCallIgnored"})
    private void enableCapSentencesForDefaultTextViewInputType() {
        // Default input type: text | textMultiLine
        int defaultInputType = 131073;
        // Only the exact combination of text class and multi-line flag is changed. Any other flag,
        // such as a password variation, leaves the input type alone. The added flags are
        // auto-correct and sentence capitalisation.
        int inputType = getInputType();
        if (defaultInputType == inputType) {
            int includeCapSentencesFlag = InputType.TYPE_TEXT_FLAG_AUTO_CORRECT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
            setInputType(inputType | includeCapSentencesFlag);
        }
    }

    /**
     * Reads the cursor drawable resource id from TextView. It then replaces the Editor's cursor
     * drawable array with two drawables loaded from that id and tinted SRC_IN, so the cursor keeps
     * its shape but takes the given colour. Any failure, such as a missing field on the running
     * platform, is caught and logged, leaving the default cursor.
     */
    private static void setCursorDrawableColor(EditText editText, int color) {
        try {
            Field fCursorDrawableRes =
                    TextView.class.getDeclaredField("mCursorDrawableRes");
            fCursorDrawableRes.setAccessible(true);
            int mCursorDrawableRes = fCursorDrawableRes.getInt(editText);

            Field fEditor = TextView.class.getDeclaredField("mEditor");
            fEditor.setAccessible(true);
            Object editor = fEditor.get(editText);

            Field fCursorDrawable = editor.getClass().getDeclaredField("mCursorDrawable");
            fCursorDrawable.setAccessible(true);

            Resources resources = editText.getContext().getResources();
            Drawable[] drawables = {
                    ResourcesCompat.getDrawable(resources, mCursorDrawableRes, null),
                    ResourcesCompat.getDrawable(resources, mCursorDrawableRes, null)};
            drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            drawables[1].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            fCursorDrawable.set(editor, drawables);
        } catch (Throwable e) {
            Timber.e(e);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focused views use the primary colour and unfocused ones the inactive colour. The colour
        // is applied SRC_IN to whatever background is currently set.
        int color = hasFocus ? getResources().getColor(R.color.AppPrimaryColor) :
                getResources().getColor(R.color.inactive_color);
        getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}

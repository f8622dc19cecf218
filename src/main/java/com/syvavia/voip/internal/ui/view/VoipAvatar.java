/*
 * Circular-style avatar combining a remote image with a text fallback. load starts the image
 * request and also sets the initials and a colour chosen from the user id. The colour comes from
 * summing the id's hexadecimal digits modulo 10 and mapping the result through VoipAvatarColor.
 * Initials are drawn only for names whose parts start with an ASCII letter.
 */
package com.syvavia.voip.internal.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.syvavia.service.image.loader.ImageLoader;
import com.syvavia.voip.R;
import com.syvavia.voip.internal.InternalVoipApp;
import com.google.common.base.Strings;

public class VoipAvatar extends RelativeLayout {

    private TextView textView;

    private ImageView imageView;

    public VoipAvatar(Context context) {
        super(context);
        init();
    }

    public VoipAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VoipAvatar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_avatar_voip, this);

        textView = findViewById(R.id.text_view);
        imageView = findViewById(R.id.image_view);
    }

    public void load(String userId,  @Nullable String displayName, @Nullable String displayImage) {
        updateImage(displayImage);
        updateText(userId, displayName);
    }

    private void updateImage(@Nullable String displayImage) {
        // The display image is turned into a URL by the user service's imageUrl, then loaded
        // centre-cropped into the image view.
        ImageLoader.of(getContext())
                .loadBitmap(InternalVoipApp.getVoipUser().imageUrl(displayImage))
                .centerCrop()
                .into(imageView);
    }

    private void updateText(String userId,  @Nullable String displayName) {
        // The name is split at the first space only. "ab cd ef" gives first "ab" and last "cd ef",
        // so the initials become "ac".
        String[] nameSplit = displayName != null ? displayName.split(" ", 2) : new String[0];
        String firstName = nameSplit.length > 0 ? nameSplit[0] : "";
        String lastName = nameSplit.length > 1 ? nameSplit[1] : "";

        // Color index is the sum of the id's hex digits, modulo 10
        int colorId = 0;
        userId = userId.toUpperCase().trim();
        // Tracing id "1f": 0+1=1, then 1+15=16 and 16%10=6, so AMBER is used.
        for (int i = 0; i < userId.length(); i++) {
            colorId += Integer.valueOf(String.valueOf(userId.charAt(i)), 16);
            colorId %= 10;
        }

        // No initials when the first name is empty or starts with a non-ASCII letter. Only the
        // first name's initial is shown when the last name is missing or fails the same check.
        if (Strings.isNullOrEmpty(firstName) || !isEnglish(firstName)) {
            textView.setText("");
        } else if (Strings.isNullOrEmpty(lastName) || !isEnglish(lastName)) {
            textView.setText(firstName.substring(0, 1));
        } else {
            textView.setText(firstName.substring(0, 1) + lastName.substring(0, 1));
        }

        int color = ContextCompat.getColor(getContext(), VoipAvatarColor.fromId(colorId).getColor());
        textView.setTextColor(color);
        textView.setBackgroundColor(color);
        // Text and background share the colour, but the background alpha of 35 out of 255 leaves a
        // faint tint, so the full-strength letters stay readable.
        textView.getBackground().setAlpha(35);
    }

    private boolean isEnglish(String word) {
        // Only the first character is tested against ASCII letters; the rest of the word is not
        // checked.
        return word.substring(0, 1).matches("[a-zA-Z]+");
    }
}

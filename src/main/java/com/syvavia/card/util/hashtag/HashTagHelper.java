/*
 * Finds hashtags in one TextView's text and marks each with a text-colour span plus a clickable
 * HashTagSpan that carries the background colour. A helper comes from Creator and is bound once
 * through handle, which colours the current text and installs a watcher. After each non-empty
 * edit, the watcher strips the old spans and rescans the whole text. getAllHashTags reads tags
 * back from those spans, and span clicks reach the creator's listener through onHashTagClicked.
 */
package com.syvavia.card.util.hashtag;

import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class HashTagHelper implements HashTagSpan.OnHashTagClickListener {
  private int hashTagTextColor;
  private int hashTagBgColor;
  /**
   * Characters allowed inside a tag besides letters, non-spacing marks and digits.
   */
  private final List<Character> mAdditionalHashTagChars;
  private TextView textView;
  private OnHashTagClickListener mOnHashTagClickListener;

  private HashTagHelper(@ColorInt int hashTagTextColor, @ColorInt int hashTagBgColor
          , OnHashTagClickListener onHashTagClickListener,
      char... additionalHashTagCharacters) {
    this.hashTagTextColor = hashTagTextColor;
    this.hashTagBgColor = hashTagBgColor;
    mOnHashTagClickListener = onHashTagClickListener;
    mAdditionalHashTagChars = new ArrayList<>();
    if (additionalHashTagCharacters != null) {
      for (char additionalHashTagCharacter : additionalHashTagCharacters) {
        mAdditionalHashTagChars.add(additionalHashTagCharacter);
      }
    }
  }

  /**
   * Must be called before getAllHashTags or any colouring, because spans are written into this
   * view's text; a second call throws rather than rebinding.
   */
  public void handle(TextView editText) {
    if (textView != null) {
      throw new RuntimeException(
          "TextView is not null. You need to create a unique HashTagHelper for every TextView");
    }
    textView = editText;
    textView.addTextChangedListener(textWatcher);
    if (mOnHashTagClickListener != null) {
      // A transparent highlight keeps a selection placed over a tag on touch from being painted.
      textView.setHighlightColor(Color.TRANSPARENT);
    }
    setColorsToAllHashTags(textView.getText());
  }

  private void eraseAndColorizeAllText(Editable editable) {
    // Old HashTagSpans and their colour spans are removed first so the re-scan does not stack
    // spans on unchanged tags, nor leave colour on text that is no longer a tag.
    final HashTagSpan[] toRemove = editable.getSpans(0, editable.length(), HashTagSpan.class);
    for (HashTagSpan aToRemove : toRemove) {
      editable.removeSpan(aToRemove);
    }
    for (ForegroundColorSpan colorSpan : editable.getSpans(0, editable.length(), ForegroundColorSpan.class)) {
      editable.removeSpan(colorSpan);
    }
    setColorsToAllHashTags(editable);
  }

  /**
   * A '#' starts a tag only at index 0 or after a space or newline. For example, in "hi #abc_1 x"
   * the '#' at 3 follows a space, the scan stops at the space at 9, and "abc_1" has letters, so
   * both spans cover [3, 9). "#123" is rejected for having no letter.
   */
  public void setColorsToAllHashTags(CharSequence textChanged) {
    int i = 0;
    while (i <= textChanged.length() - 1) {
      char currentCharacter = textChanged.charAt(i);
      boolean startOfLine = i == 0 || (i != 0 && (textChanged.charAt(i - 1) == ' ' || textChanged
          .charAt(i - 1) == '\n'));
      if (currentCharacter == '#' && startOfLine) {
        int hashTagStartIndex = i;
        int nextNotLetterDigitCharIndex = findNextValidHashTagChar(textChanged, hashTagStartIndex);
        // A lone '#' gives next == start + 1 and is skipped.
        if (hashTagStartIndex < nextNotLetterDigitCharIndex - 1) {
          int start = hashTagStartIndex == textChanged.length() - 1 ? hashTagStartIndex
              : hashTagStartIndex + 1;
          CharSequence currentTagText =
              textChanged.subSequence(start, nextNotLetterDigitCharIndex);
          if (isHashTagValidate(currentTagText.toString())) {
            setColorForHashTagToTheEnd(hashTagStartIndex, nextNotLetterDigitCharIndex);
          }
        }
        // Jumping to the tag's end, even for a rejected tag, keeps characters inside it from being
        // re-read as tag starts.
        i = nextNotLetterDigitCharIndex;
      } else {
        i = i + 1;
      }
    }
  }

  /* #hashTag - searches for next char in text which is not a letter, non-spacing mark or digit,
  * and also checks chars against mAdditionalHashTagChars
  *
  * hashTagStartIndex - start index of current hashTag
  * */
  private int findNextValidHashTagChar(CharSequence spannableStringBuilder,
      int hashTagStartIndex) {
    // The returned index is exclusive and equals the text length when the tag runs to the end.
    int i = hashTagStartIndex + 1;
    while (i < spannableStringBuilder.length()) {
      char currentCharacter = spannableStringBuilder.charAt(i);
      boolean isPuncuationCharacter =
          Character.isAlphabetic(currentCharacter) == true || Character.getType(currentCharacter)
              == Character.NON_SPACING_MARK;
      if (isPuncuationCharacter || Character.isDigit(currentCharacter)
          || mAdditionalHashTagChars.contains(currentCharacter)) {
        i = i + 1;
      } else {
        break;
      }
    }

    return i;
  }

  private void setColorForHashTagToTheEnd(int hashTagStartIndex,
      int nextNotLetterDigitCharIndex) {
    // Spans go on the view's own text, so offsets found in the scanned sequence must match it.
    Spannable spannable = (Spannable) textView.getText();
    ForegroundColorSpan span = new ForegroundColorSpan(hashTagTextColor);
    spannable.setSpan(span, hashTagStartIndex, nextNotLetterDigitCharIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannable.setSpan(new HashTagSpan(hashTagBgColor, this), hashTagStartIndex,
        nextNotLetterDigitCharIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  /**
   * True when at least one character is a letter or non-spacing mark.
   */
  private boolean isHashTagValidate(String currentTagText) {
    boolean result = false;
    for (int j = 0; j < currentTagText.length(); j++) {
      char currentChar = currentTagText.charAt(j);
      boolean isPuncuationCharacter =
          Character.isAlphabetic(currentChar) == true || Character.getType(currentChar)
              == Character.NON_SPACING_MARK;

      if (isPuncuationCharacter == true) {
        result = true;
      }
    }
    return result;
  }

  /**
   * Each tag has two CharacterStyle spans over the same range; the LinkedHashSet collapses them
   * and any repeated tags, keeping first-found order.
   */
  public List<String> getAllHashTags(boolean includeHashes) {
    String string = textView.getText().toString();
    Spannable spannable = (Spannable) textView.getText();
    Set<String> hashTags = new LinkedHashSet<>();
    CharacterStyle[] spans = spannable.getSpans(0, string.length(), CharacterStyle.class);
    for (CharacterStyle span : spans) {
      String hashTag = string.substring(
          includeHashes ? spannable.getSpanStart(span) : spannable.getSpanStart(span) + 1,
          spannable.getSpanEnd(span));
      hashTags.add(hashTag);
    }
    return new ArrayList<>(hashTags);
  }

  public List<String> getAllHashTags() {
    return getAllHashTags(false);
  }

  @Override public void onHashTagClicked(String hashTag) {
    mOnHashTagClickListener.onHashTagClicked(hashTag);
  }

  public interface OnHashTagClickListener {
    void onHashTagClicked(String hashTag);
  }

  private final TextWatcher textWatcher = new TextWatcher() {
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void afterTextChanged(Editable s) {
      if (s.length() > 0) {
        eraseAndColorizeAllText(s);
      }
    }
  };

  public static final class Creator {
    private Creator() {
    }

    public static HashTagHelper create(@ColorInt int hashTagColor, @ColorInt int backgroundColor
            , OnHashTagClickListener onHashTagClickListener) {
      // Fixes '_' as the only extra tag character, so "#foo_bar" is one tag while "#foo-bar" stops
      // at '-'.
      return new HashTagHelper(hashTagColor, backgroundColor, onHashTagClickListener, '_');
    }
  }
}

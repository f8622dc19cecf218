/*
 * Shows one picked image, loaded from its URI, above an editable caption, and republishes every
 * edit of the caption through a BehaviorSubject. onCreate must copy the arguments into the fields
 * before onCreateView parses uri. A subscriber to getCaptionText first receives the latest
 * caption, or the empty string before any edit.
 */
package com.syvavia.image.picker.view;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.syvavia.eko.databinding.FragmentImagePreviewBinding;
import com.syvavia.service.image.loader.ImageLoader;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * One page of the image picker's preview (MultipleImagePreviewActivity): the picked image and its
 * caption, whose text the pager republishes while the page is current.
 */
@FragmentWithArgs
public class ImagePreviewFragment extends Fragment {

  @Arg String uri;
  @Arg int position;

  /**
   * A BehaviorSubject replays its last value to each new subscriber, so the pager gets the current
   * caption on subscribing; the "" default means there is always one.
   */
  private final BehaviorSubject<CharSequence> captionText = BehaviorSubject.createDefault("");

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This throws IllegalStateException when the fragment was created without its uri and position
    // arguments.
    ImagePreviewFragmentBuilder.injectArguments(this);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    FragmentImagePreviewBinding binding = FragmentImagePreviewBinding.inflate(inflater, container, false);
    ImageLoader.of(requireContext()).loadBitmap(Uri.parse(uri)).into(binding.imageview);
    binding.captionEdittext.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override public void afterTextChanged(Editable s) {
        // This fires after each change, keystroke by keystroke. The mutable Editable is copied to
        // a String so later edits do not alter a value already sent.
        captionText.onNext(s.toString());
      }
    });
    return binding.getRoot();
  }

  public Observable<CharSequence> getCaptionText() {
    return captionText;
  }
}

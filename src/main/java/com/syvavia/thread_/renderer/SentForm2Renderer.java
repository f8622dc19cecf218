/*
 * A form row variant that loads the full form data for the message's form id asynchronously, fills
 * the views on the main thread, and passes taps on the open-form area to the listener.
 */
package com.syvavia.thread_.renderer;

import butterknife.OnClick;

import com.syvavia.Models.MessageDB;
import com.syvavia.eko.R;
import com.syvavia.rx.ErrorConsumer;
import com.syvavia.thread_.renderer.util.FormRendererUtil;
import com.google.common.base.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SentForm2Renderer extends SentFormRenderer {

  @Override public void renderForm(final MessageDB content) {
    final String formId = content.getFormId();

    FormRendererUtil.getFormDataForRenderer(formId).observeOn(AndroidSchedulers.mainThread())
        .subscribe(formDataForRenderer -> {
          // The row may be rebound to another message before the data arrives, so a result whose
          // form id no longer matches the current message is dropped.
          if (Objects.equal(formId, getContent().getMessage().getFormId())) {
            setViewData(formDataForRenderer);
          }
        }, new ErrorConsumer());
  }

  @OnClick(R.id.open_form) void onClick() {
    if (messageListener != null) {
      messageListener.onClick(getContent().getMessage());
    }
  }
}

/*
 * Carries data to and from the signature screen: the caller sets an input id on this launch
 * Intent, while the file id travels on a separate plain Intent built by setFileId and read by
 * getFileId.
 */
package com.syvavia.workflow.presentation.activity.Intent;

import android.content.Context;
import android.content.Intent;

import com.syvavia.workflow.presentation.activity.WorkflowSignatureActivity;

public class OpenSignatureActivityIntent extends WorkflowIntent {

  private static final String EXTRA = "EXTRA";
  /**
   * Keys are the prefix joined directly to the suffix, so EXTRA plus input_id gives EXTRAinput_id.
   */
  private static final String KEY_INPUT_ID = EXTRA + "input_id";
  private static final String KEY_FILE_ID = EXTRA + "file_id";
  private static final String KEY_CONFIRM_MESSAGE = EXTRA + "confirm_msg";

  public OpenSignatureActivityIntent(Context context) {
    super(context, WorkflowSignatureActivity.class);
  }

  public OpenSignatureActivityIntent setInputId(String inputId) {
    putExtra(KEY_INPUT_ID, inputId);
    return this;
  }

  public static String getInputId(Intent intent) {
    return intent.getStringExtra(KEY_INPUT_ID);
  }

  public static String getFileId(Intent intent) {
    return intent.getStringExtra(KEY_FILE_ID);
  }

  /**
   * Unlike setInputId, this is static and returns a new Intent with no target that holds only the
   * file id.
   */
  public static Intent setFileId(String fileId) {
    Intent intent = new Intent();
    intent.putExtra(KEY_FILE_ID, fileId);
    return intent;
  }
}

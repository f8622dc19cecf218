package com.syvavia.eko.Activities.readmore;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.syvavia.App.RealmLogger;
import com.syvavia.Models.MessageDB;
import com.syvavia.crypto.kms.KMS;
import com.syvavia.eko.Activities.BaseActivity;
import com.syvavia.eko.databinding.ActivityReadMoreMessageBinding;
import com.syvavia.eko.intent.ReadMoreIntent;
import com.syvavia.realm.MessageDBGetter;

/**
 * The whole text of a chat message that the chat room shows cut (ReadMoreIntent names the
 * message), decrypted as the chat room's copy action does.
 */
public class ReadMoreActivity extends BaseActivity<ActivityReadMoreMessageBinding> {

  @Override
  protected ActivityReadMoreMessageBinding getViewBinding() {
    return ActivityReadMoreMessageBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    MessageDB message = MessageDBGetter.with()
        ._idEqualTo(ReadMoreIntent.getMessageId(getIntent()))
        .get(RealmLogger.getInstance());
    binding.textMessage.setText(message == null ? "" : text(message));
  }

  @Override
  protected void setupSupportActionBar(ActionBar actionBar) {
    actionBar.setDisplayHomeAsUpEnabled(true);
  }

  protected CharSequence text(MessageDB message) {
    return KMS.get().decrypt(message.get_id(), message.getData());
  }
}

package com.syvavia.eko.Activities.readmore;

import com.syvavia.Models.MessageDB;

/**
 * The whole translation of a chat message (TranslateMoreIntent names the message; its key is the
 * one ReadMoreIntent uses).
 */
public class ReadMoreTranslationActivity extends ReadMoreActivity {

  @Override
  protected CharSequence text(MessageDB message) {
    return message.hasValidTranslation() ? message.getFirstTranslation().getTranslatedText() : "";
  }
}

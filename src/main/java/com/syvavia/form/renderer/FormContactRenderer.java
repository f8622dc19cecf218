/*
 * Handles a tap on a contact in the form contact search screen by returning that contact's id to
 * the calling activity, unless the contact is a proxy or the signed-in account.
 */
package com.syvavia.form.renderer;

import android.app.Activity;
import android.content.Intent;

import com.syvavia.Models.AccountDB;
import com.syvavia.contacts.model.Contact;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.contacts.renderer.ContactRenderer;
import com.syvavia.data.account.datastore.local.AccountLocalDataStoreImpl;
import com.syvavia.data.account.datastore.remote.AccountRemoteDataStoreImpl;
import com.syvavia.data.account.repository.AccountRepositoryImpl;
import com.syvavia.domain.account.AccountObjectUC;
import com.syvavia.form.activity.FormContactSearchActivity;
import com.syvavia.realm.AccountDBGetter;

public class FormContactRenderer extends ContactRenderer {
  /**
   * Set only by the two-argument constructor; onContactClick uses it to deliver the result and
   * finish.
   */
  FormContactSearchActivity activity;
  
  public FormContactRenderer() {
    super();
  }
  
  public FormContactRenderer(FormContactSearchActivity activity, String highlight) {
    super(highlight);
    this.activity = activity;
  }
  
  @Override
  public void onContactClick() {
    Contact contact = getContent();
    
    // Builds the account use case and reads the first stored account on each click, so the
    // contact's id can be compared against it.
    AccountObjectUC accountObjectUC = new AccountObjectUC(new AccountRepositoryImpl(new AccountLocalDataStoreImpl(), new AccountRemoteDataStoreImpl()));
    AccountDB user = accountObjectUC.execute(AccountDBGetter.with().first());
    
    // Skip proxy contacts and the current user
    if (!Contacts.isProxy(contact) && !user.isMe(contact.get_id())) {
      // The result carries only the contact id under userId, and finishing returns RESULT_OK to
      // the caller.
      Intent intent = new Intent()
          .putExtra("userId", contact.get_id());
      activity.setResult(Activity.RESULT_OK, intent);
      activity.finish();
    }
  }
}

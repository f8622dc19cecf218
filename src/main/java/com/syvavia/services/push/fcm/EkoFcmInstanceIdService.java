/*
 * Messaging service whose token callback stores the instance-id token through
 * FcmPushProvider.saveToken.
 */
package com.syvavia.services.push.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

public class EkoFcmInstanceIdService extends FirebaseMessagingService {
  @Override
  public void onNewToken(String token) {
    FcmPushProvider.saveToken(this);
  }
}

/*
 * Bundles the account id, device id, socket, customisation and user that VoipApp.register takes as
 * one credential; every field is final and set once.
 */
package com.syvavia.voip;

public class VoipClient {
  private final String accountId;
  private final String deviceId;
  private final VoipSocket voipSocket;
  private final VoipCustomisation voipCustomisation;
  private final VoipUser voipUser;

  /**
   * Private, so instances come only from Builder.build; arguments are stored as given, with no
   * null or empty checks.
   */
  private VoipClient(
      String accountId, String deviceId,
      VoipSocket voipSocket, VoipCustomisation voipCustomisation, VoipUser voipUser
  ) {
    this.accountId = accountId;
    this.deviceId = deviceId;
    this.voipSocket = voipSocket;
    this.voipCustomisation = voipCustomisation;
    this.voipUser = voipUser;
  }

  public String getAccountId() {
    return accountId;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public VoipSocket getVoipSocket() {
    return voipSocket;
  }

  public VoipCustomisation getVoipCustomisation() { return voipCustomisation; }

  public VoipUser getVoipUser() {
    return voipUser;
  }

  public static class Builder {

    /**
     * Builder keeps no state; each call makes a new client from its arguments in the same order.
     */
    public VoipClient build(
        String accountId,
        String deviceId,
        VoipSocket voipSocket, VoipCustomisation voipCustomisation,
        VoipUser voipUser
    ) {
      return new VoipClient(
          accountId, deviceId,
          voipSocket, voipCustomisation, voipUser
      );
    }
  }
}

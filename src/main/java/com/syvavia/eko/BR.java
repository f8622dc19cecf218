package com.syvavia.eko;

/**
 * Binding variable ids of the app's data binding layouts. Only "all properties" is read by name;
 * the layouts' variables are set by the ids that the binding classes hold as literals (the same
 * numbering as com.syvavia.workflow.BR).
 */
public class BR {
  /**
   * Id 0 means "all properties"; a change notified with it invalidates every binding.
   */
  public static final int _all = 0;
}

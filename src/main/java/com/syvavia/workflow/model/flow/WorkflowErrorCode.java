/*
 * Pairs each workflow error constant with a fixed integer code, which getErrorCode returns.
 */
package com.syvavia.workflow.model.flow;

public enum WorkflowErrorCode {
  UNKNOW(0),
  WORKFLOW_NOT_FOUND_CODE(999_999);

  private final int errorCode;

  WorkflowErrorCode(int errorCode) {
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }
}

/*
 * Empty placeholder class that holds no mock input data.
 */
package com.syvavia.workflow.mocker;

@Deprecated
public class WorkflowInputDataMocker {
}

/*
 * Tab-navigation contract, implemented by HomeActivity2, for moving to the workflow, task or
 * people tab.
 */
package com.syvavia.home;

public interface HomeQuickBarSupport {

    void moveToWorkflowTab();

    void moveToTaskTab();

    void moveToPeopleTab();
}

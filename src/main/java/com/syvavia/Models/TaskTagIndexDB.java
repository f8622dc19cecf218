/*
 * Pairs an assigner id with a label id in a Realm object with no primary key, so identical pairs
 * can be stored more than once; TaskDB keeps these in labels.
 */
package com.syvavia.Models;

import io.realm.RealmObject;

public class TaskTagIndexDB extends RealmObject
{
	private String assignerId,labelId;

	//region Generated
	public String getAssignerId()
	{
		return assignerId;
	}

	public void setAssignerId(String assignerId)
	{
		this.assignerId = assignerId;
	}

	public String getLabelId()
	{
		return labelId;
	}

	public void setLabelId(String labelId)
	{
		this.labelId = labelId;
	}
	//endregion
}

/*
 * Stores one task label as a Realm object keyed by _id, with its network id, the id of the user
 * who assigned it, display text, a colour string and an editable flag. TaskDB keeps a list of
 * these in labelsData.
 */
package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TaskTagDB extends RealmObject
{

	/**
	 * Unique among stored labels; Realm insert-or-update calls match rows on it.
	 */
	@PrimaryKey
	private String _id;
	private String networkId;

	private String assignerId;
	private String text;
	private String color;
	private boolean isEditable;

	//region Generated
	public String get_id()
	{
		return _id;
	}

	public void set_id(String _id)
	{
		this._id = _id;
	}

	public String getNetworkId()
	{
		return networkId;
	}

	public void setNetworkId(String networkId)
	{
		this.networkId = networkId;
	}

	public String getAssignerId()
	{
		return assignerId;
	}

	public void setAssignerId(String assignerId)
	{
		this.assignerId = assignerId;
	}

	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
	}

	public String getColor()
	{
		return color;
	}

	public void setColor(String color)
	{
		this.color = color;
	}

	public boolean isEditable()
	{
		return isEditable;
	}

	public void setEditable(boolean editable)
	{
		isEditable = editable;
	}
	//endregion
}

/*
 * Stores a task owner's first and last name, an avatar string and an indexed delete flag as a
 * Realm object with no primary key, linked from TaskDB.owner.
 */
package com.syvavia.Models;

import io.realm.RealmObject;
import io.realm.annotations.Index;

public class TaskOwnerDB extends RealmObject
{
	private String firstname,lastname,avatar;
	@Index
	private boolean isDelete;

	/**
	 * Joins the two name parts with one space. A null part prints as "null", so firstname "Ada"
	 * with no last name gives "Ada null".
	 */
	public String getName()
	{
		return getFirstname()+" "+getLastname();
	}

	//region Generated
	public String getFirstname()
	{
		return firstname;
	}

	public void setFirstname(String firstname)
	{
		this.firstname = firstname;
	}

	public String getLastname()
	{
		return lastname;
	}

	public void setLastname(String lastname)
	{
		this.lastname = lastname;
	}

	public String getAvatar()
	{
		return avatar;
	}

	public void setAvatar(String avatar)
	{
		this.avatar = avatar;
	}

	public boolean isDelete()
	{
		return isDelete;
	}

	public void setDelete(boolean delete)
	{
		isDelete = delete;
	}

	//endregion
}

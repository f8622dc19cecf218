/*
 * A single shared comparator that orders PeopleOfDepartmentModel objects by passing them to
 * PeopleOfDepartmentAdapter.compareModels; arguments of any other type fail with
 * ClassCastException.
 */
package com.syvavia.People;

import java.util.Comparator;

public final class PeopleOfDepartmentModelComparator implements Comparator {

  public static final PeopleOfDepartmentModelComparator INSTANCE = new PeopleOfDepartmentModelComparator();

  private PeopleOfDepartmentModelComparator() {
  }

  @Override
  public final int compare(Object o1, Object o2) {
    return PeopleOfDepartmentAdapter.compareModels((PeopleOfDepartmentModel)o1, (PeopleOfDepartmentModel)o2);
  }
}

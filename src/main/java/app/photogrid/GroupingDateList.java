/*
 * Wraps a non-null list and gives it value semantics through the list's own equals, hashCode and
 * toString. PhotoGridContent reads each item as a Pair whose second element is a date string.
 */
package app.photogrid;

import java.util.List;

import checks.ArgChecker;

public final class GroupingDateList {

	public final List items;

	public GroupingDateList(List items) {
		// Null is rejected up front so hashCode can delegate directly to the list.
		ArgChecker.checkParameterNotNull(items, "items");
		this.items = items;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof GroupingDateList)) {
			return false;
		}
		GroupingDateList groupingDateList = (GroupingDateList) o;
		if (!ArgChecker.areEqual(this.items, groupingDateList.items)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return this.items.hashCode();
	}

	@Override
	public final String toString() {
		return "GroupingDateList(items=" + this.items + ")";
	}
}

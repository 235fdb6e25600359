/*
 * Wraps a non-null list so it can be compared as a value: equals, hashCode and toString all
 * delegate to the list's own contents.
 */
package app.photogrid;

import java.util.List;

import checks.ArgChecker;

public final class AlbumList {

	public final List items;

	public AlbumList(List items) {
		// A null list is rejected here, which is what lets hashCode call items.hashCode without a
		// null check.
		ArgChecker.checkParameterNotNull(items, "items");
		this.items = items;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof AlbumList)) {
			return false;
		}
		AlbumList albumList = (AlbumList) o;
		if (!ArgChecker.areEqual(this.items, albumList.items)) {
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
		return "AlbumList(items=" + this.items + ")";
	}
}

/*
 * Joins a fixed list of library versions, formatted once at construction, with a live set held as
 * an ObjectWrapper's target and read each time describe runs. formatVersions renders both parts in
 * the same "name/version" form separated by spaces.
 */
package versioning;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionContainer {
    public final String versionList;
    public final ObjectWrapper store;

    public LibraryVersionContainer(Set<LibraryVersion> set, ObjectWrapper objectWrapper) {
        this.versionList = formatVersions(set);
        this.store = objectWrapper;
    }

    /**
     * Output order follows the set's iterator. For example, {core 1.0, ktx 2.3} gives "core/1.0
     * ktx/2.3" with no trailing space, and an empty set gives an empty string.
     */
    public static String formatVersions(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            sb.append(next.libraryName);
            sb.append('/');
            sb.append(next.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    /**
     * The store's target must be a Set of LibraryVersion, and that set is also the lock object.
     * When the set is empty, only the fixed text is returned, with no trailing space. For example,
     * fixed "core/1.0" and live {ads 4.1} give "core/1.0 ads/4.1".
     */
    public final String describe() {
        ObjectWrapper objectWrapper = this.store;
        Set<LibraryVersion> registered;
        synchronized ((Set) objectWrapper.target) {
            registered = Collections.unmodifiableSet((Set<LibraryVersion>) objectWrapper.target);
        }
        if (registered.isEmpty()) {
            return this.versionList;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.versionList);
        sb.append(' ');
        Set<LibraryVersion> snapshot;
        synchronized ((Set) objectWrapper.target) {
            snapshot = Collections.unmodifiableSet((Set<LibraryVersion>) objectWrapper.target);
        }
        sb.append(formatVersions(snapshot));
        return sb.toString();
    }
}

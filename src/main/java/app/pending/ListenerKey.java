/*
 * Key for a registered listener, compared by object identity plus a method name that is always
 * "GetCurrentLocation".
 */
package app.pending;

public final class ListenerKey {
    public final Object listener;
    public final String methodName;

    public ListenerKey(Object listener) {
        this.listener = listener;
        this.methodName = "GetCurrentLocation";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ListenerKey)) {
            return false;
        }
        ListenerKey key = (ListenerKey) object;
        return this.listener == key.listener && this.methodName.equals(key.methodName);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: the listener's identity hash times 31 plus the name's hash, so
        // distinct but equal-valued listeners hash differently.
        return this.methodName.hashCode() + (System.identityHashCode(this.listener) * 31);
    }
}

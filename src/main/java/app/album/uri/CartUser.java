/*
 * Immutable pair of a required user id and a login flag; equals, hashCode and toString all use
 * both fields, so two instances match only when id and flag agree.
 */
package app.album.uri;

import checks.ArgChecker;

public final class CartUser {

    public final boolean isLogin;

    public final String userId;

    public CartUser(String userId, boolean isLogin) {
        ArgChecker.checkParameterIsNotNull(userId, "userId");
        this.isLogin = isLogin;
        this.userId = userId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CartUser)) return false;
        CartUser cartUser = (CartUser) obj;
        return this.isLogin == cartUser.isLogin && ArgChecker.areEqual(this.userId, cartUser.userId);
    }

    public final int hashCode() {
        int r0 = this.isLogin ? 1 : 0;
        // The hash is the id's hash plus 31 when logged in, so an id hash h gives h+31 or h.
        return this.userId.hashCode() + (r0 * 31);
    }

    public final String toString() {
        return "CartUser(isLogin=" + this.isLogin + ", userId=" + this.userId + ")";
    }
}

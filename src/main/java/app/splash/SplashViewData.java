/*
 * Immutable data produced for the splash screen: whether an upgrade is needed, the message to
 * show, a store address and a debug endpoint. upgradeMessage and debugEndpoint are checked
 * non-null at construction, while storeUrl is not checked. Equality, hashing and toString cover
 * all four fields.
 */
package app.splash;

import util.NetworkErrors;
import intrinsics.ArgChecker;

public final class SplashViewData implements loading.LoadedData {
    public final String upgradeMessage;
    public final String storeUrl;
    public final boolean needsUpgrade;
    public final String debugEndpoint;

    public SplashViewData(String upgradeMessage, String storeUrl, String debugEndpoint, boolean needsUpgrade) {
        ArgChecker.checkNotNullParameter(upgradeMessage, "upgradeMessage");
        ArgChecker.checkNotNullParameter(debugEndpoint, "debugEndpoint");
        this.needsUpgrade = needsUpgrade;
        this.upgradeMessage = upgradeMessage;
        this.storeUrl = storeUrl;
        this.debugEndpoint = debugEndpoint;
    }

    @Override
    public final boolean equals(Object o2) {
        if (this != o2) {
            if (!(o2 instanceof SplashViewData)) {
                return false;
            }
            SplashViewData splashViewData = (SplashViewData) o2;
            // Fields are compared with the boolean first and then the three strings in order,
            // stopping at the first mismatch.
            if (!(this.needsUpgrade == splashViewData.needsUpgrade)) {
                return false;
            } else if (!(ArgChecker.areEqual(this.upgradeMessage, splashViewData.upgradeMessage))) {
                return false;
            } else if (!(ArgChecker.areEqual(this.storeUrl, splashViewData.storeUrl))) {
                return false;
            } else {
                return ArgChecker.areEqual(this.debugEndpoint, splashViewData.debugEndpoint);
            }
        } else return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the flag times 31, which gives 31 for true and 0 for false, and
        // then mixes in upgradeMessage and storeUrl through mixHash.
        int result = (this.needsUpgrade ? 1 : 0) * 31;
        result = NetworkErrors.mixHash(this.upgradeMessage, result, 31);
        result = NetworkErrors.mixHash(this.storeUrl, result, 31);
        // debugEndpoint is added last without a further multiply, and is dereferenced directly on
        // the strength of the constructor's non-null check.
        return this.debugEndpoint.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SplashViewData(needsUpgrade=" + this.needsUpgrade + ", upgradeMessage=" + this.upgradeMessage + ", storeUrl=" + this.storeUrl + ", debugEndpoint=" + this.debugEndpoint + ')';
    }
}

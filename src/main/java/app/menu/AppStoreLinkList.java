/*
 * Holds a non-null list of app store links and takes its equality, hash code and text form from
 * that list, so two wrappers over equal lists compare equal and hash alike.
 */
package app.menu;

import java.util.List;

import jp.pelterio.photoprint2.common.StartupInfo;

import kotlin.jvm.internal.Intrinsics;

public final class AppStoreLinkList {
    public final List<StartupInfo.AppStoreLink> appStoreLinks;

    public AppStoreLinkList(List<StartupInfo.AppStoreLink> list) {
        // Null is rejected at construction, which lets hashCode and toString use the field without
        // their own null check.
        Intrinsics.checkNotNullParameter(list, "appStoreLinks");
        this.appStoreLinks = list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppStoreLinkList)) {
            return false;
        }
        AppStoreLinkList appStoreLinkList = (AppStoreLinkList) obj;
        if (!Intrinsics.areEqual(appStoreLinks, appStoreLinkList.appStoreLinks)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return appStoreLinks.hashCode();
    }

    public String toString() {
        return "AppStoreLinkList(appStoreLinks=" + this.appStoreLinks + ")";
    }
}

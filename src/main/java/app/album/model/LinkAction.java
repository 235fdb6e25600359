/*
 * NavigationTarget carrying a single int link value.
 */
package app.album.model;

import d0.d1_2;

public final class LinkAction implements NavigationTarget {
    public final int link;

    public LinkAction(int link) {
        d1_2.p(link, "link");
        this.link = link;
    }
}

/*
 * Kotlin no-argument function object that, when invoked, builds a StoreAction from one app store
 * link's name and store URI and passes it to the stored onClick callback, then returns Unit.
 */
package app.menu;

import app.album.model.StoreAction;

import jp.pelterio.photoprint2.common.StartupInfo;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class AppStoreLinkClickHandler extends Lambda implements Function0 {
    public final StartupInfo.AppStoreLink link;
    public final Function1<StoreAction, Unit> onClick;

    public AppStoreLinkClickHandler(Function1<StoreAction, Unit> onClick, StartupInfo.AppStoreLink link) {
        super(0);
        this.onClick = onClick;
        this.link = link;
    }

    public final Object invoke() {
        Unit unit;
        // A new StoreAction is built on every call, so repeated clicks each deliver their own
        // object.
        this.onClick.invoke(new StoreAction(this.link.getName(), this.link.getStoreUri()));
        unit = Unit.INSTANCE;
        return unit;
    }
}

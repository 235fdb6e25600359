/*
 * A no-argument click callback that hands its stored picture list and allSelected flag to
 * onSelectAll, then returns Unit.
 */
package material;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Click of a date group's select-all toggle: hands the group's pictures and whether all of them are selected to
 * onSelectAll, which selects or clears them.
 */
public final class MultiAction extends Lambda implements Function0 {
    public final Function2 onSelectAll;
    public final List pictures;
    public final boolean allSelected;
    public final int kind;

    public MultiAction(Function2 onSelectAll, List pictures, boolean allSelected, int kind) {
        super(0);
        this.onSelectAll = onSelectAll;
        this.pictures = pictures;
        this.allSelected = allSelected;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // allSelected is the value captured when this object was built, so a new callback is
        // needed whenever the group's selection changes.
        this.onSelectAll.invoke(this.pictures, Boolean.valueOf(this.allSelected));
        return Unit.INSTANCE;
    }
}

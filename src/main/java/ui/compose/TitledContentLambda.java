/*
 * Restartable lambda for two composables that each take a title, a subtitle, a Modifier and a
 * Function0. Variant 0 calls Labels.Label, and variant 1 calls MenuScreenKt.RelatedAppItem. The
 * constructor used decides the variant; the two constructors differ only in parameter order.
 * render passes the stored changed value, with bit 0 set, through ChangedFlags.updateChangedFlags,
 * then passes the stored flags.
 */
package ui.compose;

import app.menu.MenuScreenKt;

import kotlin.Unit;

import flags.ChangedFlags;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import labels.Labels;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class TitledContentLambda extends Lambda implements Function2 {
    public final int variant;
    public final Function0 content;
    public final String title;
    public final String subtitle;
    public final Modifier style;
    public final int changed;
    public final int flags;

    /**
     * Variant 0 constructor, with the strings first and the Function0 fourth.
     */
    public TitledContentLambda(String str, String str2, Modifier modifier, Function0 function0, int i, int i2) {
        super(2);
        this.variant = 0;
        this.title = str;
        this.subtitle = str2;
        this.style = modifier;
        this.content = function0;
        this.changed = i;
        this.flags = i2;
    }

    /**
     * Variant 1 constructor, with the Function0 first and otherwise the same fields.
     */
    public TitledContentLambda(Function0 function0, String str, String str2, Modifier modifier, int i, int i2) {
        super(2);
        this.variant = 1;
        this.content = function0;
        this.title = str;
        this.subtitle = str2;
        this.style = modifier;
        this.changed = i;
        this.flags = i2;
    }

    /**
     * The restart bits come from the captured changed value rather than from num.
     */
    public final void render(Composer composer, int num) {
        int variant = this.variant;
        int changed = this.changed;
        switch (variant) {
            case 0:
                // Both branches pass their arguments in the same order, so only the called
                // function differs. For example, a stored changed value of 2 becomes 3.
                Labels.Label(ChangedFlags.updateChangedFlags(changed | 1), this.flags, composer, style, title, subtitle, content);
                return;
            default:
                MenuScreenKt.RelatedAppItem(ChangedFlags.updateChangedFlags(changed | 1), this.flags, composer, style, title, subtitle, content);
                return;
        }
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        switch (variant) {
            case 0:
                render((Composer) composer, ((Number) num).intValue());
                return unit;
            default:
                render((Composer) composer, ((Number) num).intValue());
                return unit;
        }
    }
}

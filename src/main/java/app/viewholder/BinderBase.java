package app.viewholder;

import android.view.View;

/**
 * Subclasses supply both the binding creation and the per-position bind.
 */
public abstract class BinderBase extends fc.g_2 {
    public abstract void bind(p4.a_2 binding, int position);

    public abstract p4.a_2 createBinding(View view);
}

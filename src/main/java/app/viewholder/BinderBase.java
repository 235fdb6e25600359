/*
 * Groupie item base whose subclasses supply createBinding and a binding-level bind.
 * createViewHolder wraps the binding in a BindingHolder, and bind unwraps it again for the
 * subclass.
 */
package app.viewholder;

import android.view.View;

public abstract class BinderBase extends com.xwray.groupie.Item<BindingHolder> {
    public abstract void bind(androidx.viewbinding.ViewBinding binding, int position);

    public abstract androidx.viewbinding.ViewBinding createBinding(View view);

    @Override
    public BindingHolder createViewHolder(View itemView) {
        return new BindingHolder(createBinding(itemView));
    }

    @Override
    public void bind(BindingHolder viewHolder, int position) {
        bind(viewHolder.binding, position);
    }
}

/*
 * Groupie view holder that keeps the ViewBinding whose root view it was built from.
 */
package app.viewholder;

public final class BindingHolder extends com.xwray.groupie.GroupieViewHolder {
    public final androidx.viewbinding.ViewBinding binding;

    public BindingHolder(androidx.viewbinding.ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

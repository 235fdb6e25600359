package app.viewholder;

/**
 * Keeps the binding so later binds reuse it instead of looking views up again.
 */
public final class BindingHolder extends fc.f_2 {
    public final p4.a_2 binding;

    public BindingHolder(p4.a_2 binding) {
        super(binding.b());
        this.binding = binding;
    }
}

/*
 * Singleton j1_2 whose a only checks the interaction source through ka.a_2.p and returns the
 * shared m8.d_2.h, with the read placed between W and r(false) on the composer.
 */
package app.core;

public final class DefaultIndicationFactory implements j1_2 {
    public static final DefaultIndicationFactory INSTANCE = new DefaultIndicationFactory();

    @Override
    public final k1_2 a(s.l_2 interactionSource, d0.h_2 composer) {
        ka.a_2.p(interactionSource, "interactionSource");
        d0.x_2 composerImpl = (d0.x_2) composer;
        composerImpl.W(285654452);
        m8.d_2 instance = m8.d_2.h;
        composerImpl.r(false);
        return instance;
    }
}

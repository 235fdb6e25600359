package app.album.model;

/**
 * Starts the dialog's flow collection as a child of the given scope and returns at once without
 * waiting for it.
 */
public final class StartupLaunchCoroutine extends we.h_2 implements bf.n_2 {
    public Object scope;
    public final PictureRepository2 dialog;

    public StartupLaunchCoroutine(PictureRepository2 dialog, ue.e_2 continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final ue.e_2 create(Object value, ue.e_2 continuation) {
        StartupLaunchCoroutine startupLaunchCoroutine = new StartupLaunchCoroutine(this.dialog, continuation);
        startupLaunchCoroutine.scope = value;
        return startupLaunchCoroutine;
    }

    /**
     * Runs the body straight away on a fresh copy bound to the passed scope.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        StartupLaunchCoroutine startupLaunchCoroutine = (StartupLaunchCoroutine) create((rh.x_2) value, (ue.e_2) continuation);
        qe.m_2 unit = qe.m_2.a;
        startupLaunchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.e_2.d1(result);
        ka.a_2.S((rh.x_2) this.scope, null, 0, new DialogCollectCoroutine(this.dialog, null), 3);
        return qe.m_2.a;
    }
}

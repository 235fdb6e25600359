package app.selectphoto;

/**
 * Resume point for a suspended collect call; label keeps the state-machine position.
 */
public final class LoadStateContinuation extends we.c_2 {

    public final SelectPhotoStateCollector viewModel;
    public Object result;
    public int label;

    public LoadStateContinuation(SelectPhotoStateCollector photoStateCollector, ue.e_2 continuation) {
        super(continuation);
        this.viewModel = photoStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that the call is a resumption and not a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.collect(null, this);
    }
}

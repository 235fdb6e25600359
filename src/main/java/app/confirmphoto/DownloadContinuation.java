/*
 * Holds the suspension state for GoogleDownloadUseCase.download.
 */
package app.confirmphoto;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GoogleDownloadUseCase host;

    public DownloadContinuation(GoogleDownloadUseCase host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this as a resumption. download is then re-entered with null
        // and this object, and it reads result and label back from it.
        this.label = this.label | Integer.MIN_VALUE;
        return this.host.download(null, this);
    }
}

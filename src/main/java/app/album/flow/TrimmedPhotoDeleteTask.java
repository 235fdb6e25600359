/*
 * Coroutine body that deletes every file whose name starts with trimmed_photo_ from the files
 * directory of the RestartStore's context, logging each file's outcome at info or error level.
 * create makes a new task bound to the same store, and invoke builds one and runs it at once with
 * Unit. The body completes in one pass without suspending. It returns Unit when the directory
 * could be listed and null when it could not.
 */
package app.album.flow;

import java.io.File;

import logging.AppLog;
import logging.AppLoggerHolder;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class TrimmedPhotoDeleteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RestartStore cleaner;

    public TrimmedPhotoDeleteTask(RestartStore restartState, Continuation continuation) {
        super(2, continuation);
        this.cleaner = restartState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored, and only the shared RestartStore and the new continuation
        // are carried over.
        return new TrimmedPhotoDeleteTask(cleaner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so a caller passing any other non-null
        // type gets a ClassCastException before any file is touched.
        return ((TrimmedPhotoDeleteTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        File[] listFiles;
        com.bumptech.glide.e_2.d1(obj);
        File filesDir = cleaner.context.getFilesDir();
        // stays null when the files directory cannot be listed
        Unit result = null;
        if (filesDir != null) {
            // listFiles returns null when the path cannot be listed, which the next check turns
            // into a null result.
            listFiles = filesDir.listFiles();
        } else {
            listFiles = null;
        }
        if (listFiles != null) {

            int length = listFiles.length;
            // Only direct children are scanned, so files in subdirectories are never matched.
            for (int i = 0; i < length; i++) {
                File file = listFiles[i];
                String fileName = file.getName();
                Intrinsics.checkNotNullExpressionValue(fileName, "fileName");
                // The prefix match is case-sensitive: trimmed_photo_1.jpg is deleted, but
                // Trimmed_photo_1.jpg is kept.
                if (StringsKt.startsWith(fileName, "trimmed_photo_", false)) {
                    AppLog appLog = AppLoggerHolder.logger;
                    // A failed delete goes to the error log and the loop moves on, so one stuck
                    // file does not stop the rest.
                    if (file.delete()) {
                        String concat = "completed to delete file. fileName=".concat(fileName);
                        Object[] objArr = new Object[0];
                        appLog.getClass();
                        AppLog.info(objArr);
                    } else {
                        String concat2 = "failed to delete file. fileName=".concat(fileName);
                        Object[] objArr2 = new Object[0];
                        appLog.getClass();
                        AppLog.error(objArr2);
                    }
                }
            }
            // Unit is returned once listing succeeded, even if some deletions failed.
            result = Unit.INSTANCE;
        }
        return result;
    }
}

/*
 * Wraps an Executor, looked up from a container by qualifier, in a new ExecutorScheduler, with one
 * shared factory instance per qualifier. The id picks the qualifier: 0 is Blocking, 1 is
 * Background, 2 is Lightweight, and any other value is Lite. create branches on id but every
 * branch calls createExecutor, which switches on id again to do the lookup.
 */
package app.concurrency;

import androidx.appcompat.widget.y3_2;

import core.ArgChecker;
import core.Factory;
import core.Qualified;

import java.util.concurrent.Executor;

import qualifiers.Background;
import qualifiers.Blocking;
import qualifiers.Lightweight;
import qualifiers.Lite;

import scheduler.ExecutorScheduler;

public final class ExecutorFactory implements Factory {
    /**
     * The four shared instances use ids 0 to 3. Because the default branch also catches values
     * outside 0 to 2, id 3 and any other id both resolve to Lite.
     */
    public static final ExecutorFactory firstVariant = new ExecutorFactory(0);
    public static final ExecutorFactory secondVariant = new ExecutorFactory(1);
    public static final ExecutorFactory thirdVariant = new ExecutorFactory(2);
    public static final ExecutorFactory fourthVariant = new ExecutorFactory(3);
    /**
     * Fixed at construction and read on every create call to choose the qualifier.
     */
    public final int id;

    public ExecutorFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object create(y3_2 container) {
        int i = this.id;
        if (i != 0) {
            // All arms of the nested ternary call the same method, so the result depends only on
            // the switch inside createExecutor.
            return i != 1 ? i != 2 ? createExecutor(container) : createExecutor(container) : createExecutor(container);
        }
        return createExecutor(container);
    }

    // Each variant wraps the executor registered under its own qualifier.
    public final ExecutorScheduler createExecutor(y3_2 container) {
        switch (id) {
            case 0:
                {
                    // The lookup key pairs the qualifier annotation class with the Executor type.
                    // The result goes through a not-null check before it is cast and wrapped.
                    Object o = container.e(new Qualified(Blocking.class, Executor.class));
                    ArgChecker.checkExpressionValueIsNotNull(o, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                    Executor executor = (Executor) o;
                    return new ExecutorScheduler(executor);
                }
            case 1:
                {
                    Object o = container.e(new Qualified(Background.class, Executor.class));
                    ArgChecker.checkExpressionValueIsNotNull(o, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                    Executor executor = (Executor) o;
                    return new ExecutorScheduler(executor);
                }
            case 2:
                {
                    Object o = container.e(new Qualified(Lightweight.class, Executor.class));
                    ArgChecker.checkExpressionValueIsNotNull(o, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                    Executor executor = (Executor) o;
                    return new ExecutorScheduler(executor);
                }
            // Reached for id 3 and for any id outside 0 to 2.
            default:
                {
                    Object o = container.e(new Qualified(Lite.class, Executor.class));
                    ArgChecker.checkExpressionValueIsNotNull(o, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                    Executor executor = (Executor) o;
                    return new ExecutorScheduler(executor);
                }
        }
    }
}

/*
 * Stateless load result that carries no value. getValue always returns null, because this final
 * class is never a LoadCompleted.
 */
package ui.compose;

public final class NullLoadResult implements LoadResult {
    public static final NullLoadResult INSTANCE = new NullLoadResult();

    @Override
    public Object getValue() {
        return (Void) ((Object) this instanceof LoadCompleted ? ((LoadCompleted) (Object) this).value : null);
    }
}

// Stands in for: the shrunk name l0.o_2 under which the first commit holds Compose's savers (runtime-saveable's
// Saver). A thin adapter: it wraps the real androidx.compose.runtime.saveable.Saver and hands each call on.
package l0;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class o_2 implements Saver {
    private final Saver saver;

    public o_2(Saver saver) {
        this.saver = saver;
    }

    @Override public Object save(SaverScope scope, Object value) { return saver.save(scope, value); }
    @Override public Object restore(Object value) { return saver.restore(value); }
    public Object b(Object value) { return saver.restore(value); }
}

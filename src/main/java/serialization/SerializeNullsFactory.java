/*
 * Moshi adapter factory for types marked with SerializeNulls. It takes that annotation off, gets
 * the adapter Moshi would use for the remaining annotations, and wraps it so that nulls are
 * written out.
 */
package serialization;

import com.serjltt.moshi.adapters.SerializeNulls;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class SerializeNullsFactory implements JsonAdapter.Factory {
  @Override public final JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations,
      Moshi moshi) {
    Set<? extends Annotation> delegateAnnotations = Types.nextAnnotations(annotations, SerializeNulls.class);
    // A null return tells Moshi that this factory does not apply, so Moshi tries the next factory.
    if (delegateAnnotations == null) return null;
    return moshi.adapter(type, delegateAnnotations).serializeNulls();
  }
}

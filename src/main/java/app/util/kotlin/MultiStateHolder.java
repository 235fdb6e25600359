/*
 * A multi-purpose holder whose constructors each set up one role and record it in kind. The roles
 * are a string preference cache (6), a pair of observable index and value states (0), a protobuf
 * extension writer (8), a disk cache editor (4), a UI node set with optional depth checks (2) and
 * a registry builder (3). Roles 1, 5 and 7 have constructors that just store values. The generic
 * fields primary, secondary and tertiary change type with the role, and methods cast them to what
 * their own constructor stored. A method called on a holder built by another constructor therefore
 * throws ClassCastException.
 */
package app.util.kotlin;

import android.content.SharedPreferences;
import android.os.Trace;

import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.protobuf.j1_2;

import kotlin.Lazy;

import callbacks.ConnectivityCallback;

import checks.ArgChecker;

import diskcache.CacheEntry;
import diskcache.DiskCache;

import keys.KeyValueMap;

import memo.MemoizedSupplier;

import nodes.NodeSet;
import nodes.UiNode;

import persistence.MetadataStore;

import prefs.PrefsOwner;

import proto.CodedOutput;
import proto.ExtendableMessage;
import proto.ExtensionDescriptor;
import proto.FieldSet;
import proto.FieldType;
import proto.JavaType;
import proto.ProtoMessage;
import proto.SortedFieldMap;

import runtime.RuntimeHelpers;

import state.GooglePhotoUiState;
import state.IndexedComparator;

import supply.ValueSupply;

import app.core.ProviderLambda;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiStateHolder implements ValueSupply, com.bumptech.glide.manager.p_2 {
    public Object secondary;
    public Object tertiary;
    public Object primary;
    /**
     * A role-dependent flag: preference loaded (6), depth checks on (2), MessageSet encoding on
     * (8), large map chosen (7), or registry build in progress (3).
     */
    public boolean initialized;

    // Identifies which constructor built this holder; only kind 2 has its own toString.
    public int kind;

    /**
     * Preference role: primary is the owner, secondary the key, and tertiary the cached value that
     * getStoredString fills.
     */
    public MultiStateHolder(PrefsOwner prefsOwner, String key) {
        this.kind = 6;
        this.primary = prefsOwner;
        e3_2.p(key);
        this.secondary = key;
    }

    /**
     * Index role: both numbers become observable states that setIndexAndValue later updates.
     */
    public MultiStateHolder(int index, int value) {
        this.kind = 0;
        this.secondary = RuntimeHelpers.mutableStateOf(new ItemIndex(index));
        this.tertiary = RuntimeHelpers.mutableStateOf(value);
    }

    /**
     * Starts with a new Object, two empty lists and initialized set to true.
     */
    public MultiStateHolder() {
        this.kind = 1;
        this.primary = new Object();
        this.secondary = new ArrayList();
        this.tertiary = new ArrayList();
        this.initialized = true;
    }

    /**
     * Delegates to the two-argument form, then sets kind to 8 again.
     */
    public MultiStateHolder(ExtendableMessage message) {
        this(message, 0);
        this.kind = 8;
    }

    /**
     * Extension role: secondary iterates the message's extension fields and is wrapped in another
     * iterator when the field set holds lazy fields. tertiary is primed with the first entry so
     * that writeUntil can compare its number before advancing. An empty field set leaves tertiary
     * null.
     */
    public MultiStateHolder(ExtendableMessage message, int ignored) {
        this.kind = 8;
        this.primary = message;
        FieldSet extensions = message.extensions;
        boolean hasLazyField = extensions.hasLazyField;
        SortedFieldMap fields = extensions.fields;
        Iterator iterator;
        if (hasLazyField) {
            iterator = new com.google.protobuf.c0_2(1, ((j1_2) fields.entrySet()).iterator());
        } else {
            iterator = ((j1_2) fields.entrySet()).iterator();
        }
        this.secondary = iterator;
        if (iterator.hasNext()) {
            this.tertiary = (Map.Entry) ((Iterator) this.secondary).next();
        }
        // Off here, so writeUntil writes singular message extensions as ordinary fields unless
        // initialized is set later.
        this.initialized = false;
    }

    /**
     * Metadata role: the map is built with 8192 when isLarge and 1024 otherwise, then wrapped
     * unmarked in an AtomicMarkableReference. tertiary starts as an AtomicReference holding null.
     */
    public MultiStateHolder(MetadataStore store, boolean isLarge) {
        this.kind = 7;
        this.primary = store;
        this.tertiary = new AtomicReference(null);
        this.initialized = isLarge;
        this.secondary = new AtomicMarkableReference(new KeyValueMap(isLarge ? 8192 : 1024), false);
    }

    /**
     * Registry role: get() passes these three values to a static call in the order secondary,
     * tertiary, primary.
     */
    public MultiStateHolder(com.bumptech.glide.b_2 glide, List modules, com.bumptech.glide.d_2 annotationModule) {
        this.kind = 3;
        this.secondary = glide;
        this.tertiary = modules;
        this.primary = annotationModule;
    }

    public MultiStateHolder(MemoizedSupplier supplier, com.bumptech.glide.manager.o_2 listener) {
        this.kind = 5;
        // The callback receives this before the supplier and listener are stored.
        this.primary = new ConnectivityCallback(1, this);
        this.tertiary = supplier;
        this.secondary = listener;
    }

    /**
     * Same as the two-argument form; the int is ignored.
     */
    public MultiStateHolder(DiskCache cache, CacheEntry entry, int ignored) {
        this(cache, entry);
        this.kind = 4;
    }

    public MultiStateHolder(DiskCache cache, CacheEntry entry) {
        this.kind = 4;
        this.primary = cache;
        this.secondary = entry;
        // Readable entries get null. Others get one boolean per cache value, all false, so a
        // valueCount of 2 gives {false, false}.
        this.tertiary = entry.readable ? null : new boolean[cache.valueCount];
    }

    /**
     * Node-set role: the comparator is stored in tertiary first because the NodeSet is built from
     * it. The depth map in secondary is consulted only when initialized is true, and this
     * constructor leaves it false.
     */
    public MultiStateHolder(int ignored) {
        this.kind = 2;
        this.initialized = false;
        this.secondary = j3_2.f1(3, ProviderLambda.MapFactoryProvider);
        this.tertiary = new IndexedComparator(1);
        this.primary = new NodeSet((Comparator) this.tertiary);
    }

    /**
     * Passes this holder and false to DiskCache.completeEdit; any IOException from that call
     * propagates.
     */
    public final void build() throws IOException {
        DiskCache.completeEdit((DiskCache) this.primary,
                this, false);
    }

    /**
     * Requires an attached node. With depth checks on, the first add records the node's depth, and
     * adding the same node again with a different depth throws IllegalStateException, for example
     * when it was added at depth 2 and then at depth 3. The node enters the set only after these
     * checks pass.
     */
    public final void addNode(UiNode node) {
        ArgChecker.checkParameterNotNull(node, "node");
        if (!node.isAttached()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        if (this.initialized) {
            Integer storedDepth = (Integer) ((Map) ((Lazy) this.secondary)
                    .getValue()).get(node);

            if (storedDepth == null) {
                ((Map) ((Lazy) this.secondary)
                        .getValue()).put(node,
                        node.depth);
            } else if (storedDepth.intValue() != node.depth) {
                throw new IllegalStateException("Check failed.".toString());
            }
        }
        ((NodeSet) this.primary).add(node);
    }

    /**
     * Must be called by the entry's current editor, otherwise it throws IllegalStateException. For
     * an entry that is not yet readable it flags value 0 as written, then creates the cache
     * directory if needed and returns the first dirty file. Locking on the cache keeps the editor
     * check and the flag write together.
     */
    public final File getFile() {
        synchronized ((DiskCache) this.primary) {
            if (((CacheEntry) this.secondary).editor != this) {
                throw new IllegalStateException();
            }
            if (!((CacheEntry) this.secondary).readable) {
                ((boolean[]) this.tertiary)[0] = true;
            }
            File file = ((CacheEntry) this.secondary).dirtyFiles[0];
            ((DiskCache) this.primary).directory.mkdirs();
            return file;
        }
    }

    /**
     * Removes the node from the set first. Then, with depth checks on, it keeps the map
     * consistent: a node that was in the set must have had its current depth recorded, and a node
     * absent from the set must have had none. Either mismatch throws IllegalStateException after
     * the removal has already taken effect.
     */
    public final boolean removeNode(UiNode node) {
        ArgChecker.checkParameterNotNull(node, "node");
        if (!node.isAttached()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        boolean removed = ((NodeSet) this.primary).remove(node);
        if (this.initialized) {
            Integer removedDepth = (Integer) ((Map) ((Lazy) this.secondary)
                    .getValue()).remove(node);

            if (removed) {
                if (removedDepth == null || removedDepth.intValue() != node.depth) {
                    throw new IllegalStateException("Check failed.".toString());
                }
            } else if (removedDepth != null) {
                throw new IllegalStateException("Check failed.".toString());
            }
        }
        return removed;
    }

    /**
     * Rejects a negative index, with the int widened to float for the comparison, so -1 throws
     * with the index in the message. Each observable state is written only when its stored number
     * differs, so repeating the same pair leaves both states untouched.
     */
    public final void setIndexAndValue(int index, int value) {
        if (!(index >= 0.0f)) {
            throw new IllegalArgumentException(("Index should be non-negative (" + index + ")").toString());
        }
        if (index != ((ItemIndex) ((GooglePhotoUiState) this.secondary).getValue()).value) {
            ((GooglePhotoUiState) this.secondary)
                    .setValue(new ItemIndex(index));
        }
        if (value != ((Number) ((GooglePhotoUiState) this.tertiary).getValue()).intValue()) {
            ((GooglePhotoUiState) this.tertiary).setValue(value);
        }
    }

    /**
     * Writes the pending extensions whose field numbers are below limit, in iterator order, and
     * leaves the first entry at or above limit in tertiary for the next call. With entries
     * numbered 3, 7 and 12, writeUntil(10) writes 3 and 7 and stops at 12. writeUntil(20) then
     * writes 12 and sets tertiary to null, after which calls return at once.
     */
    public final void writeUntil(int limit, CodedOutput output) {
        while (true) {
            Map.Entry entry = (Map.Entry) this.tertiary;
            if (entry == null || ((ExtensionDescriptor) entry.getKey()).number >= limit) {
                return;
            }
            final ExtensionDescriptor descriptor = (ExtensionDescriptor) ((Map.Entry) this.tertiary).getKey();
            // With initialized on, a singular message extension is written as a protobuf
            // MessageSet item: a start-group tag on field 1, the type id as a varint on field 2,
            // the message on field 3, and the end-group tag.
            if (this.initialized && descriptor.fieldType.javaType == JavaType.MESSAGE && !descriptor.repeated) {
                final ProtoMessage message = (ProtoMessage) ((Map.Entry) this.tertiary).getValue();
                output.writeTag(1, 3);
                output.writeTag(2, 0);
                output.writeUInt32NoTag(descriptor.number);
                output.writeMessage(3, message);
                output.writeTag(1, 4);
            } else {
                Object value = ((Map.Entry) this.tertiary).getValue();
                final FieldType fieldType = descriptor.fieldType;
                final boolean repeated = descriptor.repeated;
                final int number = descriptor.number;
                if (repeated) {
                    final List list = (java.util.List) value;
                    // Packed lists need their byte length before the elements, so the list is
                    // walked twice: once to sum the element sizes and once to write the untagged
                    // elements.
                    if (descriptor.packed) {
                        output.writeTag(number, 2);
                        Iterator it = list.iterator();

                        int dataSize;
                        for (dataSize = 0; it.hasNext(); dataSize += FieldSet.elementSize(fieldType, it.next())) {
                        }
                        output.writeUInt32NoTag(dataSize);
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            FieldSet.writeElement(output, fieldType, it2.next());
                        }
                    } else {
                        // Unpacked repeated values are written as one tagged field per element, so
                        // an empty list writes nothing.
                        Iterator it3 = list.iterator();
                        while (it3.hasNext()) {
                            FieldSet.writeField(output, fieldType, number, it3.next());
                        }
                    }
                } else {
                    FieldSet.writeField(output, fieldType, number, value);
                }
            }
            // Advances only after the current entry has been written.
            if (!((Iterator) this.secondary).hasNext()) {
                this.tertiary = null;
                return;
            }
            this.tertiary = (Map.Entry) ((Iterator) this.secondary).next();
        }
    }

    /**
     * Reads the preference once, with null as the default, and caches it. initialized tells a
     * cached null apart from a value not yet loaded, so a missing key is not read again.
     */
    public final String getStoredString() {
        if (!this.initialized) {
            this.initialized = true;
            this.tertiary = ((PrefsOwner) this.primary)
                    .getPreferences().getString((java.lang.String) this.secondary, (String) null);
        }
        return (String) this.tertiary;
    }

    /**
     * initialized marks a build in progress, so a re-entrant call throws IllegalStateException.
     * The finally block clears the flag and ends the trace section whether the build returns or
     * throws, so later calls can build again.
     */
    @Override
    public final Object get() {
        if (this.initialized) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
        Trace.beginSection("Glide registry");
        this.initialized = true;
        try {
            return e3_2.w(
                    (com.bumptech.glide.b_2) this.secondary,
                    (List) this.tertiary,
                    (com.bumptech.glide.d_2) this.primary);
        } finally {
            this.initialized = false;
            Trace.endSection();
        }
    }

    /**
     * Writes through the preference editor with apply, which saves the change asynchronously, and
     * updates the cached value at once; initialized is not set here.
     */
    public final void setStoredString(String str) {
        SharedPreferences.Editor editor = ((PrefsOwner) this.primary)
                .getPreferences().edit();
        editor.putString((java.lang.String) this.secondary, str);
        editor.apply();
        this.tertiary = str;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 2:
                String string = ((NodeSet) this.primary)
                        .toString();
                ArgChecker.checkExpressionNotNull(string, "set.toString()");
                return string;
            default:
                return super.toString();
        }
    }
}

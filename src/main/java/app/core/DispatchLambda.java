/*
 * invoke routes on kind: kinds 0, 1 and 4 go through invokeBoolean, 6 to 20 through invokeUnit and
 * then return Unit, 26 and any kind outside 0 to 27 through invokeType, and the remaining kinds
 * run inline. Every body casts subject and state to the types it expects, so a lambda must be
 * built with a kind that matches what it holds, or invoking it throws ClassCastException. Bodies
 * cover state checks and updates, in-place list filtering, lookup of a function by name and JVM
 * signature, conversion of type arguments, annotation text and opening a URI with a VIEW intent.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.internal.measurement.j3_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import jp.pelterio.photoprint2.data.repository.album.Album;

import kotlin.NoWhenBranchMatchedException;

/**
 * Several merged lambdas without arguments; {@link #kind} selects the body that runs.
 */
public final class DispatchLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Read by invoke, invokeBoolean, invokeUnit and invokeType alike; nothing checks its range, so
     * an unlisted value falls into each switch's default branch.
     */
    public final int kind;
    /**
     * Its type depends on kind; for example kind 5 passes subject as a b0.a1_2 and state as a
     * Function1 to a new b0.z0_2.
     */
    public final Object subject;
    public final Object state;

    /**
     * Takes kind, subject, state in that order; the constructor further down takes state, subject,
     * kind and fills the same fields.
     */
    public DispatchLambda(int kind, Object subject, Object state) {
        super(0);
        this.kind = kind;
        this.subject = subject;
        this.state = state;
    }

    /**
     * Serves kinds 0 and 1 by case and kind 4 through the default branch.
     */
    public final Boolean invokeBoolean() {
        switch (kind) {
            case 0:
                // Kind 0 is true when the d0.b1_2 holds true; because || short-circuits, state's
                // Function0 is evaluated only when it does not.
                return ((Boolean) ((d0.b1_2) subject).getValue()).booleanValue()
                        || ((Boolean) ((kotlin.jvm.functions.Function0) state).invoke()).booleanValue();
            // Kind 1 calls a on the r0.k_2 in state with x1_2.z before computing its result from
            // subject, so that call happens on every invocation.
            case 1:
                {
                    ((r0.k_2) state).a(x1_2.z);
                    return q0_2.e((d0.b1_2) subject);
                }
            default:
                {
                    b0.z0_2 holder = (b0.z0_2) subject;
                    // Kind 4 calls ka.a_2.S with the scope in state and a new b0.r0_2 only when
                    // the Function1 at holder.a.b returns true for b0.a1_2.Closed, and returns
                    // true whether or not it did.
                    if ((Boolean) holder.a.b.invoke(b0.a1_2.Closed)) {
                        ka.a_2.S((kotlinx.coroutines.CoroutineScope) state, null, 0, new b0.r0_2(holder, null), 3);
                    }
                    return Boolean.TRUE;
                }
        }
    }

    /**
     * Kind 26 has its own branch; every other kind that invoke sends here, that is any kind
     * outside 0 to 27, takes the default branch.
     */
    public final gh.d0_2 invokeType() {
        switch (kind) {
            case 26:
                {
                    qf.o_2 owner = (qf.o_2) subject;
                    kotlin.reflect.KProperty[] properties = qf.o_2.k;
                    rf.a0_2 module = owner.d().a;
                    // owner.d().a is read twice, once as the module argument and once inside the
                    // c5.i_2 built with the storage from state; the result is k() of what D
                    // returns.
                    return ka.a_2.D(module, qf.f_2.h, new c5.i_2((fh.t_2) state, owner.d().a)).k();
                }
            default:
                {
                    // Walks i(), n() and j(...) from the r0.d_2 in subject, using the a of the
                    // ag.b_2 in state as the key, and returns k() of the entry found.
                    gh.d0_2 type = ((r0.d_2) subject).i().n().j(((ag.b_2) state).a).k();
                    ka.a_2.o(type, "c.module.builtIns.getBui\u2026qName(fqName).defaultType");
                    return type;
                }
        }
    }

    @Override
    public final Object invoke() {
        // Every invokeUnit kind returns this shared Unit, since invokeUnit itself is void.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                return invokeBoolean();
            case 1:
                return invokeBoolean();
            case 2:
                {
                    v.y0_2 animation = (v.y0_2) subject;
                    float fraction;
                    float base;
                    // Kind 2 returns fraction + base: when animation.a.d() is true, base is 1 and
                    // fraction comes from state's a(); otherwise base is the a of the v.e_2 in
                    // inner.a.g and fraction is the integer in inner.a.h scaled down by 100000.
                    if (animation.a.d()) {
                        fraction = ((w.j_2) state).a();
                        base = 1.0F;
                    } else {
                        v.u0_2 inner = animation.a;
                        base = ((v.e_2) ((d0.b1_2) inner.a.g).getValue()).a;
                        // The float literal keeps this out of integer division: a stored 25000
                        // gives 0.25, and with a base of 2.0 the result is 2.25.
                        fraction = ((Number) ((d0.b1_2) inner.a.h).getValue()).intValue() / 100000.0F;
                    }
                    return fraction + base;
                }
            case 3:
                {
                    s0.d_2 rect = (s0.d_2) subject;
                    s0.d_2 result = null;
                    // Kind 3 returns subject itself when it is non-null; otherwise it passes
                    // node.x() through jf.c0_2.a0 and z7.a_2.k0, and returns null when state's h()
                    // also yields null.
                    if (rect == null) {
                        g1.p_2 node = ((x.i_2) state).h();
                        if (node != null) {
                            result = z7.a_2.k0(jf.c0_2.a0(node.x()));
                        }
                    } else {
                        result = rect;
                    }
                    return result;
                }
            case 4:
                return invokeBoolean();
            case 5:
                // Kind 5 builds a new b0.z0_2 on each invocation; nothing is cached in this
                // lambda.
                return new b0.z0_2((b0.a1_2) subject, (kotlin.jvm.functions.Function1) state);
            case 6:
                invokeUnit();
                return unit;
            case 7:
                invokeUnit();
                return unit;
            case 8:
                invokeUnit();
                return unit;
            case 9:
                invokeUnit();
                return unit;
            case 10:
                invokeUnit();
                return unit;
            case 11:
                invokeUnit();
                return unit;
            case 12:
                invokeUnit();
                return unit;
            case 13:
                invokeUnit();
                return unit;
            case 14:
                invokeUnit();
                return unit;
            case 15:
                invokeUnit();
                return unit;
            case 16:
                invokeUnit();
                return unit;
            case 17:
                invokeUnit();
                return unit;
            case 18:
                invokeUnit();
                return unit;
            case 19:
                invokeUnit();
                return unit;
            case 20:
                invokeUnit();
                return unit;
            case 21:
                {
                    lf.c0_2 function = (lf.c0_2) subject;
                    lf.a0_2 container = function.g;
                    String name = (String) state;
                    ka.a_2.p(name, "name");
                    String signature = function.h;
                    ka.a_2.p(signature, "signature");
                    // Kind 21: the name "<init>" selects the candidates from container.f(), any
                    // other name those from container.k for that name; a candidate matches when
                    // the signature computed through lf.s1_2.c equals function.h.
                    Iterable candidates = (Iterable) (ka.a_2.f(name, "<init>")
                            ? (Collection) re.u_2.M0((Iterable) container.f())
                            : container.k(pg.f_2.e(name)));
                    ArrayList matches = new ArrayList<>();
                    for (Object candidate : candidates) {
                        if (ka.a_2.f(lf.s1_2.c((rf.v_2) candidate).a(), signature)) {
                            matches.add(candidate);
                        }
                    }
                    // Zero matches and several matches both throw qe.e_2; the message lists every
                    // candidate, not only the matches, one per line, or says " no members found"
                    // when the candidate list is empty.
                    if (matches.size() != 1) {
                        String joined = re.u_2.s0(candidates, "\n", null, null, androidx.room.b_2.m, 30);
                        String message = o5.h_2.r("Function '", name, "' (JVM signature: ", signature, ") not resolved in ")
                                .append(container).append(':')
                                .append(joined.length() == 0 ? " no members found" : "\n".concat(joined))
                                .toString();
                        throw new qe.e_2(message, 1);
                    }
                    return (rf.v_2) re.u_2.E0(matches);
                }
            case 22:
                {
                    lf.j1_2 typeImpl = (lf.j1_2) subject;
                    List arguments = typeImpl.d.H0();
                    Object result;
                    // Kind 22 maps each type argument of typeImpl.d to a jf.w_2: a projection
                    // whose c() is true becomes the shared jf.w_2.c, otherwise a new jf.w_2 wraps
                    // an lf.j1_2 for its type with code 1, 2 or 3 for b().ordinal() 0, 1 or 2, and
                    // any other ordinal throws NoWhenBranchMatchedException; no arguments yields
                    // the shared empty list.
                    if (arguments.isEmpty()) {
                        result = kotlin.collections.EmptyList.INSTANCE;
                    } else {
                        // The Lazy is made once before the loop and shared by every argument's
                        // h1_2 rather than built per argument.
                        kotlin.Lazy lazyTypes = j3_2.f1(2, new lf.i1_2(typeImpl, 0));
                        Iterable argumentIterable = (Iterable) arguments;
                        kotlin.jvm.functions.Function0 computeType = (kotlin.jvm.functions.Function0) state;
                        int capacity = re.r_2.Z(argumentIterable);
                        ArrayList projections = new ArrayList<>(capacity);
                        int index = 0;
                        for (Object argument : argumentIterable) {
                            int next = index + 1;
                            // index starts at 0 and grows by one per argument, so this branch can
                            // only be reached once the counter overflows.
                            if (index < 0) {
                                qa.u_2.S();
                                throw null;
                            }
                            gh.z0_2 projection = (gh.z0_2) argument;
                            jf.w_2 converted;
                            if (projection.c()) {
                                converted = jf.w_2.c;
                            } else {
                                Object delegated = lf.j1_2.h;
                                gh.z_2 type = projection.getType();
                                ka.a_2.o(type, "typeProjection.type");
                                // When state is null, no h1_2 is built and the argument's j1_2
                                // gets null as its source; otherwise the h1_2 records the
                                // argument's position.
                                lf.h1_2 typeSource = computeType == null ? null : new lf.h1_2(typeImpl, index, lazyTypes);
                                lf.j1_2 argumentType = new lf.j1_2(type, typeSource);
                                int ordinal = projection.b().ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        converted = new jf.w_2(3, argumentType);
                                    } else {
                                        converted = new jf.w_2(2, argumentType);
                                    }
                                } else {
                                    converted = new jf.w_2(1, argumentType);
                                }
                            }
                            projections.add(converted);
                            index = next;
                        }
                        result = projections;
                    }
                    return result;
                }
            case 23:
                {
                    Class annotationClass = (Class) subject;
                    Map values = (Map) state;
                    // Kind 23 builds "@", the canonical name, then the map entries joined with ",
                    // " inside parentheses, each entry rendered through androidx.room.b_2.r.
                    StringBuilder builder = new StringBuilder();
                    builder.append('@');
                    // getCanonicalName returns null for local and anonymous classes, and
                    // StringBuilder then appends the text "null".
                    builder.append(annotationClass.getCanonicalName());
                    re.u_2.r0(values.entrySet(), builder, ", ", "(", ")", androidx.room.b_2.r, 48);
                    String text = builder.toString();
                    ka.a_2.o(text, "StringBuilder().apply(builderAction).toString()");
                    return text;
                }
            case 24:
                {
                    qf.f_2 owner = (qf.f_2) subject;
                    kotlin.jvm.functions.Function1 computeContainer = owner.b;
                    rf.a0_2 module = owner.a;
                    // Kind 24 builds a new uf.n_2 on each call, named qf.f_2.g with ABSTRACT
                    // modality, whose container is owner.b applied to owner.a and whose supertypes
                    // come from that module; H0 then gets a qf.a_2 over the same storage, an empty
                    // set and null.
                    rf.l_2 container = (rf.l_2) computeContainer.invoke(module);
                    pg.f_2 className = qf.f_2.g;
                    rf.z_2 modality = rf.z_2.ABSTRACT;
                    Collection supertypes = (Collection) qa.u_2.z(module.n().f());
                    fh.t_2 storage = (fh.t_2) state;
                    uf.n_2 classDescriptor = new uf.n_2(container, className, modality, 2, supertypes, storage);
                    classDescriptor.H0(new qf.a_2(storage, classDescriptor), kotlin.collections.EmptySet.INSTANCE, null);
                    return classDescriptor;
                }
            case 25:
                {
                    Object properties = qf.o_2.k;
                    of.j_2 builtIns = (qf.h_2) subject;
                    // Kind 25 returns a new qf.o_2 over the l() module of the built-ins in
                    // subject, the storage in state and a g4.f_2 of code 13 over the same
                    // built-ins.
                    uf.g0_2 builtInsModule = builtIns.l();
                    ka.a_2.o(builtInsModule, "builtInsModule");
                    fh.t_2 storage = (fh.t_2) state;
                    g4.f_2 settingsSource = new g4.f_2(13, builtIns);
                    return new qf.o_2(builtInsModule, storage, settingsSource);
                }
            case 26:
                return invokeType();
            case 27:
                {
                    dg.i_2 descriptor = (dg.i_2) subject;
                    rf.g_2 declaration = (rf.g_2) state;
                    r0.d_2 context = descriptor.n;
                    cg.b_2 components = (cg.b_2) context.d;
                    // Kind 27 builds a new cg.b_2 holding the same 22 values as the context's
                    // components, then a new r0.d_2 around it with the original e and f, so the
                    // returned dg.i_2 never shares the components object with descriptor.
                    cg.b_2 copied = new cg.b_2(components.a, components.b, components.c, components.d,
                            components.e, components.f, components.h, components.i, components.j, components.k,
                            components.l, components.m, components.n, components.o, components.p, components.q,
                            components.r, components.s, components.t, components.u, components.v, components.w);
                    r0.d_2 copiedContext = new r0.d_2(copied, (cg.h_2) context.e, (kotlin.Lazy) context.f);
                    rf.l_2 container = descriptor.p_4();
                    ka.a_2.o(container, "containingDeclaration");
                    return new dg.i_2(copiedContext, container, descriptor.l, declaration);
                }
            default:
                return invokeType();
        }
    }

    /**
     * Fills the same fields as the first constructor, taking state first and kind last.
     */
    public DispatchLambda(Object state, Object subject, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
        this.subject = subject;
    }

    /**
     * Serves kinds 6 to 19 by case and kind 20 through the default branch; invoke only sends kinds
     * 6 to 20 here.
     */
    public final void invokeUnit() {
        switch (kind) {
            case 6:
                {
                    d0.d1_2.q(subject);
                    b0.g1_2 holder = (b0.g1_2) state;
                    // Kind 6 does work only when ka.a_2.f reports holder.a as differing from null;
                    // it then filters holder.b in place and, when holder.c and its composition b
                    // are both non-null, calls q on that composition with the scope and null.
                    if (!ka.a_2.f(null, holder.a)) {
                        ArrayList items = holder.b;
                        d0.d1_2.q(subject);
                        b0.g2_2 predicate = new b0.g2_2(1);
                        ka.a_2.p(items, "<this>");
                        // Compacts the list in place, keeping the items the predicate rejects.
                        int kept = 0;
                        // kept trails index, so each surviving item moves left at most once: for
                        // [a, b, c, d] with the predicate true only for b, a stays, c and d move
                        // to slots 1 and 2, kept ends at 3 and the trim below leaves [a, c, d].
                        kotlin.collections.IntIterator indices = new kotlin.ranges.IntRange(0, qa.u_2.u(items)).iterator();
                        while (indices.hasNext()) {
                            int index = indices.nextInt();
                            Object item = items.get(index);
                            if ((Boolean) predicate.invoke(item)) {
                                continue;
                            }
                            if (kept != index) {
                                items.set(kept, item);
                            }
                            kept++;
                        }
                        // The slots from kept onward still hold earlier copies; removing them from
                        // the end back to kept means each remove takes the current last element
                        // and nothing shifts.
                        if (kept < items.size()) {
                            int last = qa.u_2.u(items);
                            if (kept <= last) {
                                while (true) {
                                    items.remove(last);
                                    if (last == kept) {
                                        break;
                                    }
                                    last--;
                                }
                            }
                        }
                        d0.o1 scope = holder.c;
                        if (scope != null) {
                            d0.p1_2 recomposeScope = (d0.p1_2) scope;
                            d0.c0_2 composition = recomposeScope.b;
                            if (composition != null) {
                                composition.q(recomposeScope, null);
                            }
                        }
                    }
                    return;
                }
            case 7:
                // Kind 7 ends in throw null right after q, so invoking it never returns normally.
                d0.d1_2.q(state);
                throw null;
            case 8:
                {
                    e0.c_2 values = (e0.c_2) subject;
                    d0.g0_2 target = (d0.g0_2) state;
                    // Kind 8 passes the first values.d elements to w on the target in index order;
                    // the count is read once, before the loop starts.
                    int size = values.d;
                    for (int index = 0; index < size; index++) {
                        Object value = values.get(index);
                        ((d0.c0_2) target).w(value);
                    }
                    return;
                }
            case 9:
                {
                    o.n_2 entries = ((m0.a0_2) subject).e;
                    m9.e_2.d((kotlin.jvm.functions.Function0) state, entries);
                    return;
                }
            // Kind 10 writes u() of state into the shared ObjectRef, so any holder of the same ref
            // sees the value once invoke returns.
            case 10:
                ((kotlin.jvm.internal.Ref.ObjectRef) subject).element = ((r0.p_2) state).u();
                return;
            case 11:
                {
                    q0.d_2 modifier = (q0.d_2) subject;
                    i1.e_2 params = (i1.e_2) state;
                    ka.a_2.p(params, "params");
                    // Kind 11 stores params in the cache before running the modifier's e on it,
                    // then throws IllegalStateException whenever that call returns normally.
                    q0.b_2 cache = modifier.d;
                    cache.d = params;
                    modifier.e.invoke(cache);
                    String message = "DrawResult not defined, did you forget to call onDraw?".toString();
                    throw new IllegalStateException(message);
                }
            case 12:
                {
                    i1.a1_2 node = (i1.a1_2) subject;
                    t0.o_2 canvas = (t0.o_2) state;
                    t0.a0_2 sharedValue = i1.a1_2.C;
                    // Kind 12 calls x0 on the node with the canvas held in state.
                    node.x0(canvas);
                    return;
                }
            case 13:
                {
                    d0.b1_2 position = (d0.b1_2) subject;
                    // Kind 13 advances the index by one and wraps at the length of the array in
                    // state: with 3 entries, 2 becomes 0; an empty array makes the modulo throw
                    // ArithmeticException.
                    position.setValue((((Number) position.getValue()).intValue() + 1) % ((Object[]) state).length);
                    return;
                }
            case 14:
                {
                    d0.b1_2 flag = (d0.b1_2) subject;
                    // Kind 14 flips the flag and sets g on state to true on every call, whichever
                    // way the flag goes.
                    flag.setValue(!((Boolean) flag.getValue()));
                    ((d2.o_2) state).g = true;
                    return;
                }
            case 15:
                {
                    kotlinx.coroutines.GlobalScope scope = kotlinx.coroutines.GlobalScope.INSTANCE;
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
                    androidx.lifecycle.h0_2 source = (androidx.lifecycle.h0_2) subject;
                    androidx.lifecycle.m0_2 observer = (androidx.lifecycle.m0_2) state;
                    // Kind 15 hands GlobalScope, the immediate main dispatcher and a new
                    // androidx.lifecycle.l_2 over source and observer to ka.a_2.S.
                    ka.a_2.S(scope, mainDispatcher, 0, new androidx.lifecycle.l_2(source, observer, null), 2);
                    return;
                }
            case 16:
                ((com.bumptech.glide.n_2) subject).b((z5.c_2) state);
                return;
            // Kind 17 applies the Function1 in subject to the a of the cd.f_2 in state.
            case 17:
                {
                    ((kotlin.jvm.functions.Function1) subject).invoke(((cd.f_2) state).a);
                    return;
                }
            // Kind 18 runs the Function0 in state first, then the one in subject.
            case 18:
                {
                    ((kotlin.jvm.functions.Function0) state).invoke();
                    ((kotlin.jvm.functions.Function0) subject).invoke();
                    return;
                }
            // Kind 19 applies the Function1 in subject to the Album held in state.
            case 19:
                {
                    ((kotlin.jvm.functions.Function1) subject).invoke((Album) state);
                    return;
                }
            default:
                {
                    Context context = (Context) subject;
                    // Kind 20 and any other kind here treat subject as a Context and open state's
                    // e with an ACTION_VIEW intent; when no activity can handle it, startActivity
                    // throws ActivityNotFoundException, which is not caught here.
                    Uri uri = Uri.parse(((id.d_2) state).e);
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    return;
                }
        }
    }
}

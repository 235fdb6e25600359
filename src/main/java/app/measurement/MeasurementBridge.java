/*
 * Implements u4_2 by forwarding each call to the d1_2 held in service. Calls that return nothing
 * wrap their arguments in a task object and pass it to service.b. String and long queries build a
 * fresh d0_2, pass service.b a u0_2 that holds it, then read the d0_2 back. h, d and f call
 * service directly and return its answer.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.x0_2;

import java.util.List;
import java.util.Map;
import java.util.Random;

import m8.u4_2;

public final class MeasurementBridge implements u4_2 {
    public final d1_2 service;

    public MeasurementBridge(d1_2 service) {
        this.service = service;
    }

    @Override
    public final void g(String value) {
        // g and a send the same s0_2 task type, told apart by the last argument: 2 here and 1 in
        // a.
        this.service.b(new s0_2(this.service, value, 2));
    }

    @Override
    public final int h(String value) {
        return this.service.c(value);
    }

    @Override
    public final String i() {
        d0_2 result = new d0_2();
        // The u0_2 calls differ only in their last argument: 3 here, 0 in m, 1 in b, 4 in e and 2
        // in l.
        this.service.b(new u0_2(this.service, result, 3));
        return result.e(500L);
    }

    @Override
    public final void j(Bundle bundle) {
        this.service.b(new q0_2(this.service, bundle, 0));
    }

    @Override
    public final String m() {
        d0_2 result = new d0_2();
        this.service.b(new u0_2(this.service, result, 0));
        return result.e(500L);
    }

    @Override
    public final void a(String value) {
        this.service.b(new s0_2(this.service, value, 1));
    }

    @Override
    public final String b() {
        d0_2 result = new d0_2();
        this.service.b(new u0_2(this.service, result, 1));
        // b passes 50L to result.e, where the other string reads pass 500L.
        return result.e(50L);
    }

    @Override
    public final void c(String first, String second, Bundle bundle) {
        this.service.b(new r0_2(this.service, first, second, bundle, 0));
    }

    @Override
    public final List d(String first, String second) {
        return this.service.e(first, second);
    }

    @Override
    public final String e() {
        d0_2 result = new d0_2();
        this.service.b(new u0_2(this.service, result, 4));
        return result.e(500L);
    }

    @Override
    public final Map f(String first, String second, boolean flag) {
        return this.service.f(first, second, flag);
    }

    @Override
    public final void k(String first, String second, Bundle bundle) {
        this.service.b(new x0_2(this.service, first, second, bundle, true));
    }

    @Override
    public final long l() {
        d1_2 service = this.service;
        d0_2 result = new d0_2();
        service.b(new u0_2(service, result, 2));
        // The raw result of result.c(500L) goes through d0_2.G with Long.class, and a null from
        // that takes the fallback below.
        Long value = (Long) d0_2.G(result.c(500L), Long.class);
        long id;
        if (value == null) {
            // No value arrived in time: derive a fallback from the clock and a running counter
            long nanoTime = System.nanoTime();
            long seed = nanoTime ^ System.currentTimeMillis();
            // The counter is incremented before it is added, so two fallbacks seeded alike still
            // give different ids; it lives on service, so every bridge over the same service
            // shares it.
            id = new Random(seed).nextLong() + ++service.f;
        } else {
            id = value;
        }
        return id;
    }
}

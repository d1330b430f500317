// Stand-in for the service's listener that completes a task from a pending result (service not rebuilt).
package b.c.b.a.d.o;

import b.c.b.a.b.a.d.d;

import com.google.android.gms.common.api.Status;

import java.util.function.Function;

public final class d0<T> {
    private final b.c.b.a.d.m.n.l pending;
    private final b.c.b.a.n.h<T> source;
    private final Function<d, T> converter;
    private final Function<Status, Exception> mapper;

    public d0(b.c.b.a.d.m.n.l pending, b.c.b.a.n.h<T> source, Function<d, T> converter, Function<Status, Exception> mapper) {
        this.pending = pending;
        this.source = source;
        this.converter = converter;
        this.mapper = mapper;
    }

    public void a(Status status) {
        if (status.a()) {
            source.a.setResult(converter.apply(pending.result));
        } else {
            source.a.setException(mapper.apply(status));
        }
    }
}

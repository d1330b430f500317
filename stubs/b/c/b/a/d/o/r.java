// Stand-in for the service's status-to-exception mapper (service not rebuilt).
package b.c.b.a.d.o;

import com.google.android.gms.common.api.Status;

import java.util.function.Function;

public final class r {
    public static final Function<Status, Exception> a = status -> new Exception(status.c + ": " + status.d);
}

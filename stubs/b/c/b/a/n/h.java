// Stand-in for the service's task source (service not rebuilt): a is its task.
package b.c.b.a.n;

import app.vendor.play.services.tasks.Task;

public final class h<T> {
    public final Task<T> a = new Task<>();
}

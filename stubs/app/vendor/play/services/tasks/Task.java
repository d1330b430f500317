// Stand-in for the service's task (service not rebuilt, renamed package): completed once; a listener runs
// then, or at once when added to a completed task.
package app.vendor.play.services.tasks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs listeners at once on the calling thread and ignores the activity, where Play services' Task
 * posts them to the main thread.
 */
public class Task<T> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
        finish();
    }

    public void setException(Exception exception) {
        this.exception = exception;
        finish();
    }

    private void finish() {
        complete = true;
        waiting.forEach(Runnable::run);
        waiting.clear();
    }

    private Task<T> then(Runnable listener) {
        if (complete) {
            listener.run();
        } else {
            waiting.add(listener);
        }
        return this;
    }

    public Task<T> a(Activity activity, OnCompleteListener<T> listener) {
        return then(() -> listener.onComplete(this));
    }

    public Task<T> a(b.c.b.a.n.e listener) {
        return then(() -> {
            if (exception == null) {
                listener.a(result);
            }
        });
    }
}

// Stand-in for the service's completion listener (service not rebuilt, renamed package).
package app.vendor.play.services.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}

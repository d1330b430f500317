// Stand-in for the games service's leaderboard client (service not rebuilt): a(kind, call) runs a call as
// a task; the scores submitted are kept here per leaderboard.
package b.c.b.a.h;

import android.app.Activity;

import app.vendor.play.services.tasks.Task;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class b_2 {
    public static final Map<String, List<Long>> scores = new HashMap<>();

    public static b_2 a(Activity activity, GoogleSignInAccount account) {
        return new b_2();
    }

    /**
     * Done at once here; games service tasks finish later.
     */
    public Task<Object> a(int kind, Callable<?> call) {
        Task<Object> task = new Task<>();
        try {
            task.setResult(call.call());
        } catch (Exception e) {
            task.setException(e);
        }
        return task;
    }
}

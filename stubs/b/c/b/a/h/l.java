// Stand-in for the games service's call that submits a score (service not rebuilt).
package b.c.b.a.h;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class l implements Callable<Boolean> {
    private final String leaderboardId;
    private final long score;

    public l(String leaderboardId, long score) {
        this.leaderboardId = leaderboardId;
        this.score = score;
    }

    @Override
    public Boolean call() {
        return b_2.scores.computeIfAbsent(leaderboardId, id -> new ArrayList<>()).add(score);
    }
}

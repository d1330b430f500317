// Stand-in for the games service's call for a leaderboard screen's intent (service not rebuilt).
package b.c.b.a.h;

import android.content.Intent;

import java.util.concurrent.Callable;

public final class k implements Callable<Intent> {
    private final String leaderboardId;

    public k(String leaderboardId) {
        this.leaderboardId = leaderboardId;
    }

    @Override
    public Intent call() {
        return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES")
                .putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId);
    }
}

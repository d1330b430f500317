package app.dodge;

/**
 * What the game asks of its host; GameScreen requires implementations to also be AndroidLauncher.HighScoreSource.
 */
public interface EventHandler {
    int highScore();

    void saveScore(int score);

    void showSettings();

    void showLeaderboard();
}

package app.dodge;

/**
 * Marker type; GameScreen requires implementations to also be AndroidLauncher.HighScoreSource.
 */
public interface EventHandler {
}

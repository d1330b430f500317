package app.dodge;

import com.bridetro.AndroidLauncher;

/**
 * The leaderboard's sign-in: signs in, allowing the sign-in screen when a silent sign-in fails, and
 * then shows the leaderboard.
 */
public final class LauncherSignIn {
   public static void start(AndroidLauncher launcher) {
      // The final true lets a failed silent sign-in fall back to the sign-in screen.
      AndroidLauncher.signIn(launcher, new SignInCallbackImpl(new AndroidLauncher.HighScoreSource(launcher)), true);
   }
}

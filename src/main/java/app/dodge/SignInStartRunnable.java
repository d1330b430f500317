/*
 * When run, hands the launcher behind the held HighScoreSource to LauncherSignIn.start, on
 * whichever thread runs it.
 */
package app.dodge;

import com.bridetro.AndroidLauncher;

public final class SignInStartRunnable implements Runnable {
   public final AndroidLauncher.HighScoreSource launcher;

   @Override
   public final void run() {
      LauncherSignIn.start(this.launcher.getLauncher());
   }

   public SignInStartRunnable(AndroidLauncher.HighScoreSource launcher) {
      this.launcher = launcher;
   }
}

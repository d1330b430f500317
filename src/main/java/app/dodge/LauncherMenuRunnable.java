/*
 * Whenever it is run, on whatever thread runs it, opens the settings dialog of the launcher behind
 * the held HighScoreSource.
 */
package app.dodge;

import com.bridetro.AndroidLauncher;

public final class LauncherMenuRunnable implements Runnable {
   public final AndroidLauncher.HighScoreSource launcher;

   @Override
   public final void run() {
      this.launcher.getLauncher().showSettingsDialog();
   }

   public LauncherMenuRunnable(AndroidLauncher.HighScoreSource launcher) {
      this.launcher = launcher;
   }
}

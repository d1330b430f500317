/*
 * Records a finished run's score in private preferences, but only when it beats the stored best.
 * It then sets up ads and starts a sign-in whose success submits the score on the UI thread.
 */
package app.dodge;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.bridetro.AndroidLauncher;

import runtime.jvm.internal.Intrinsics;

public final class ScoreSaveRunnable implements Runnable {
   public final AndroidLauncher.HighScoreSource launcher;
   public final int score;

   @Override
   public final void run() {
      SharedPreferences preferences = this.launcher.getLauncher().getSharedPreferences("OBSTACLEDODGE", Context.MODE_PRIVATE);
      // A missing key reads as 0, so any positive first score is stored; a score equal to the best
      // is not rewritten.
      if (this.score > preferences.getInt("HIGHSCORE", 0)) {
         SharedPreferences.Editor editor = preferences.edit();
         editor.putInt("HIGHSCORE", this.score);
         editor.apply();
      }

      this.launcher.getLauncher().setupAds();
      // The final false is passed as the interactive flag, and the score is submitted only if
      // sign-in reports an account.
      AndroidLauncher.signIn(this.launcher.getLauncher(), new AndroidLauncher.SignInCallback() {
         @Override
         public void onSignedIn(final GoogleSignInAccount account) {
            if (account == null) {
               Intrinsics.throwParameterIsNullException("account");
               throw null;
            }

            ScoreSaveRunnable.this.launcher.getLauncher().runOnUiThread(new Runnable() {
               @Override
               public final void run() {
                  ScoreSaveRunnable.this.launcher.getLauncher().submitScore(account, ScoreSaveRunnable.this.score);
               }
            });
         }
      }, false);
   }

   public ScoreSaveRunnable(AndroidLauncher.HighScoreSource launcher, int score) {
      this.launcher = launcher;
      this.score = score;
   }
}

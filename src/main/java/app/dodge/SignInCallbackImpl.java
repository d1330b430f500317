/*
 * Reacts to a successful sign-in by showing the leaderboard for the returned account. The call is
 * posted through runOnUiThread, so it runs on the UI thread whatever thread delivered the account.
 */
package app.dodge;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.bridetro.AndroidLauncher;

import runtime.jvm.internal.Intrinsics;

public final class SignInCallbackImpl implements AndroidLauncher.SignInCallback {
   public final AndroidLauncher.HighScoreSource launcher;

   @Override
   public void onSignedIn(final GoogleSignInAccount account) {
      // A null account throws before anything is posted.
      if (account == null) {
         Intrinsics.throwParameterIsNullException("account");
         throw null;
      }

      this.launcher.getLauncher().runOnUiThread(new Runnable() {
         @Override
         public final void run() {
            AndroidLauncher.showLeaderboardStatic(SignInCallbackImpl.this.launcher.getLauncher(), account);
         }
      });
   }

   public SignInCallbackImpl(AndroidLauncher.HighScoreSource launcher) {
      this.launcher = launcher;
   }
}

/*
 * Handles the result of a games sign-in task. A successful task hands its account to the stored
 * callback. A failure either ends silently or, when the listener was made interactive, builds a
 * sign-in intent for the default games options and starts it from the launcher. The intent's
 * action depends on the mode the client reports, so the launcher's result handling for request
 * code 9005 receives whichever flow was picked.
 */
package app.dodge;

import android.content.Context;
import android.content.Intent;

import app.vendor.play.services.auth.api.signin.SignInClient;
import app.vendor.play.services.auth.api.signin.SignInModeMap;
import app.vendor.play.services.auth.api.signin.internal.SignInIntents;
import app.vendor.play.services.tasks.OnCompleteListener;
import app.vendor.play.services.tasks.Task;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.bridetro.AndroidLauncher;

import compat.core.util.check.Preconditions;
import runtime.jvm.internal.Intrinsics;

public final class GamesSignInListener implements OnCompleteListener<GoogleSignInAccount> {
   public final AndroidLauncher launcher;
   public final AndroidLauncher.SignInCallback callback;
   /**
    * When false, a failed task is dropped without notifying the callback or the player.
    */
   public final boolean interactive;

   @Override
   public final void onComplete(Task<GoogleSignInAccount> task) {
      if (task == null) {
         Intrinsics.throwParameterIsNullException("task");
         throw null;
      }

      if (task.isSuccessful()) {
         AndroidLauncher.SignInCallback callback = this.callback;
         Object result = task.getResult();
         // A successful task with a null result throws here instead of reaching the callback.
         if (result == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         Intrinsics.checkExpressionValueIsNotNull(result, "task.result!!");
         callback.onSignedIn((GoogleSignInAccount) result);
      } else if (this.interactive) {
         AndroidLauncher launcher = this.launcher;
         GoogleSignInOptions options = GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN;
         Preconditions.checkNotNull(options);
         SignInClient client = new SignInClient(launcher, options);
         Intrinsics.checkExpressionValueIsNotNull(client, "GoogleSignIn.getClient(t\u2026ns.DEFAULT_GAMES_SIGN_IN)");
         Context context = client.context;
         Intent intent;
         // The client's mode, shifted to a zero-based index, picks one of three ways to build the
         // intent. All three start from the same options, and two of them then replace the
         // intent's action.
         switch (SignInModeMap.VALUES[client.signInMode() - 1]) {
            case 1: {
               GoogleSignInOptions clientOptions = client.options;
               SignInIntents.LOG.debug("getFallbackSignInIntent()");
               intent = SignInIntents.create(context, clientOptions);
               intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
               break;
            }
            case 2:
               intent = SignInIntents.create(context, client.options);
               break;
            default: {
               GoogleSignInOptions clientOptions = client.options;
               SignInIntents.LOG.debug("getNoImplementationSignInIntent()");
               intent = SignInIntents.create(context, clientOptions);
               intent.setAction("com.google.android.gms.auth.NO_IMPL");
               break;
            }
         }

         Intrinsics.checkExpressionValueIsNotNull(intent, "GoogleSignIn.getClient(t\u2026MES_SIGN_IN).signInIntent");
         // The outcome comes back through the launcher's activity result with this request code.
         this.launcher.startActivityForResult(intent, 9005);
      }
   }

   public GamesSignInListener(AndroidLauncher launcher, AndroidLauncher.SignInCallback callback, boolean interactive) {
      this.launcher = launcher;
      this.callback = callback;
      this.interactive = interactive;
   }
}

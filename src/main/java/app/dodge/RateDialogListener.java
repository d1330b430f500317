package app.dodge;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

/**
 * Handles the rate-app dialog: both negative and positive answers set "dontshowagain" so the
 * prompt stops; neutral does nothing.
 */
public final class RateDialogListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final SharedPreferences.Editor editor;

    public RateDialogListener(Context context, SharedPreferences.Editor editor) {
        this.context = context;
        this.editor = editor;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        SharedPreferences.Editor editor2;
        switch (id) {
            // -2 is DialogInterface.BUTTON_NEGATIVE.
            case -2:
                this.editor.putBoolean("dontshowagain", true);
                editor2 = this.editor;
                break;
            // -1 is BUTTON_POSITIVE; the flag is applied before leaving for the store so it is
            // kept even if the app is left. Without an app for market links, the store's web page opens.
            case -1:
                this.editor.putBoolean("dontshowagain", true);
                this.editor.apply();
                Context context2 = this.context;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.context.getPackageName()));
                intent.addFlags(1207959552);

                intent.addFlags(Build.VERSION.SDK_INT >= 21 ? 524288 : 268468224);
                try {
                    context2.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    context2.startActivity(intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + this.context.getPackageName())));
                }
                return;
            default:
                return;
        }
        editor2.apply();
    }
}

/*
 * Acts on the rate prompt's buttons. The negative and positive buttons both store "dontshowagain"
 * as true through the given editor. The positive one also opens the app's store listing by its
 * package name, and any other button changes nothing.
 */
package app.dodge;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

public final class RateDialogListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final SharedPreferences.Editor editor;

    public RateDialogListener(Context context, SharedPreferences.Editor editor) {
        this.context = context;
        this.editor = editor;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        switch (id) {
            // Negative breaks out to the apply after the switch, while positive applies on its own
            // and returns.
            case DialogInterface.BUTTON_NEGATIVE:
                this.editor.putBoolean("dontshowagain", true);
                break;
            // The flag is applied before leaving for the store so it is kept even if the app is
            // left. Without an app for market links, the store's web page opens.
            case DialogInterface.BUTTON_POSITIVE:
                this.editor.putBoolean("dontshowagain", true);
                this.editor.apply();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.context.getPackageName()));
                // The store opens outside this app's history: in a new document from Lollipop on,
                // and in a new, cleared task before it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                intent.addFlags(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        : Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                try {
                    this.context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // The fallback reuses the same intent and flags, changing only its data.
                    this.context.startActivity(intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + this.context.getPackageName())));
                }
                return;
            default:
                return;
        }
        this.editor.apply();
    }
}

package app.dodge;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.widget.TextView;

import com.badlogic.gdx.math.Vector2;
import com.bridetro.R;

import java.util.Collection;

/**
 * Helpers: the rate prompt, the shown settings dialog, a collection's size, and the joystick's 2D
 * vector arithmetic.
 */
public final class Helpers {
    /**
     * Shows the rate prompt; its three buttons answer through RateDialogListener.
     */
    public static void showRatePrompt(Context context) {
        // The editor is on the "OBSTACLEDODGE" preferences, the same file the game keeps HIGHSCORE
        // in, as GameTest reads it.
        RateDialogListener listener = new RateDialogListener(context,
                context.getSharedPreferences("OBSTACLEDODGE", Context.MODE_PRIVATE).edit());
        new AlertDialog.Builder(context)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, listener)
                .setNegativeButton(R.string.rate_never, listener)
                .setNeutralButton(R.string.rate_later, listener)
                .show();
    }

    /**
     * The shown settings dialog's buttons take the colours of its text, as its switch does.
     */
    public static void colorButtons(AlertDialog dialog) {
        // Call only after show(). Before that, getButton can return null, and findViewById returns
        // null when the layout has no credit_view.
        ColorStateList colors = ((TextView) dialog.findViewById(R.id.credit_view)).getTextColors();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(colors);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(colors);
    }

    /**
     * The size of a collection, else the default.
     */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // A non-Collection Iterable is never walked, so its real size is not counted. A list of 3
        // with default 10 gives 3, and a plain Iterable gives 10.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /**
     * The x/y of a 3-vector.
     */
    public static b.b.a.n.l xy(b.b.a.n.m v) {
        return new b.b.a.n.l(v.b_4, v.c);
    }

    /**
     * u minus v.
     */
    public static b.b.a.n.l minus(b.b.a.n.n u, b.b.a.n.n v) {
        // Both casts throw ClassCastException unless u and v are Vector2 at runtime.
        return (b.b.a.n.l) new b.b.a.n.l((Vector2) u).sub((Vector2) v);
    }

    /**
     * v times the scalar, as a copy.
     */
    public static b.b.a.n.n times(b.b.a.n.n v, float scalar) {
        return v.a().a(scalar);
    }
}

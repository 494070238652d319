/*
 * Mutates the drawable so tinting does not spread to other drawables from the same resource,
 * applies the color with SRC_IN through DrawableCompat, and returns the drawable passed in.
 */
package de.TELVORIO.HumanDesignOffline;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class MyDrawable {
    public static Drawable tintDrawable(Drawable splash, int tintColor) {

        final Drawable wrappedDrawable = DrawableCompat.wrap(splash.mutate());
        DrawableCompat.setTint(wrappedDrawable, tintColor);
        DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN);

       return splash;
    }
}

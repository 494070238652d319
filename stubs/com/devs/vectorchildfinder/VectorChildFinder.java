// Stand-in for the outside library com.devs.vectorchildfinder (VectorChildFinder), which no
// registry serves; written for this app from its callers. It reads a <vector> drawable afresh,
// shows it in the given ImageView and hands out its named paths for recolouring.
package com.devs.vectorchildfinder;

import android.content.Context;
import android.widget.ImageView;

public class VectorChildFinder {

    private final VectorDrawableCompat vectorDrawable;

    public VectorChildFinder(Context context, int drawableId, ImageView imageView) {
        vectorDrawable = new VectorDrawableCompat(context, drawableId);
        imageView.setImageDrawable(vectorDrawable);
    }

    /** The path whose android:name is pathName, or null. */
    public VectorDrawableCompat.VFullPath findPathByName(String pathName) {
        for (VectorDrawableCompat.VFullPath path : vectorDrawable.paths) {
            if (pathName.equals(path.getPathName())) return path;
        }
        return null;
    }
}

// Stand-in for the outside library com.devs.vectorchildfinder (VectorDrawableCompat), which no
// registry serves; written for this app from its callers. It reads a <vector> drawable's width,
// height, viewport and <path> elements (name, pathData, fillColor, strokeColor, strokeWidth,
// fillAlpha; groups are flattened without transforms) and draws the paths scaled to its bounds.
package com.devs.vectorchildfinder;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VectorDrawableCompat extends Drawable {

    private static final int[] VECTOR_ATTRS = sorted(android.R.attr.width, android.R.attr.height,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight);
    private static final int[] PATH_ATTRS = sorted(android.R.attr.name, android.R.attr.pathData,
            android.R.attr.fillColor, android.R.attr.strokeColor, android.R.attr.strokeWidth,
            android.R.attr.fillAlpha);

    final List<VFullPath> paths = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int width, height;
    private float viewportWidth, viewportHeight;
    private int alpha = 255;

    VectorDrawableCompat(Context context, int drawableId) {
        try (XmlResourceParser parser = context.getResources().getXml(drawableId)) {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG) continue;
                if (parser.getName().equals("vector")) {
                    TypedArray a = context.getResources().obtainAttributes(parser, VECTOR_ATTRS);
                    width = a.getDimensionPixelSize(index(VECTOR_ATTRS, android.R.attr.width), 0);
                    height = a.getDimensionPixelSize(index(VECTOR_ATTRS, android.R.attr.height), 0);
                    // A vector without android:viewportWidth or viewportHeight falls back to its
                    // width and height here, and if those are also missing it silently draws
                    // nothing. The library instead rejects such a vector with an exception while
                    // inflating.
                    viewportWidth = a.getFloat(index(VECTOR_ATTRS, android.R.attr.viewportWidth), width);
                    viewportHeight = a.getFloat(index(VECTOR_ATTRS, android.R.attr.viewportHeight), height);
                    a.recycle();
                } else if (parser.getName().equals("path")) {
                    TypedArray a = context.getResources().obtainAttributes(parser, PATH_ATTRS);
                    VFullPath path = new VFullPath(this, a.getString(index(PATH_ATTRS, android.R.attr.name)),
                            a.getString(index(PATH_ATTRS, android.R.attr.pathData)));
                    path.fillColor = a.getColor(index(PATH_ATTRS, android.R.attr.fillColor), 0);
                    path.strokeColor = a.getColor(index(PATH_ATTRS, android.R.attr.strokeColor), 0);
                    path.strokeWidth = a.getFloat(index(PATH_ATTRS, android.R.attr.strokeWidth), 0);
                    path.fillAlpha = a.getFloat(index(PATH_ATTRS, android.R.attr.fillAlpha), 1);
                    a.recycle();
                    paths.add(path);
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("not a readable <vector> drawable: " + drawableId, e);
        }
    }

    private static int[] sorted(int... attrs) {
        Arrays.sort(attrs);
        return attrs;
    }

    private static int index(int[] attrs, int attr) {
        return Arrays.binarySearch(attrs, attr);
    }

    @Override
    public void draw(Canvas canvas) {
        if (viewportWidth <= 0 || viewportHeight <= 0) return;
        int save = canvas.save();
        canvas.translate(getBounds().left, getBounds().top);
        canvas.scale(getBounds().width() / viewportWidth, getBounds().height() / viewportHeight);
        for (VFullPath path : paths) {
            if (path.path == null) continue;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(path.fillColor);
            paint.setAlpha(Math.round(paint.getAlpha() * path.fillAlpha * alpha / 255f));
            if (paint.getAlpha() != 0) canvas.drawPath(path.path, paint);
            if (path.strokeWidth > 0 && (path.strokeColor >>> 24) != 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(path.strokeWidth);
                paint.setColor(path.strokeColor);
                // The stroke's alpha comes only from the stroke colour and the drawable's alpha,
                // because this stub never reads android:strokeAlpha. The library also multiplies
                // it by that attribute.
                paint.setAlpha(paint.getAlpha() * alpha / 255);
                canvas.drawPath(path.path, paint);
            }
        }
        canvas.restoreToCount(save);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** One named <path> of the vector; a colour change redraws the drawable. */
    public static class VFullPath {
        private final VectorDrawableCompat owner;
        private final String name;
        private final Path path;
        private int fillColor, strokeColor;
        private float strokeWidth, fillAlpha;

        VFullPath(VectorDrawableCompat owner, String name, String pathData) {
            this.owner = owner;
            this.name = name;
            this.path = pathData == null ? null : PathParser.createPathFromPathData(pathData);
        }

        public String getPathName() {
            return name;
        }

        public int getFillColor() {
            return fillColor;
        }

        public void setFillColor(int fillColor) {
            this.fillColor = fillColor;
            owner.invalidateSelf();
        }

        public int getStrokeColor() {
            return strokeColor;
        }

        public void setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            owner.invalidateSelf();
        }

        public void setFillAlpha(float fillAlpha) {
            this.fillAlpha = fillAlpha;
            owner.invalidateSelf();
        }
    }
}

/*
 * Draws a rounded rectangle whose colours are resolved per drawable state. onStateChange, which
 * setTintList also runs, turns the tint list and state.strokeColor into two cached ints, and draw
 * paints the fill and then an optional stroke with one shared Paint. Once initElevationOverlay has
 * turned the overlay on, the fill is darkened by elevation. Every setter invalidates, so the next
 * draw sees the change.
 */
package shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A rounded shape filled with its tint colour and stroked with state.strokeColor, both picked for
 * the current drawable state.
 */
public class ShapeBackgroundDrawable extends Drawable implements ShapeHolder {
    /**
     * Public and mutable: a new strokeColor list is picked up only at the next onStateChange,
     * while strokeWidth is read on every draw.
     */
    public static final class State {
        public float strokeWidth;
        public ColorStateList strokeColor;
    }

    public final State state = new State();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Must be non-null by the time draw runs, because draw reads its cornerSize.
     */
    private ShapeModel shapeModel;
    private ColorStateList tint;
    /**
     * Cached results of the last onStateChange; they are 0 until then, which is a fully
     * transparent colour.
     */
    private int fillColor;
    private int strokeColor;
    private boolean elevationOverlay;
    private int elevation;

    public ShapeBackgroundDrawable(ShapeModel shapeModel) {
        this.shapeModel = shapeModel;
    }

    @Override
    public void setShapeAppearanceModel(ShapeModel shapeModel) {
        this.shapeModel = shapeModel;
        invalidateSelf();
    }

    public ShapeModel getShapeAppearanceModel() {
        return shapeModel;
    }

    public void initElevationOverlay(Context context) {
        elevationOverlay = true;
        invalidateSelf();
    }

    public void applyElevation(int elevation) {
        this.elevation = elevation;
        invalidateSelf();
    }

    /**
     * The fill as drawn: with the elevation overlay on, each unit of elevation darkens it by 2%,
     * up to 24 units.
     */
    public int getFillColor() {
        if (!elevationOverlay || elevation <= 0) {
            return fillColor;
        }
        // For example, elevation 10 keeps 80%, so a red channel of 200 becomes 160; elevation 30
        // is capped at 24 and keeps 52%. Alpha is copied unchanged.
        float keep = 1f - 0.02f * Math.min(elevation, 24);
        int r = Math.round(((fillColor >> 16) & 0xFF) * keep);
        int g = Math.round(((fillColor >> 8) & 0xFF) * keep);
        int b = Math.round((fillColor & 0xFF) * keep);
        return (fillColor & 0xFF000000) | (r << 16) | (g << 8) | b;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.tint = tint;
        // Resolved at once against the current state, so the new tint shows without waiting for a
        // state change.
        onStateChange(getState());
        invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    /** Picks the fill and stroke colours for stateSet; true when one of them changed. */
    @Override
    public boolean onStateChange(int[] stateSet) {
        int fill = tint == null ? 0 : tint.getColorForState(stateSet, tint.getDefaultColor());
        ColorStateList strokeList = state.strokeColor;
        int stroke = strokeList == null ? 0 : strokeList.getColorForState(stateSet, strokeList.getDefaultColor());
        // Compared before the cache is overwritten; returning true tells the framework that the
        // drawable's look changed.
        boolean changed = fill != fillColor || stroke != strokeColor;
        fillColor = fill;
        strokeColor = stroke;
        if (changed) {
            invalidateSelf();
        }
        return changed;
    }

    @Override
    public void draw(Canvas canvas) {
        // The stroke is centred on the rect's edge, so insetting by half its width keeps it inside
        // the bounds: bounds 100 px wide with a 4 px stroke give a rect from 2 to 98.
        float inset = state.strokeWidth / 2;
        rect.set(getBounds());
        rect.inset(inset, inset);
        float radius = shapeModel.cornerSize;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getFillColor());
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (state.strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(state.strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }

    /** The colours carry their own alpha. */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Fill and stroke share this paint, so the filter applies to both.
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

/*
 * Builds and updates the layered background of a MaterialButton. createBackground stacks two shape
 * drawables in a LayerDrawable, insets that layer, and puts it inside a RippleDrawable whose mask
 * is a third, white shape. The other methods reach back into that tree by index to restroke,
 * reshape or re-pad it. Fields hold the style values, and each rebuild reads them, so set them
 * before calling createBackground.
 */
package materialbutton;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import animation.ViewHelper;

import colors.BaseView;

import com.google.android.material.button.MaterialButton;
import com.pola.videollamada.batman.R;

import ripple.RippleColors;

import shape.ShapeBackgroundDrawable;
import shape.ShapeHolder;
import shape.ShapeModel;

import tint.DrawableTint;

public final class MaterialButtonHelper {
    public final MaterialButton button;

    /**
     * Shared by all three shapes; setShapeAppearance pushes changes into the existing ones.
     */
    public ShapeModel shapeAppearance;
    /**
     * The insets are fixed in the InsetDrawable when the background is built.
     */
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int cornerRadius;
    public int strokeWidth;

    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;

    public ShapeBackgroundDrawable outlineDrawable;
    /**
     * When true, the lower layer is stroked with the theme's colorSurface; otherwise its stroke is
     * transparent.
     */
    public boolean useSurfaceColor = false;
    /**
     * Null until createBackground runs, so every lookup method returns null before then.
     */
    public RippleDrawable rippleDrawable;
    public int elevation;
    public boolean isToggled;
    public boolean initialized = false;
    public boolean toggleOnClick = false;
    public boolean clickable = true;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeModel shapeModel) {
        button = materialButton;
        shapeAppearance = shapeModel;
    }

    /**
     * Path into the tree is ripple layer 0, an InsetDrawable wrapping a LayerDrawable of two
     * shapes. true gives index 0, the surface-stroked layer; false gives index 1, the tinted face.
     * The casts assume the tree that createBackground builds.
     */
    public final ShapeBackgroundDrawable getShapeDrawable(boolean isOutline) {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            LayerDrawable layerDrawable = (LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable();
            return (ShapeBackgroundDrawable) layerDrawable.getDrawable(isOutline ? 0 : 1);
        }
        return null;
    }

    public final void createBackground() {
        ShapeBackgroundDrawable face = new ShapeBackgroundDrawable(shapeAppearance);
        face.initElevationOverlay(button.getContext());
        DrawableTint.Impl.setTintList(face, backgroundTint);
        PorterDuff.Mode mode = backgroundTintMode;
        if (mode != null) {
            DrawableTint.Impl.setTintMode(face, mode);
        }
        // The int stroke width becomes a float on the drawable state; invalidateSelf redraws with
        // it.
        float faceStrokeWidth = strokeWidth;
        ColorStateList colorStateList = strokeColor;
        face.state.strokeWidth = faceStrokeWidth;
        face.invalidateSelf();
        ShapeBackgroundDrawable.State faceState = face.state;
        // Colors compare by reference, so a new ColorStateList instance triggers onStateChange
        // even when it holds the same colors.
        if (faceState.strokeColor != colorStateList) {
            faceState.strokeColor = colorStateList;
            face.onStateChange(face.getState());
        }
        ShapeBackgroundDrawable face2 = new ShapeBackgroundDrawable(shapeAppearance);
        // A transparent tint leaves this layer showing only its stroke. That stroke is
        // colorSurface, or transparent when useSurfaceColor is false.
        face2.setTint(Color.TRANSPARENT);
        float face2StrokeWidth = strokeWidth;
        int color = useSurfaceColor ? BaseView.getThemeColor(button, R.attr.colorSurface) : Color.TRANSPARENT;
        face2.state.strokeWidth = face2StrokeWidth;
        face2.invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(color);
        ShapeBackgroundDrawable.State face2State = face2.state;
        if (face2State.strokeColor != valueOf) {
            face2State.strokeColor = valueOf;
            face2.onStateChange(face2.getState());
        }
        ShapeBackgroundDrawable face3 = new ShapeBackgroundDrawable(shapeAppearance);
        outlineDrawable = face3;
        // Opaque white, so the mask covers the whole shape.
        DrawableTint.Impl.setTint(face3, Color.WHITE);
        ColorStateList convert = RippleColors.sanitize(rippleColor);
        // face2 comes first, so it draws beneath the tinted face and is index 0 for
        // getShapeDrawable(true).
        Drawable[] drawableArr = new Drawable[] {face2, face};
        LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
        int left = insetLeft;
        int top = insetTop;
        // The insets apply to the two visible layers only; the mask is passed to the ripple
        // separately.
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, left, top, insetRight, insetBottom);
        RippleDrawable rippleDrawable2 = new RippleDrawable(convert, insetDrawable, outlineDrawable);
        rippleDrawable = rippleDrawable2;
        // Elevation and state are applied after the ripple is stored, because getShapeDrawable
        // reaches the face through rippleDrawable.
        button.setInternalBackground(rippleDrawable2);
        ShapeBackgroundDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.applyElevation(elevation);
            // Matching the button's current drawable state gives the new face the right pressed or
            // disabled colors at once.
            shapeDrawable.setState(button.getDrawableState());
        }
    }

    /**
     * Re-applies stroke width and colors to the existing layers without rebuilding. Does nothing
     * before createBackground, and updates the surface layer only when the face exists.
     */
    public final void updateTintColors() {
        int surfaceColor;
        ShapeBackgroundDrawable shapeDrawable = getShapeDrawable(false);
        ShapeBackgroundDrawable shapeDrawable2 = getShapeDrawable(true);
        if (shapeDrawable != null) {
            float width = strokeWidth;
            ColorStateList colorStateList = strokeColor;
            shapeDrawable.state.strokeWidth = width;
            shapeDrawable.invalidateSelf();
            ShapeBackgroundDrawable.State shapeState = shapeDrawable.state;
            if (shapeState.strokeColor != colorStateList) {
                shapeState.strokeColor = colorStateList;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }
            if (shapeDrawable2 != null) {
                float width2 = strokeWidth;
                surfaceColor = useSurfaceColor ? BaseView.getThemeColor(button, R.attr.colorSurface) : Color.TRANSPARENT;
                shapeDrawable2.state.strokeWidth = width2;
                shapeDrawable2.invalidateSelf();
                ColorStateList valueOf = ColorStateList.valueOf(surfaceColor);
                ShapeBackgroundDrawable.State shapeState2 = shapeDrawable2.state;
                if (shapeState2.strokeColor != valueOf) {
                    shapeState2.strokeColor = valueOf;
                    shapeDrawable2.onStateChange(shapeDrawable2.getState());
                }
            }
        }
    }

    /**
     * Changes the vertical insets and shifts padding by the same amount, so content keeps its
     * place inside the inset. Example: insetTop 6 to 10 with paddingTop 14 gives paddingTop 18.
     */
    public final void setInsets(int top, int bottom) {
        int paddingStart = ViewHelper.Padding.getStart(button);
        int paddingTop = button.getPaddingTop();
        int paddingEnd = ViewHelper.Padding.getEnd(button);
        int paddingBottom = button.getPaddingBottom();
        // The old values are read before the fields are overwritten, because the padding change is
        // computed from them.
        int oldTop = insetTop;
        int oldBottom = insetBottom;
        insetBottom = bottom;
        insetTop = top;
        // The background is rebuilt only while initialized is false, since the InsetDrawable keeps
        // the insets it was created with.
        if (!initialized) {
            createBackground();
        }
        ViewHelper.Padding.setRelative(button, paddingStart, paddingTop + top - oldTop, paddingEnd, paddingBottom + bottom - oldBottom);
    }

    /**
     * Stores the model for later builds and forwards it to each existing layer: the face, the
     * surface layer and the secondary shape.
     */
    public final void setShapeAppearance(ShapeModel shapeModel) {
        shapeAppearance = shapeModel;
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeModel);
        }
        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeModel);
        }
        if (getSecondaryShape() != null) {
            getSecondaryShape().setShapeAppearanceModel(shapeModel);
        }
    }

    /**
     * A RippleDrawable holds its content and then its mask, so with the two layers
     * createBackground builds this returns index 1, the mask; when a third layer is present, that
     * one is returned.
     */
    public final ShapeHolder getSecondaryShape() {
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        if (rippleDrawable.getNumberOfLayers() > 2) {
            return (ShapeHolder) rippleDrawable.getDrawable(2);
        }
        return (ShapeHolder) rippleDrawable.getDrawable(1);
    }
}

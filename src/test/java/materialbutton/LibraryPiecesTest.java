/*
 * Drives each app-side library piece the way its library would, against a MainActivity that
 * Robolectric creates and resumes afresh before every test, and checks the effect on real or stub
 * views. The button tests build a MaterialButtonHelper over a new MaterialButton and inspect the
 * drawable tree it installs. The other tests hand a listener or delegate its trigger and read back
 * view state: a FAB hide, a sheet action, a touch exploration change, an icon click or an
 * animation frame. Tests share only the activity field and the PRESSED constant, so they can run
 * in any order.
 */
package materialbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.WindowDecorActionBar;

import accessibility.TouchExplorationListener;

import app.animation.AnimationUpdateListener;
import app.ui.listeners.ClickActionHandler;

import bottomappbar.BottomAppBarFabListener;
import bottomsheet.BottomSheetDismissListener;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;
import com.pola.videollamada.batman.MainActivity;
import com.pola.videollamada.batman.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shape.ShapeBackgroundDrawable;
import shape.ShapeModel;

import textfield.IconDelegate;
import textfield.TouchExplorationCallback;

import themeoverlay.MaterialThemeOverlay;

import wrapper.ThemeContextWrapper;

/** The library pieces, each driven as its library would drive it, in a started activity. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * Used both as the tint's pressed spec and as the state pushed into the face drawable, so the
     * two always match.
     */
    private static final int[] PRESSED = {android.R.attr.state_pressed};

    private Activity activity;

    @Before
    public void startActivity() {
        // setup() takes the activity through create, start and resume, so views built on it see
        // the app's theme and resources.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Each call builds a fresh helper, since createBackground and setInsets leave drawables on it;
     * useSurfaceColor picks whether the stroke layer draws the theme's surface colour.
     */
    private MaterialButtonHelper helper(boolean useSurfaceColor) {
        MaterialButtonHelper helper = new MaterialButtonHelper(new MaterialButton(activity, null), new ShapeModel(8));
        // ColorStateList takes the first spec a state matches, and the empty spec matches every
        // state, so the pressed spec must come first: pressed gives RED, and anything else gives
        // BLUE.
        helper.backgroundTint = new ColorStateList(new int[][] {PRESSED, {}}, new int[] {Color.RED, Color.BLUE});
        helper.strokeColor = ColorStateList.valueOf(Color.GREEN);
        helper.strokeWidth = 3;
        helper.useSurfaceColor = useSurfaceColor;
        return helper;
    }

    @Test
    public void buttonBackgroundLayersTintAndStroke() {
        MaterialButtonHelper helper = helper(true);
        helper.createBackground();
        // createBackground installs the ripple as the button's background, and the helper keeps
        // that same object in rippleDrawable.
        RippleDrawable ripple = (RippleDrawable) helper.button.getBackground();
        assertSame(helper.rippleDrawable, ripple);
        // The ripple's content is its layer 0, an InsetDrawable around a LayerDrawable. That
        // LayerDrawable's layer 0 is the stroke layer, drawn under the face at layer 1.
        LayerDrawable layers = (LayerDrawable) ((InsetDrawable) ripple.getDrawable(0)).getDrawable();
        ShapeBackgroundDrawable face = helper.getShapeDrawable(false);
        ShapeBackgroundDrawable strokeLayer = helper.getShapeDrawable(true);
        assertSame(face, layers.getDrawable(1));
        assertSame(strokeLayer, layers.getDrawable(0));
        // The outline shape the helper keeps is the one getSecondaryShape reports.
        assertSame(helper.outlineDrawable, helper.getSecondaryShape());

        assertEquals(Color.BLUE, face.getFillColor());
        // setState returns true only when the new state changes what the drawable shows; here the
        // fill moves from BLUE to RED.
        assertTrue(face.setState(PRESSED));
        assertEquals(Color.RED, face.getFillColor());
        assertEquals(Color.GREEN, face.getStrokeColor());
        assertEquals(3f, face.state.strokeWidth, 0f);
        // The stroke layer has no fill (0 is transparent) and, with useSurfaceColor on, strokes in
        // the theme's surface colour.
        assertEquals(0, strokeLayer.getFillColor());
        assertEquals(activity.getColor(R.color.surface), strokeLayer.getStrokeColor());

        helper.useSurfaceColor = false;
        helper.strokeColor = ColorStateList.valueOf(Color.BLACK);
        helper.strokeWidth = 5;
        // updateTintColors re-applies the fields to the drawables already built, so face is still
        // the object read above. With useSurfaceColor off, the stroke layer takes the new width 5
        // but its stroke colour becomes 0.
        helper.updateTintColors();
        assertEquals(Color.BLACK, face.getStrokeColor());
        assertEquals(5f, strokeLayer.state.strokeWidth, 0f);
        assertEquals(0, strokeLayer.getStrokeColor());
    }

    @Test
    public void insetsShiftPaddingAndShapeReachesEveryLayer() {
        MaterialButtonHelper helper = helper(false);
        ShapeModel kept = new ShapeModel(4);
        // The shape is set before this test builds any background; the check below shows it is
        // still in use once setInsets has run.
        helper.setShapeAppearance(kept);
        helper.button.setPadding(0, 12, 0, 0);
        helper.insetTop = 6;
        // Padding shifts by the change in top inset: 12 + (10 - 6) = 16.
        helper.setInsets(10, 0);
        assertEquals(16, helper.button.getPaddingTop());
        Rect insets = new Rect();
        // The InsetDrawable reports its top inset as padding, here the new 10 rather than the old
        // 6.
        helper.rippleDrawable.getDrawable(0).getPadding(insets);
        assertEquals(10, insets.top);
        assertSame(kept, helper.getShapeDrawable(false).getShapeAppearanceModel());

        ShapeModel rounder = new ShapeModel(20);
        // A later shape must reach all three drawables that draw it: the face, the stroke layer
        // and the outline.
        helper.setShapeAppearance(rounder);
        assertSame(rounder, helper.getShapeDrawable(false).getShapeAppearanceModel());
        assertSame(rounder, helper.getShapeDrawable(true).getShapeAppearanceModel());
        assertSame(rounder, helper.outlineDrawable.getShapeAppearanceModel());
    }

    @Test
    public void themeOverlayWrapsOnceAndAppliesTheTheme() {
        // With null attributes there is no overlay to apply, and wrap hands back the very same
        // context.
        assertSame(activity, MaterialThemeOverlay.wrap(activity, null, 0, 0));
        AttributeSet overlay = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/AppTheme")
                .addAttribute(R.attr.theme, "@android:style/Theme.Material").build();
        Context wrapped = MaterialThemeOverlay.wrap(activity, overlay, 0, 0);
        // The wrapper records the overlay style it applied.
        assertEquals(R.style.AppTheme, ((ThemeContextWrapper) wrapped).themeResource);
        // With the app's theme attribute naming the dark Theme.Material, the result resolves
        // isLightTheme to false.
        assertFalse(isLight(wrapped));
        // Wrapping an already wrapped context returns it as is, so the overlay is not applied
        // twice.
        assertSame(wrapped, MaterialThemeOverlay.wrap(wrapped, overlay, 0, 0));
        AttributeSet platformTheme = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/AppTheme")
                .addAttribute(android.R.attr.theme, "@android:style/Theme.Material.Light")
                .addAttribute(R.attr.theme, "@android:style/Theme.Material").build();
        // When android:theme is also given, it wins over the app's theme attribute, so the light
        // platform theme shows through.
        assertTrue(isLight(MaterialThemeOverlay.wrap(activity, platformTheme, 0, 0)));
    }

    private static boolean isLight(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.isLightTheme, value, true);
        // With resolveRefs true the attribute is followed to its boolean, whose data is nonzero
        // for true.
        return value.data != 0;
    }

    @Test
    public void fabMovesForBarModeAndShows() {
        BottomAppBar bar = new BottomAppBar(activity, null);
        // The bar is exactly 600 px wide (height spec 0 is UNSPECIFIED), so the stub's end-mode
        // translation is 300 minus the 16 dp margin in pixels.
        bar.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), 0);
        FloatingActionButton fab = new FloatingActionButton(activity, null);
        // The FAB starts hidden, as it would be after a hide, so the check below shows that the
        // listener makes it visible again.
        fab.setVisibility(View.GONE);
        // Mode 1 is end alignment: once the FAB has hidden, the listener moves it to the bar's end
        // position and shows it.
        new BottomAppBarFabListener(bar, 1).onHidden(fab);
        assertEquals(bar.getFabTranslationX(1), fab.getTranslationX(), 0f);
        assertNotEquals(0f, fab.getTranslationX(), 0f);
        assertEquals(View.VISIBLE, fab.getVisibility());
        // Mode 0, centre, brings the translation back to 0.
        new BottomAppBarFabListener(bar, 0).onHidden(fab);
        assertEquals(0f, fab.getTranslationX(), 0f);
    }

    @Test
    public void bottomSheetActionSetsState() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        // perform reports the action handled and moves the sheet to state 5; the behavior starts
        // at 4, so the change comes from the listener.
        assertTrue(new BottomSheetDismissListener(behavior, 5).perform(new View(activity)));
        assertEquals(5, behavior.getState());
    }

    @Test
    public void endIconImportanceFollowsTouchExploration() {
        AccessibilityManager manager = activity.getSystemService(AccessibilityManager.class);
        EditText plain = new EditText(activity);
        // Input type 0 gives a field that takes no text input, unlike the editable one below.
        plain.setInputType(0);
        View plainIcon = new View(activity);
        EditText editable = new EditText(activity);
        editable.setInputType(InputType.TYPE_CLASS_TEXT);
        View editableIcon = new View(activity);
        // host is kept so that two listeners built around it can be compared at the end.
        TouchExplorationCallback host = new TouchExplorationCallback(new IconDelegate(plain, plainIcon));
        manager.addTouchExplorationStateChangeListener(new TouchExplorationListener(host));
        manager.addTouchExplorationStateChangeListener(new TouchExplorationListener(
                new TouchExplorationCallback(new IconDelegate(editable, editableIcon))));

        // The Robolectric shadow calls the registered listeners when this setting changes.
        shadowOf(manager).setTouchExplorationEnabled(true);
        // On the non-editable field the end icon is hidden from accessibility while touch
        // exploration is on, and made important again when it is off. The editable field's icon
        // stays at the default AUTO throughout.
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, plainIcon.getImportantForAccessibility());
        shadowOf(manager).setTouchExplorationEnabled(false);
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, plainIcon.getImportantForAccessibility());
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, editableIcon.getImportantForAccessibility());

        // Listeners around the same host are equal and have equal hash codes, so a new one matches
        // one already registered, for instance when removing it.
        assertEquals(new TouchExplorationListener(host), new TouchExplorationListener(host));
        assertEquals(new TouchExplorationListener(host).hashCode(), new TouchExplorationListener(host).hashCode());
    }

    @Test
    public void endIconsClearTextAndToggleMaskingKeepingCursor() {
        EditText field = new EditText(activity);
        View icon = new View(activity);
        field.setText("secret");
        // Action 1 runs the clear-text delegate: the text is emptied and, with nothing left, the
        // icon goes.
        new ClickActionHandler(1, new ClearTextEndIconDelegate(field, icon)).onClick(icon);
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, icon.getVisibility());

        field.setText("secret");
        // The cursor is placed at 3 so that each toggle can be checked to keep it.
        field.setSelection(3);
        PasswordToggleEndIconDelegate toggle = new PasswordToggleEndIconDelegate(field, icon);
        // Action 2 toggles masking: the unmasked field becomes masked, and the icon loses its
        // activated state.
        new ClickActionHandler(2, toggle).onClick(icon);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(icon.isActivated());
        assertEquals(3, field.getSelectionEnd());
        // A second click unmasks the field (no transformation) and activates the icon, still
        // keeping the cursor at 3.
        new ClickActionHandler(2, toggle).onClick(icon);
        assertEquals(null, field.getTransformationMethod());
        assertTrue(icon.isActivated());
        assertEquals(3, field.getSelectionEnd());
    }

    @Test
    public void actionBarAnimationRedrawsContainerParent() {
        FrameLayout parent = new FrameLayout(activity);
        WindowDecorActionBar bar = new WindowDecorActionBar();
        bar.mContainerView = new View(activity);
        parent.addView(bar.mContainerView);
        // This clears any invalidation from adding the child, so only the animation update can set
        // the flag.
        shadowOf(parent).clearWasInvalidated();
        // Action 0 answers an animation frame by invalidating the parent of the bar's container
        // view.
        new AnimationUpdateListener(bar, activity, 0).onAnimationUpdate(ValueAnimator.ofInt(0, 1));
        assertTrue(shadowOf(parent).wasInvalidated());
    }
}

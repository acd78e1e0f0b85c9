/*
 * A single method that takes a new shape appearance model; ShapeBackgroundDrawable stores the
 * model and redraws.
 */
package shape;

public interface ShapeHolder {
    void setShapeAppearanceModel(ShapeModel shapeModel);
}

/*
 * An immutable holder of one corner radius, which ShapeBackgroundDrawable reads when it draws.
 */
package shape;

/** A shape appearance: the size in px that the corners are rounded by. */
public final class ShapeModel {
    public final float cornerSize;

    public ShapeModel(float cornerSize) {
        this.cornerSize = cornerSize;
    }
}

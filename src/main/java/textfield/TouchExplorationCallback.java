/*
 * A TouchExplorationHandler that only keeps the IconDelegate it was built with, in a public final
 * field.
 */
package textfield;

import accessibility.TouchExplorationHandler;

public final class TouchExplorationCallback implements TouchExplorationHandler {
    public final IconDelegate delegate;

    public TouchExplorationCallback(IconDelegate delegate) {
        this.delegate = delegate;
    }
}

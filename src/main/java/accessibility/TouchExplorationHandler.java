package accessibility;

/** The owner of a TouchExplorationListener. */
public interface TouchExplorationHandler {
}

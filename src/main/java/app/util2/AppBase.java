/*
 * An empty class that adds no members to its parent Base.
 */
package app.util2;

public class AppBase extends Base {
}

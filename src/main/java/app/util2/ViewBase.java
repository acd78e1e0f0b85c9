/*
 * An empty subclass that adds no members to its parent class.
 */
package app.util2;

import a3.f_2;

public class ViewBase extends f_2 {
}

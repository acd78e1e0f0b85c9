package app.util2;

/** The root of the utility classes; it declares no members. */
public class Base {
}

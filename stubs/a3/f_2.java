// Stand-in for the library superclass of app.util2.ViewBase, which no registry here serves; no
// member of it is used.
package a3;

public class f_2 {
}

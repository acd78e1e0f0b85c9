// Stand-in for the library's lazy initializer type, which no registry here serves: an
// Initializer that its caller supplies.
package androidx.lifecycle;

import functions.Initializer;

public interface x_2$a<T> extends Initializer<T> {
}

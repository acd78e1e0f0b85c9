// Stand-in for the material library's FloatingActionButton (obfuscated member names kept as the
// app calls them), which no registry here serves: an ImageButton that shows itself and then tells
// its visibility listener.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the button, then calls listener.b(). */
    public void k(a_2 listener, boolean fromUser) {
        setVisibility(VISIBLE);
        if (listener != null) {
            listener.b();
        }
    }

    /** Visibility listener: a() once the button has hidden, b() once it has shown. */
    public abstract static class a_2 {
        public void a(FloatingActionButton button) {
        }

        public void b() {
        }
    }
}

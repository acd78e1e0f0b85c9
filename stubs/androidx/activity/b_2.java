// Stand-in for a library Runnable that no registry here serves, over (case, argument): case 7
// takes the call screen's CallBinding and clears the placeholder background of its VideoView so
// that the started video shows.
package androidx.activity;

import databinding.CallBinding;

public final class b_2 implements Runnable {
    public final int kind;
    public final Object argument;

    public b_2(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                ((CallBinding) argument).videoView.setBackground(null);
                return;
            default:
                return;
        }
    }
}

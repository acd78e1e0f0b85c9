// Stand-in for the animator update listener of the support library's action bar (obfuscated
// names kept as the app uses them), which no registry here serves: it holds its bar.
package d;

public class v_2$c {
    public final v_2 this$0;

    public v_2$c(v_2 bar) {
        this.this$0 = bar;
    }
}

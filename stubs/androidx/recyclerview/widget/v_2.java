// Stands in for the state of RecyclerView's FastScroller (androidx.recyclerview.widget.FastScroller, whose fields
// are package-private and renamed in the recovered build) that PhotoScrollListener2 kind 2 updates on each scroll;
// the app never builds one, the real FastScroller keeps its own.
package androidx.recyclerview.widget;

public class v_2 {
    /** The list the scroller belongs to. */
    public RecyclerView s;
    /** The list's height and width, and the smallest size that gets a scroll bar. */
    public int r, q, a;
    /** A vertical / horizontal bar is needed. */
    public boolean t, u;
    /** Thumb centre and length, vertical (l, k) and horizontal (o, n). */
    public int l, k, o, n;
    /** 0 hidden, 1 visible, 2 dragging. */
    public int v;

    public void f(int state) {
        // Only stores it; FastScroller's state setter also shows, redraws and schedules hiding.
        v = state;
    }
}

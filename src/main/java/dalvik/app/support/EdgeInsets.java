/*
 * Mutable holder for four integer edges. The constructor takes them in left, top, right, bottom
 * order, which differs from the order the fields are declared in.
 */
package dalvik.app.support;

public class EdgeInsets {
    public int bottom;
    public int left;
    public int right;
    public int top;

    public EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

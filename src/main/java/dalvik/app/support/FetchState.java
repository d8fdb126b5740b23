/*
 * Five named fetch states; the enum carries no fields or behaviour.
 */
package dalvik.app.support;

public enum FetchState {
    MINIMAL,
    MAXIMAL,
    REMOVED,
    FIXED,
    FAILED;

    // <editor-fold defaultstate="collapsed" desc="Constructor">
    FetchState() {
    }
    // </editor-fold>
}

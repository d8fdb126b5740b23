/*
 * Holds one FetchResult in a final field set at construction.
 */
package dalvik.app.support;

public class ResultWrapper {
    public final FetchResult result;

    public ResultWrapper(FetchResult result) {
        this.result = result;
    }
}

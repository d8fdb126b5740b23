/*
 * Pairs a Task3 of ResultData with a transformer mapping ResultData to ResultData.
 */
package dalvik.app.support;

public class TransformHolder {

    public final Task3<ResultData> source;

    public final ResultTransformer<ResultData, ResultData> transformer;

    public TransformHolder(Task3<ResultData> task3, ResultTransformer<ResultData, ResultData> transformer) {
        this.source = task3;
        this.transformer = transformer;
    }
}

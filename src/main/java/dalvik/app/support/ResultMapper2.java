/*
 * A function that casts its input to Result and returns the value stored under the source
 * operator's key.
 */
package dalvik.app.support;

public class ResultMapper2 implements Function {
    public final PipelineOperator source;

    public ResultMapper2(PipelineOperator source) {
        this.source = source;
    }

    @Override
    public Object apply(Object input) {
        return ((Result) input).getValue(this.source.key);
    }
}

/*
 * Transformer that groups upstream ResultData items by a key that AddressExtractor computes. The
 * items themselves stay unchanged, because the identity mapper is used for values. Each group is
 * then flat-mapped through ResultMapper2, and the results are merged with no limit on concurrency.
 */
package dalvik.app.support;

import java.util.Objects;

public final class PipelineOperator implements Transformer<ResultData, ResultData> {
  public final Transformer transformer;
  @Override
  public Source2 apply(Observable<ResultData> upstream) {
    AddressExtractor keySelector = new AddressExtractor(this);
    Objects.requireNonNull(upstream);
    ValueMapper valueSelector = Mappers.IDENTITY;
    int bufferSize = BufferDefaults.BUFFER_SIZE;
    // The buffer size is checked before the grouping stage is built, so a non-positive default
    // fails here.
    ArgumentChecks.verifyPositive(bufferSize, "bufferSize");
    // Group the upstream items, then merge the mapped groups without a concurrency limit
    return new GroupingObservable<>(upstream, keySelector, valueSelector, bufferSize, false)
        .flatMapWith(new ResultMapper2(this), false, Integer.MAX_VALUE);
  }

  public PipelineOperator(Transformer transformer) {
    this.transformer = transformer;
  }
}

/*
 * Shared singleton Callback whose accept discards whatever object it receives.
 */
package dalvik.app.support;

public final class NoOpErrorConsumer2 implements Callback {
	public static final NoOpErrorConsumer2 INSTANCE = new NoOpErrorConsumer2();

	@Override
	public final void accept(Object throwable) {
	}
}

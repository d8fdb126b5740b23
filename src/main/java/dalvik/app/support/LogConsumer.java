/*
 * Casts each accepted value to BleScanResult and logs it through Logger3, initializing the logger
 * on every call.
 */
package dalvik.app.support;

public
class LogConsumer implements ValueConsumer {

	public LogConsumer(ServiceOwner owner) {
	}

	@Override
	public void accept( Object o ) {
		BleScanResult result = (BleScanResult) o;

		Logger3.init();
		Logger3.log("%s", result );

	}
}

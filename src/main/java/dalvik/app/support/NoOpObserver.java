/*
 * Ignores start, stop, pause and resume callbacks from a Lifecycle by giving each an empty body.
 */
package dalvik.app.support;

public class NoOpObserver implements Lifecycle.Observer {
    @Override
    public void onStart(Lifecycle lifecycle) {

    }

    @Override
    public void onStop(Lifecycle lifecycle) {

    }

    @Override
    public void onPause(Lifecycle lifecycle) {

    }

    @Override
    public void onResume(Lifecycle lifecycle) {

    }
}

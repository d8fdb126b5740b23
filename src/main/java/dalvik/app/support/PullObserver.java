package dalvik.app.support;

/** Told how pairing goes: pressButton while the scooter waits for its button, paired once it is; neither when it failed. */
public interface PullObserver {
    void update(boolean pressButton, boolean paired);
}

package dalvik.app.support;

/**
 * Clears the busy flag of the owner's state.
 */
public class ClearFlagTask implements CharacteristicTask {

    public final Connector owner;

    public ClearFlagTask(Connector owner) {

        this.owner = owner;
    }

    @Override
    public void run() {

        // Sets the owner's busy flag to false; owner must be non-null.
        owner.state.busy.set(false);
    }
}

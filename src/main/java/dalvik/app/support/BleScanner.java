package dalvik.app.support;

import android.bluetooth.le.ScanCallback;

public class BleScanner implements ScanSetupBuilder {

    public final BluetoothAdapterHolder scanner;
    public final FilterMatcher filterMatcher;
    public final TimeoutTransformers callbackEmulator;
    public final ScanScheduler scheduler;

    public BleScanner(BluetoothAdapterHolder scanner,
               FilterMatcher filterMatcher,
               TimeoutTransformers callbackEmulator,
               ScanScheduler scheduler) {
        this.scanner = scanner;
        this.filterMatcher = filterMatcher;
        this.callbackEmulator = callbackEmulator;
        this.scheduler = scheduler;
    }

    @Override
    public ScanSetup create (ScanSettings settings, DeviceFilter... deviceFilters) {
        // Stays true when deviceFilters is empty or every filter equals DeviceFilter.EMPTY.
        boolean isEmpty = true;
        for (DeviceFilter deviceFilter : deviceFilters) {
            isEmpty &= deviceFilter.equals(DeviceFilter.EMPTY);
        }
        boolean hasFilters = !isEmpty;
        ScanSettings correctedSettings = settings;
        // A callback type other than 1 with no real filters is emulated: the transformer for the
        // requested type filters the results, and the scan itself runs with callback type 1.
        boolean callbackEmulationRequired = settings.callbackType != 1 && !hasFilters;
        ScanResultTransformer scanSettingsTransformer = ScanTransformers.DEFAULT;
        if (callbackEmulationRequired) {
            BleLog.log("ScanSettings.callbackType != CALLBACK_TYPE_ALL_MATCHES but no (or only empty) filters are specified. Falling back to callbackType emulation.");
            scanSettingsTransformer = callbackEmulator.selectTransformer(settings.callbackType);
            // All other settings are kept; only the callback type is replaced with 1.
            correctedSettings = new ScanSettings(1, settings.matchMode, settings.reportDelay, settings.scanMode, settings.phy, settings.legacy);
        }
        return new ScanSetup(new ScanOperation(scanner, filterMatcher, scheduler, correctedSettings, new ScanResultConverter(), deviceFilters), scanSettingsTransformer);
    }

    /** Stops the LE scan that reports to the callback; a disabled adapter has none to stop. */
    public void stopScan(BluetoothAdapterHolder owner, Object callback) {
        if (owner.isBluetoothEnabled()) {
            owner.adapter.getBluetoothLeScanner().stopScan((ScanCallback) callback);
        }
    }
}

/*
 * Watches scan results for the connected scooter and ends scanning the first time its
 * state-of-charge byte changes between two advertisements. Each call keeps only devices whose
 * address matches, reads byte 4 of their service data, and compares it with the byte from the
 * previous matching device held in the shared Ref. It then stores the current device there. The
 * shared StopFlag lets the teardown run once: removing the observer, disposing the scan, stopping
 * the scanner and resetting the manager.
 */
package app.selrovo.m365tools;

import dalvik.app.support.BleDeviceContainer;
import dalvik.app.support.Disposable2;
import dalvik.app.support.Listener;
import dalvik.app.support.Preconditions;
import dalvik.app.support.Ref;
import dalvik.app.support.ScooterManager;
import dalvik.app.support.ScooterUtilsKt;
import dalvik.app.support.StopFlag;
import dalvik.app.support.StringLookup;

import java.util.ArrayList;
import java.util.List;

public final class TripSyncCallback implements Listener {

    /**
     * Holds the last matching device across calls, so a change can be detected even between
     * separate scan batches.
     */
    public final Ref<BleDeviceContainer> lastDevice;
    /**
     * Set once teardown has run; later changes are then ignored, while lastDevice keeps updating.
     */
    public final StopFlag stopFlag;
    public final ScooterInformationActivity activity;

    public TripSyncCallback(Ref<BleDeviceContainer> lastDevice, StopFlag stopFlag, ScooterInformationActivity activity) {
        this.lastDevice = lastDevice;
        this.stopFlag = stopFlag;
        this.activity = activity;
    }

    @Override
    public void onTripsLoaded(Object input) {
        // The listener receives an untyped payload that is cast to a list, and each element is
        // then cast to BleDeviceContainer.
        List<?> devices = (List<?>) input;
        Preconditions.checkNotNullParameter(devices, StringLookup.lookup(-8577565634247070749L));
        // Keep only the devices reported for the connected scooter address
        ArrayList<BleDeviceContainer> matching = new ArrayList<>();
        for (Object element : devices) {
            BleDeviceContainer it = (BleDeviceContainer) element;
            // Devices from other scooters are skipped so their readings never feed into the
            // comparison.
            if (Preconditions.areEqual(it.macAddress, ScooterManager.deviceAddress)) {
                matching.add(it);
            }
        }

        Ref<BleDeviceContainer> lastDevice = this.lastDevice;
        StopFlag stopFlag = this.stopFlag;
        ScooterInformationActivity activity = this.activity;
        for (BleDeviceContainer device : matching) {
            byte[] serviceData = device.serviceData;
            Object soc;
            // A missing payload or an unreadable byte falls back to a looked-up string, so soc
            // holds either a Byte or a String.
            if (serviceData == null) {
                soc = StringLookup.lookup(-8577565647131972637L);
            } else {
                soc = ScooterUtilsKt.byteOrNull(serviceData, 4);
                if (soc == null) {
                    soc = StringLookup.lookup(-8577565651426939933L);
                }
            }

            BleDeviceContainer previous = lastDevice.value;
            byte[] previousData;
            if (previous == null) {
                previousData = null;
            } else {
                previousData = previous.serviceData;
            }
            Object previousSoc;
            // With no earlier device or no readable byte, previousSoc takes the current value, so
            // the first advertisement never triggers teardown; for example, a previous byte of 57
            // and a current one of 58 differ and stop scanning, while 57 and 57 do not.
            if (previousData == null || (previousSoc = ScooterUtilsKt.byteOrNull(previousData, 4)) == null) {
                previousSoc = soc;
            }
            String message = previousSoc + " " + soc;

            // The state of charge changed since the last advertisement: stop listening once
            if (!Preconditions.areEqual(previousSoc, soc) && !stopFlag.value) {
                ScooterInformationActivity.Companion companion = ScooterInformationActivity.Companion;
                // Detaching this observer keeps later scan batches from calling this method again.
                activity.getViewModel().scanResults.removeObserver(this);
                Disposable2 disposable = activity.scanDisposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                stopFlag.value = true;
                StringLookup.lookup(-8577565655721907229L);
                activity.getViewModel().scanner.stop();
                ScooterManager.reset();
            }
            // Updated for every matching device, even after teardown, so the next comparison
            // always uses the newest advertisement.
            lastDevice.value = device;
        }
    }
}

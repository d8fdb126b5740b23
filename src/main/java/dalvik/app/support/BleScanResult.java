package dalvik.app.support;

import androidx.lifecycle.MutableLiveData;

/**
 * One scooter found by a scan, as the launcher's list shows it: its advertised name, its address
 * and the signal strength of its latest advertisement.
 */
public final class BleScanResult {
    public final MutableLiveData<String> name;
    public final MutableLiveData<String> address;
    public int rssi;

    public BleScanResult(String name, String address, int rssi) {
        this.name = new MutableLiveData<>(name);
        this.address = new MutableLiveData<>(address);
        this.rssi = rssi;
    }
}

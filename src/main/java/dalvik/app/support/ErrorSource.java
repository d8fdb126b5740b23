/*
 * Exposes a stream of BLE exceptions for callers to subscribe to.
 */
package dalvik.app.support;

import io.reactivex.Observable;

import com.polidea.rxandroidble2.exceptions.BleException;

public interface ErrorSource {
    // <editor-fold defaultstate="collapsed" desc="Interface">

    Observable<BleException> errors();
    // </editor-fold>
}

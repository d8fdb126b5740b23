/*
 * Observer that accepts a list, throws through the Kotlin non-null check if it is null, then walks
 * it without acting on any element.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import app.selrovo.m365tools.ScooterInformationActivity;

import java.util.List;

public final class ListConsumer implements Observer<Object> {
    public static final ListConsumer INSTANCE = new ListConsumer();

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        ScooterInformationActivity.Companion companion = ScooterInformationActivity.companion;
        // The check's message text comes from StringLookup, not from a literal.
        Intrinsics.checkNotNullParameter(list, StringLookup.lookup(-8577582638022595613L));
        // The elements are only cast; nothing else is done with them.
        for (BleDeviceContainer it : (Iterable<BleDeviceContainer>) list) {
        }
    }
}

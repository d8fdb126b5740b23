/*
 * A span that records nothing, shared through INSTANCE and built with SpanKind.INTERNAL and a null
 * second argument. Most overrides only hand each argument and its parameter name to
 * zzvo.O000OO0OO0OOO00OO000 and keep no state.
 */
package dalvik.app.support;

import com.google.android.gms.internal.firebase_auth_api.zzvo;

import java.util.Map;

public final class BlankSpan extends BaseSpan {
    public static final BlankSpan INSTANCE = new BlankSpan();

    public BlankSpan() {
        super(SpanKind.INTERNAL, null);
    }

    @Override
    public void setAttribute(String key, AttributeValue value) {
        zzvo.O000OO0OO0OOO00OO000(key, "key");
        zzvo.O000OO0OO0OOO00OO000(value, "value");
    }

    @Override
    public void setOptions(SamplingConfig options) {
        zzvo.O000OO0OO0OOO00OO000(options, "options");
    }

    @Override
    public void addMessageEvent(TransferEvent messageEvent) {
        zzvo.O000OO0OO0OOO00OO000(messageEvent, "messageEvent");
    }

    /**
     * Unlike the other overrides, the argument is not passed to zzvo.O000OO0OO0OOO00OO000 here.
     */
    @Override
    @Deprecated
    public void setStatus(NetworkStats status) {
    }

    @Override
    public String toString() {
        return "BlankSpan";
    }

    @Override
    public void addAttributes(Map<String, AttributeValue> attributes) {
        zzvo.O000OO0OO0OOO00OO000(attributes, "attributes");
    }

    public void addEvent(String description, Map<String, AttributeValue> attributes) {
        zzvo.O000OO0OO0OOO00OO000(description, "description");
        zzvo.O000OO0OO0OOO00OO000(attributes, "attributes");
    }
}

/*
 * ObjectEncoder whose encode throws an EncodingException every time it is called, naming the
 * runtime class of the value it was given. Any type that falls through to it therefore fails to
 * encode.
 */
package dalvik.app.support;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

/* Fallback encoder that rejects any type without a registered encoder. */
public final class UnknownTypeEncoder implements ObjectEncoder {
    /**
     * One shared instance serves every call, since the encoder keeps no fields.
     */
    public static final UnknownTypeEncoder INSTANCE = new UnknownTypeEncoder();

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        JsonDataEncoderBuilder.TimestampEncoder timestampEncoder = JsonDataEncoderBuilder.OO00O0O0O0000000000O;
        // The message uses getCanonicalName, which is null for anonymous and local classes. A null
        // obj throws NullPointerException here before any message is built.
        throw new EncodingException(PacketBuilder.withPrefix("Couldn't find encoder for type ").append(obj.getClass().getCanonicalName()).toString());
    }
}

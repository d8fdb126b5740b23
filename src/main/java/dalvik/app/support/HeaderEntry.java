package dalvik.app.support;

import com.google.android.gms.internal.firebase_auth_api.zzvo;

import java.io.Serializable;

public class HeaderEntry implements HeaderField, Cloneable, Serializable {

    public final String name;
    public final String value;

    public HeaderEntry(final String name, final String value) {
        zzvo.O0OOOO0000O0OO0O00O0(name, "Name");
        this.name = name;
        this.value = value;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        zzvo.O0OOOO0000O0OO0O00O0(this, "Header");

        final TextBuffer buffer;

        if (this instanceof BufferedHeaderField) {
            buffer = ((BufferedHeaderField) this).getBuffer();
        } else {
            buffer = new TextBuffer(64);
            final String headerName = this.getName();
            final String headerValue = this.getValue();
            final int length = headerName.length() + 2;
            buffer.ensureCapacity(headerValue != null ? length + headerValue.length() : length);
            buffer.append(headerName);
            buffer.append(": ");
            if (headerValue != null) {
                buffer.ensureCapacity(buffer.length + headerValue.length());
                // Line breaks and similar control characters in the value become spaces.
                for (int i = 0; i < headerValue.length(); ++i) {
                    char c = headerValue.charAt(i);
                    if (c == '\r' || c == '\n' || c == '\f' || c == '\u000b') {
                        c = ' ';
                    }
                    buffer.append(c);
                }
            }
        }
        return buffer.toString();
    }
}

/*
 * Immutable record of one message event: a direction, a message id, and uncompressed and
 * compressed sizes, read through the NetworkStats getters. The constructor ignores its version and
 * marker arguments. equals compares against any NetworkStats through those getters, and hashCode
 * mixes the same four values, so two equal NetworkEvent objects hash the same.
 */
package dalvik.app.support;

@Deprecated
public final class NetworkEvent extends NetworkStats {
    public final long compressedMessageSize;
    public final long messageId;
    public final NetworkStats.Direction type;
    public final long uncompressedMessageSize;

    public NetworkEvent(Version version, NetworkStats.Direction direction, long messageId, long uncompressedMessageSize, long compressedMessageSize, Object marker) {
        this.type = direction;
        this.messageId = messageId;
        this.uncompressedMessageSize = uncompressedMessageSize;
        this.compressedMessageSize = compressedMessageSize;
    }

    @Override // dalvik.app.support.NetworkStats
    public final NetworkStats.Direction getDirection() {
        return this.type;
    }

    /**
     * Getters map to fields as follows: getSentBytes gives messageId, getReceivedBytes the
     * compressed size and getDuration the uncompressed size. equals depends on this mapping.
     */
    @Override // dalvik.app.support.NetworkStats
    public final long getSentBytes() {
        return this.messageId;
    }

    @Override // dalvik.app.support.NetworkStats
    public final long getReceivedBytes() {
        return this.compressedMessageSize;
    }

    @Override // dalvik.app.support.NetworkStats
    public final long getDuration() {
        return this.uncompressedMessageSize;
    }

    @Override // dalvik.app.support.NetworkStats
    public final void reset() {
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetworkStats)) {
            return false;
        }
        NetworkStats networkStats = (NetworkStats) obj;
        networkStats.reset();
        // Compares through the other object's getters, so it can equal a different NetworkStats
        // subclass whose getters return the same four values.
        return this.type.equals(networkStats.getDirection()) && this.messageId == networkStats.getSentBytes() && this.uncompressedMessageSize == networkStats.getDuration() && this.compressedMessageSize == networkStats.getReceivedBytes();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each long is folded to 32 bits as v ^ (v >>> 32) and XORed into the running value, which
        // is then multiplied by 1000003. This is done in the order type, id, uncompressed size,
        // compressed size.
        long hash = (0xd5009d89 ^ this.type.hashCode()) * 1000003;
        long id = this.messageId;
        long uncompressed = this.uncompressedMessageSize;
        long compressed = this.compressedMessageSize;
        return (int) ((int) ((int) (hash ^ (id ^ id >>> 32)) * 1000003 ^ (uncompressed ^ uncompressed >>> 32)) * 1000003 ^ (compressed ^ compressed >>> 32));
    }

    public final String toString() {
        // The kernelTimestamp entry always prints as null.
        return "NetworkEvent{kernelTimestamp=" + ((Object) null) + ", type=" + this.type + ", messageId=" + this.messageId + ", uncompressedMessageSize=" + this.uncompressedMessageSize + ", compressedMessageSize=" + this.compressedMessageSize + "}";
    }
}

/*
 * A mutable holder of header values with no logic of its own. Every field starts as null or zero,
 * except reserved, which starts as a fresh array of 15 zeroed shorts, and comment, which is
 * non-null from the start.
 */
package dalvik.app.support;

import java.util.Date;

public class FileHeader {
    public String name;
    public String comment = "";
    public short modTime;
    public short modDate;
    public Date timestamp;
    public short uncompressedSize;
    public short compressedSize;
    public short checksum;
    public short compression;
    public short versionNeeded;
    public short versionMadeBy;
    public short flags;
    public short extraLength;
    public short[] reserved = new short[15];

}

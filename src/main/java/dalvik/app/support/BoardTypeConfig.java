package dalvik.app.support;

public final class BoardTypeConfig {
    public final BoardKind type;

    /**
     * The arrays are only passed to the null checks; only type is kept.
     */
    public BoardTypeConfig(BoardKind type, int[] startVersions, Channel2[] boardTypes) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(startVersions, "startVersions");
        Intrinsics.checkNotNullParameter(boardTypes, "boardTypes");
        this.type = type;
    }

    // Bits of defaultsMask select the default start versions and board types
    public BoardTypeConfig(BoardKind type, int[] startVersions, Channel2[] boardTypes, int defaultsMask) {
        // When bit 4 is clear, the given boardTypes are passed on.
        this(type, (defaultsMask & 2) != 0 ? new int[]{0} : startVersions, (defaultsMask & 4) != 0 ? new Channel2[]{Channel2.CTL} : boardTypes);
    }
}

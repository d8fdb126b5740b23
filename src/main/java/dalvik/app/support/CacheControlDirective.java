package dalvik.app.support;

// Cache control directives as bit flags
public enum CacheControlDirective {
    NO_CACHE(1),
    NO_STORE(2);

    // Instance constructor
    CacheControlDirective(int v) {
        this.value = v;
    }

    // Method to check if the 'no-cache' flag is clear
    public static boolean isNoCacheFlagClear(int val) {
        // Tests bit 0, the same bit as NO_CACHE. For example, 2 gives true and 3 gives false.
        return (val & 1) == 0; // bitmask to check if the 'no-cache' flag is clear
    }

    // Field to store the value of the enumeration instance
    public final int value;

}

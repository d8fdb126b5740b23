// Stand-in for the licensing library's Base64 helper (PiracyChecker's licensing code, not served
// here). Decodes standard Base64, skipping whitespace; any other bad input throws.
package com.github.javiersantos.licensing.util;

public class Base64 {
    public static byte[] decode(String s) throws Base64DecoderException {
        if (s == null) {
            throw new Base64DecoderException("null input");
        }
        try {
            return java.util.Base64.getDecoder().decode(s.replaceAll("\\s", ""));
        } catch (IllegalArgumentException ex) {
            throw new Base64DecoderException(ex.getMessage());
        }
    }
}

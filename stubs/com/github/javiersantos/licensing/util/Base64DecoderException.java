// Stand-in for the licensing library's Base64DecoderException (PiracyChecker's licensing code,
// not served here): thrown for input that is not valid Base64.
package com.github.javiersantos.licensing.util;

public class Base64DecoderException extends Exception {
    public Base64DecoderException(String message) {
        super(message);
    }
}

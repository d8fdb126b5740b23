package com.github.javiersantos.licensing;

/**
 * Decides on access from the server responses that LibraryValidator hands it (2954, 435 or 3144,
 * with the verified response data or null).
 */
public interface Policy {
    void processServerResponse(int response, ResponseData rawData);

    boolean allowAccess();
}

package com.github.javiersantos.licensing;

/** Receives the outcome of a licence check from LibraryValidator. */
public interface LibraryCheckerCallback {
    void allow();

    void dontAllow();

    void applicationError(int errorCode);
}

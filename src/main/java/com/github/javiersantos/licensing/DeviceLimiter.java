package com.github.javiersantos.licensing;

/**
 * Limits the devices per user. LibraryValidator keeps one but never asks it: licensed responses go
 * straight to the policy.
 */
public interface DeviceLimiter {
}

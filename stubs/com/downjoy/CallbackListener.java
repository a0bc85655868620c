// Part of the stand-in for the Downjoy sign-in and payment SDK (see Downjoy).
package com.downjoy;

public interface CallbackListener<T> {
    /** status: 2000 success, 2001 error, 2002 cancel. */
    void callback(int status, T data);
}

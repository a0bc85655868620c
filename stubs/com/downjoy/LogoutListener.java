// Part of the stand-in for the Downjoy sign-in and payment SDK (see Downjoy).
package com.downjoy;

public interface LogoutListener {
    void onLogoutSuccess();

    void onLogoutError(String msg);
}

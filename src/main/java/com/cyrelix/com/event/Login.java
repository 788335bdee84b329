/*
 * Wraps a single public boolean flag passed to the constructor.
 */
package com.cyrelix.com.event;

public class Login {

    public boolean login;

    public Login(boolean login) {
        this.login = login;
    }
}

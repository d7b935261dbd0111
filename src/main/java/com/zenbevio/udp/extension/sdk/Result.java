/*
 * Immutable outcome handed to failure callbacks: an integer code plus a message, which the
 * one-argument constructor leaves null.
 */
package com.zenbevio.udp.extension.sdk;

public class Result {

    private final int code;
    private final String message;

    public Result(int code) {
        this(code, null);
    }

    public Result(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

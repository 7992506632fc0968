/*
 * Carries the message of an abort-transaction answer, which callers read with getMessage and can
 * replace with setMessage.
 */
package com.zenrovex.indiasdk.model;

/**
 * The answer to an abort-transaction request.
 */
public class CCAbortTransResp {
    private int status;
    private String message;

    public CCAbortTransResp() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

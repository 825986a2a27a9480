/*
 * Holds the status, error code and message that every server reply carries, each with a plain
 * getter and setter. An int field that is never set stays 0, which counts as success under the
 * status rule.
 */
package cn.quametor.pbteacher.base;

/**
 * Common part of every server reply. A status of zero or above means success; otherwise
 * error_code says why (MyUtils.getErrorMsg turns it into text).
 */
public class BaseBean {
    private int status;
    private int error_code;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

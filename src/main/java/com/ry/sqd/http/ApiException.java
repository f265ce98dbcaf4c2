package com.ry.sqd.http;

/**
 * 接口返回的业务错误（code 不为 0）
 */
public class ApiException extends RuntimeException {

    private int code;

    private String codeStr;

    private String time;

    private String url;

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, String codeStr, int code, String time) {
        super(message);
        this.codeStr = codeStr;
        this.code = code;
        this.time = time;
    }

    public ApiException(String message, int code, String time, String url) {
        super(message);
        this.code = code;
        this.time = time;
        this.url = url;
    }

    public ApiException(String message, int code, String time) {
        super(message);
        this.code = code;
        this.time = time;
    }

    public int getCode() {
        return code;
    }

    public String getCodeStr() {
        return codeStr;
    }

    public String getUrl() {
        return url;
    }
}

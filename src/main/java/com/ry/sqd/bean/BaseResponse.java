package com.ry.sqd.bean;

/**
 * 接口统一返回：code 为 "0" 表示成功
 */
public class BaseResponse<T> {

    private String code;

    private String message;

    private String time;

    private String url;

    public T data;

    public boolean success() {
        return "0".equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    public T getData() {
        return data;
    }
}

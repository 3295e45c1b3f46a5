package com.obraren.tool.network.core;

/** The servers' answer wrapper: a code, a message and the data. */
public class ResponseBean<T> {
    public int code;
    public String msg;
    public T data;
}

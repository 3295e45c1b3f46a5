/*
 * Chained configuration calls: each method forwards its argument to the object returned by
 * oOo0000.OooOo0() and returns this, so calls can be chained.
 */
package com.jeremyliao.liveeventbus.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jeremyliao.liveeventbus.utils.AppUtils;

import unnamed.ObserverFactory;

public class O0o0ooo {

    /**
     * It has a return type, so it is an ordinary method, not a constructor.
     */
    public O0o0ooo O0o0ooo(boolean enable) {
        oOo0000.OooOo0().ooooOO(enable);
        return this;
    }

    public O0o0ooo OooOoO(boolean enable) {
        oOo0000.OooOo0().oOO0oOOO(enable);
        return this;
    }

    /**
     * Passes the context to AppUtils.O000O0 before the no-argument call.
     */
    public O0o0ooo o0O0ooO0(Context context) {
        AppUtils.O000O0(context);
        oOo0000.OooOo0().oOOooo00();
        return this;
    }

    public O0o0ooo oOo0000(boolean autoClear) {
        oOo0000.OooOo0().oo0Ooo0o(autoClear);
        return this;
    }
    public O0o0ooo oo00OOO(@NonNull ObserverFactory factory) {
        oOo0000.OooOo0().oo000oO0(factory);
        return this;
    }
}

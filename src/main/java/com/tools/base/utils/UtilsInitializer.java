package com.tools.base.utils;

import com.blankj.utilcode.util.Utils;

import unnamed.AppContextHolder;

/** Starts the utility library (blankj's Utils) with the application that AppContextHolder holds. */
public class UtilsInitializer {

    public void init() {
        Utils.init(AppContextHolder.getInstance().getApplication());
    }
}

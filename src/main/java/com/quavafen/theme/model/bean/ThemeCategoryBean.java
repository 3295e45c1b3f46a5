package com.quavafen.theme.model.bean;

import java.io.Serializable;

/** One theme category: its id and name, and whether its label is the checked one. */
public class ThemeCategoryBean implements Serializable {

    private int id;
    private String name;
    private boolean check;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

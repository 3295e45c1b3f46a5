package com.test.rommatch.entity;

/** One permission of the ROM's repair list: its rule id, its name and whether it is on now. */
public class AutoPermission {

    private final int id;
    private final String name;
    private boolean granted;

    public AutoPermission(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isGranted() {
        return granted;
    }

    public void setGranted(boolean granted) {
        this.granted = granted;
    }
}

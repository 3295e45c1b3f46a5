package com.quavafen.callmodule.data.model;

import androidx.annotation.Keep;

@Keep
public class PermissionItemInfo {

  private int resId;

  private String name;/*名称*/

  private int permissionId;/*permission id*/

  private boolean granted;/*是否拥有*/

  public String getName() {
    return name;
  }

  public int getPermissionId() {
    return permissionId;
  }

  public int getResId() {
    return resId;
  }

  public boolean isGranted() {
    return granted;
  }

  public void setGranted(boolean granted) {
    this.granted = granted;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPermissionId(int permissionId) {
    this.permissionId = permissionId;
  }

  public void setResId(int resId) {
    this.resId = resId;
  }
}

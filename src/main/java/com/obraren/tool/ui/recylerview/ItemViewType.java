package com.obraren.tool.ui.recylerview;

/**
 * 多类型支持接口
 */
public interface ItemViewType {

    /**
     * 获取item类型
     *
     * @return item类型
     */
    int getItemViewType();
}

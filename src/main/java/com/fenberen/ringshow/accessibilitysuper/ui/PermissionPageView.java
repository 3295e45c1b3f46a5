/*
 * Contract for a permission-guide page: callers drive it through show, dismiss, refresh, loading
 * and title methods, and it reports user actions through two listener interfaces set with the
 * setters, while also taking the PermissionFixContract callbacks it inherits.
 */
package com.fenberen.ringshow.accessibilitysuper.ui;

import android.view.View;

import com.fenberen.ringshow.accessibilitysuper.permissionfix.PermissionFixContract;

import unnamed.PermissionRule;
import unnamed.PermissionRuleItem;

public interface PermissionPageView extends PermissionFixContract.Callback{

    void showPermissionPage();

    void dismissPage();

    void hideLoading();

    void refreshPage();

    void setPageTitle(int titleRes);

    void attachView(View view);

    int getSelectedPosition();

    void setItemListener(PermissionItemListener listener);

    void setStateListener(PermissionStateListener listener);

    /**
     * Page-level events: finishing, acting on a rule item at a position, a switch toggle and
     * auto-start.
     */
    interface PermissionStateListener{

        void onFinish();

        void onItemAction(PermissionRuleItem item, int position);

        void onSwitchChanged(boolean isChecked);

        void onAutoStart(boolean isStart);

    }


    /**
     * List-level events: expand toggle, clicks, rule check changes, rule selection, page changes
     * and refresh.
     */
    interface PermissionItemListener{

        void onToggle(boolean expanded);

        void onItemClick(int position);

        void onRuleItemChanged(PermissionRule rule, boolean isChecked, int position);

        void onRuleSelected(PermissionRule rule);

        void onPageSelected(int position);

        void onRefresh();

    }

}

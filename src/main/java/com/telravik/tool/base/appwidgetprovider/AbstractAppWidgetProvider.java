package com.telravik.tool.base.appwidgetprovider;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelmetor.degen.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsTracker;

/**
 * Base of the home-screen widgets that show one picture and open the app (route
 * /launch/LaunchActivity) when tapped: every broadcast redraws all placed copies, and adding or
 * removing one is tracked under the widget's name and size. getActivityPendingIntent makes the
 * PendingIntent that a widget's tap starts.
 */
public abstract class AbstractAppWidgetProvider extends AppWidgetProvider {

    /** The picture the widget shows. */
    protected abstract int getImageRes();

    protected abstract String getWidgetName();

    protected abstract String getWidgetSize();

    /** Distinct for each provider, so that FLAG_UPDATE_CURRENT keeps each tap's own extras. */
    protected abstract int getRequestCode();

    public static PendingIntent getActivityPendingIntent(Context context, int requestCode, Intent intent, int flags) {
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, intent, flags);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, requestCode, intent, flags);
        return pendingIntent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_picture);
        views.setImageViewResource(R.id.iv_icon, getImageRes());
        views.setOnClickPendingIntent(R.id.container, getActivityPendingIntent(context, getRequestCode(),
                launchIntent(context), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        AppWidgetManager.getInstance(context).updateAppWidget(new ComponentName(context, getClass()), views);
    }

    private Intent launchIntent(Context context) {
        Postcard postcard = ARouter.getInstance().build("/launch/LaunchActivity");
        LogisticsCenter.completion(postcard);
        JSONObject event = new JSONObject();
        try {
            event.put("button_name", "打开app");
            event.put("widget_name", getWidgetName());
            event.put("widget_size", getWidgetSize());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Bundle extra = new Bundle();
        extra.putBoolean("UPLOAD_EVENT", true);
        extra.putString("EVENT_KEY", "widget_click");
        extra.putString("EVENT_VALUE", event.toString());
        Intent intent = new Intent(context, postcard.getDestination());
        intent.putExtras(extra);
        intent.putExtra("fromPage", "widget");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        AnalyticsTracker.trackEvent("widget_create", "widget", "成功", "widget_name", getWidgetName(),
                "widget_size", getWidgetSize());
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        AnalyticsTracker.trackEvent("widget_delete", "widget_name", getWidgetName(), "widget_size", getWidgetSize());
    }
}

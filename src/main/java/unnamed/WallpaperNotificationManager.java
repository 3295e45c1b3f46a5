/*
 * Posts and refreshes one ongoing wallpaper notification drawn from a custom RemoteViews layout. A
 * lazily created singleton registers a broadcast receiver for the notification's actions, and
 * startTimer schedules a ten-minute interval whose ticks move to a new id and call loadPage.
 * loadPage fetches categories and then wallpaper records through WallPaperLoader when nothing is
 * cached or a reload is requested. prepareContentView binds those records into a fresh
 * RemoteViews, whose ready callback calls showNotification. showNotification builds the
 * notification with createBuilder, cancels the previously shown id and posts under the new one,
 * keeping lastNotificationId as the shared record of what is on screen.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import cn.wallpaper.notification.NotificationReceiver;
import cn.wallpaper.notification.R;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.Utils;
import com.google.volley.network.response.IResponse;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.wk.wallpaper.bean.WallPaperCategoryBean;
import com.wk.wallpaper.bean.WallPaperSourceBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 壁纸常驻通知管理类
 */
public class WallpaperNotificationManager {

    /**
     * 通知的 tag，同时用于计算通知 id
     */
    private static final String notificationTag = AppConfig.getInstance().getProductId();
    public static final String TAG = WallpaperNotificationManager.class.getSimpleName();
    /**
     * Product id parsed as an int, plus 100000; for example, a product id of "123" gives 100123.
     * Class initialisation throws NumberFormatException if the product id is not numeric.
     */
    public static final int notificationId = Integer.parseInt(AppConfig.getInstance().getProductId()) + 100000;
    /**
     * Created on the first loadPage call that passes the gate.
     */
    private WallPaperLoader repository;
    /**
     * Stays null until a wallpaper request succeeds; loadPage reuses it when no reload is asked.
     */
    private List<WallPaperSourceBean.RecordsBean> records;
    /**
     * Static guard so that startTimer schedules only one interval until release clears it.
     */
    private static volatile boolean timerScheduled;
    private Disposable timerDisposable;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile WallpaperNotificationManager instance;
    private final NotificationManager notificationManager;
    private Context appContext;
    private RemoteViews remoteViews;
    private ChannelConfig channelConfig;
    private NotificationReceiver clickReceiver;
    /**
     * Id currently posted; it starts at 0, so the first cancel targets id 0 under the tag.
     */
    private int lastNotificationId = 0;
    private int defaultIndex = -1;
    /**
     * Starts at notificationId and is incremented on each timer tick, so every refresh posts under
     * a new id.
     */
    private int currentNotificationId = notificationId;
    /**
     * Replaced on every prepareContentView; createBuilder reads isStartWallpaper from it.
     */
    public ContentViewHelper contentViewHelper;

    /**
     * Only reachable through getInstance, so the receiver is registered once per process on the
     * application from Utils.getApp(); release unregisters it.
     */
    private WallpaperNotificationManager(Context context) {
        appContext = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        channelConfig = new ChannelConfig("WALLPAPER_NOTIFICATION", "壁纸常驻通知");
        clickReceiver = new NotificationReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.xm.wallpaper.notification.KEY_CLICK_WALLPAPER");
        intentFilter.addAction("com.xm.wallpaper.notification.KEY_CLICK_VOICE");
        intentFilter.addAction("com.xm.wallpaper.notification.KEY_CLICK_REFRESH");
        /**
         * 通知的声音开关状态改变时发送的action
         */
        intentFilter.addAction("com.xm.wallpaper.notification.VOICE_CHANGE");
        Utils.getApp().registerReceiver(clickReceiver, intentFilter);
    }

    /**
     * Makes sure the channel exists on API 26+ and sets it on the builder, then posts under the
     * product-id tag and the given id and reports the post to PushAutoTrackHelper.
     */
    private void notifyBuilder(NotificationCompat.Builder builder, ChannelConfig channelConfig, int id) {
        if (Build.VERSION.SDK_INT >= 26) {
            createChannel(channelConfig, true, false);
            builder.setChannelId(channelConfig.channelId);
        }
        Notification notification = builder.build();
        // When DeviceType reports 4, all flags are first replaced by auto-cancel plus ongoing
        // before the no-clear and ongoing bits are OR-ed in.
        if(DeviceType.getType() == 4){
            notification.flags= Notification.FLAG_AUTO_CANCEL|Notification.FLAG_ONGOING_EVENT;
        }
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        Notification shownNotification = builder.build();
        notificationManager.notify(notificationTag, id, shownNotification);
        PushAutoTrackHelper.onNotify(notificationManager, notificationTag, id, shownNotification);

    }

    /**
     * A new helper and RemoteViews are made on every call; bindViews gets the cached records and a
     * callback, so the notification is posted only when the helper invokes that callback.
     */
    private void prepareContentView(int id) {
        contentViewHelper = new DefaultContentViewHelper();
        remoteViews = new RemoteViews(appContext.getPackageName(), contentViewHelper.getLayoutId());
        contentViewHelper.bindViews(remoteViews, records, () -> showNotification(id));
    }

    /**
     * Variant for the framework Notification.Builder that also cancels the previous id and records
     * the new one before posting; getInstance() is this same object.
     */
    private void notifyReplacing(Notification.Builder builder, ChannelConfig channelConfig, int id) {
        if (Build.VERSION.SDK_INT >= 26) {
            createChannel(channelConfig, true, false);
            builder.setChannelId(channelConfig.channelId);
        }
        Notification notification = builder.build();
        // On ROMs matched by this RomUtils check, the flags are reset to ongoing only.
        if(RomUtils.isOppo()){
            notification.flags= Notification.FLAG_ONGOING_EVENT;
        }
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        getInstance().notificationManager.cancel(notificationTag, lastNotificationId);
        lastNotificationId = id;
        Notification shownNotification = builder.build();
        notificationManager.notify(notificationTag, id, shownNotification);
        PushAutoTrackHelper.onNotify(notificationManager, notificationTag, id, shownNotification);
    }

    /**
     * Breadth-first walk that uses the linked list as a queue of view groups. It returns the
     * colour of the last non-white TextView met in that order, or 0 if there is none.
     */
    private int findTextColor(ViewGroup parent){
        LinkedList<ViewGroup> views = new LinkedList<>();
        views.add(parent);
        int color = 0;
        while (views.size() > 0) {
            ViewGroup viewGroup = views.getFirst();
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                    views.add((ViewGroup) viewGroup.getChildAt(i));
                } else if (viewGroup.getChildAt(i) instanceof TextView
                        && (((TextView) viewGroup.getChildAt(i)).getCurrentTextColor() != Color.WHITE)) {
                    color = ((TextView) viewGroup.getChildAt(i)).getCurrentTextColor();
                }
            }
            // Removes the head just scanned; its child groups were appended at the tail, which
            // keeps the order breadth-first.
            views.remove(viewGroup);
        }
        return color;
    }

    /**
     * 获取常驻通知栏Builder对象
     */
    private NotificationCompat.Builder createBuilder(Context context, ContentViewHelper helper) {
        AppConfig.getInstance().checkConfig();
        String CHANNEL_ID = "weather";
        String GROUP_ID = "group_nor";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelGroup group_nor = new NotificationChannelGroup(GROUP_ID, GROUP_ID + "_n");
            notificationManager.createNotificationChannelGroup(group_nor);
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "notification_nor" + CHANNEL_ID, NotificationManager.IMPORTANCE_LOW);
            channel.setImportance(NotificationManager.IMPORTANCE_LOW);
            channel.enableVibration(false);
            channel.setDescription("");
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channel.enableLights(false);
            channel.setShowBadge(false);
            channel.setBypassDnd(false);
            channel.setGroup(GROUP_ID);
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }
        // The tap target is the launch-activity PendingIntent from createPendingIntent.
        NotificationCompat.Builder notify = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentIntent(createPendingIntent(helper.isStartWallpaper()))
                .setOngoing(true)
                .setTicker("")
                .setContentTitle("")
                .setDefaults(NotificationCompat.FLAG_ONLY_ALERT_ONCE)
                .setAutoCancel(false)
                .setVibrate(null)
                .setSound(null)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher);

        // The builder becomes a group summary everywhere except on the ROM matched by this
        // RomUtils check.
        if (!RomUtils.isXiaomi()) {
            notify.setGroup(GROUP_ID)
                    .setGroupSummary(true);
        }
        // Priority only matters up to API 25; from API 26 on, the channel's low importance
        // governs.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            notify.setPriority(NotificationCompat.PRIORITY_LOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notify.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        }
        return notify;
    }

    /**
     * Picks the first non-null category named "精选", or else the last entry if it is non-null,
     * requests its wallpapers and stops. For example, [A, 精选, B] requests 精选, and [A, B] requests
     * B. It always returns null, and an empty list requests nothing.
     */
    private LoadTask loadCategoryRecords(int id, List<WallPaperCategoryBean> list) {
        if (list == null) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            WallPaperCategoryBean bean = list.get(i);
            if (bean != null && ("精选".equals(bean.getName()) || i == list.size() - 1)) {
                repository.loadWallpapers(false, "" + bean.getId(), 0, 1, 1,
                        1, 4,
                        new IResponse<WallPaperSourceBean>() {
                            @Override
                            public void onSuccess(WallPaperSourceBean wallPaperSourceBean) {
                                // A success replaces the cached records and rebuilds the view for
                                // the same id; a failure does nothing, so the notification already
                                // shown stays.
                                records = wallPaperSourceBean.getRecords();
                                prepareContentView(id);
                            }

                            @Override
                            public void onFailure(String s, String s1) {

                            }
                        });
                return null;
            }
        }
        return null;
    }

    /**
     * Both colours are forced opaque and compared by Euclidean RGB distance under 180. Black
     * against white gives sqrt(3·255²) ≈ 441.7, which is not similar; black against (100,100,100)
     * gives sqrt(30000) ≈ 173.2, which is similar.
     */
    private boolean isColorSimilar(int color1, int color2){
        int baseColor = color1 | 0xff000000;
        int a = color2 | 0xff000000;
        int distance = (Color.red(baseColor)-Color.red(a)) * (Color.red(baseColor)-Color.red(a))
                + (Color.green(baseColor)-Color.green(a)) * (Color.green(baseColor)-Color.green(a))
                + (Color.blue(baseColor)-Color.blue(a)) * (Color.blue(baseColor)-Color.blue(a));
        return Math.sqrt(distance) < 180;
    }


    /**
     * Double-checked locking: only the first caller that finds instance null under the lock
     * constructs it.
     */
    public static WallpaperNotificationManager getInstance() {
        if (null == instance) {
            synchronized (WallpaperNotificationManager.class) {
                if (null == instance) {
                    instance = new WallpaperNotificationManager(Utils.getApp());
                }
            }
        }
        return instance;
    }

    /**
     * Text counts as light when the default notification title colour is not similar to opaque
     * black.
     */
    private boolean isTextLight(Context context) {
        return !isColorSimilar(0xff000000, getNotificationTextColor(context));
    }

    /**
     * Same posting steps as notifyBuilder but for the framework builder, with no cancel of the
     * previous id.
     */
    private void notifyLegacyBuilder(Notification.Builder builder, ChannelConfig channelConfig, int id) {
        if (Build.VERSION.SDK_INT >= 26) {
            createChannel(channelConfig, true, false);
            builder.setChannelId(channelConfig.channelId);
        }
        Notification notification = builder.build();
        if(DeviceType.getType() == 4){
            notification.flags= Notification.FLAG_AUTO_CANCEL|Notification.FLAG_ONGOING_EVENT;
        }
        notification.flags |= Notification.FLAG_NO_CLEAR;
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        Notification shownNotification = builder.build();
        notificationManager.notify(notificationTag, id, shownNotification);
        PushAutoTrackHelper.onNotify(notificationManager, notificationTag, id, shownNotification);

    }

    /**
     * The emitted count is ignored; each tick moves to the next id and forces a reload, so the
     * first tick loads notificationId + 1.
     */
    private void onTimerTick(Long aLong) throws Exception {
        currentNotificationId ++;
        loadPage(currentNotificationId, true);
    }

    /**
     * The same RemoteViews serves as both the collapsed and the expanded view on O+; older
     * versions use setContent. With no RemoteViews, the plain builder is posted.
     */
    private void showNotification(int id) {
        NotificationCompat.Builder notify = createBuilder(appContext, contentViewHelper);
        if (remoteViews != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notify.setCustomContentView(remoteViews);
                notify.setCustomBigContentView(remoteViews);
            }else {
                notify.setContent(remoteViews);
            }
        }

        NotificationGate.isAllowed(appContext);
        EventTracker.track("常驻通知栏", "常驻通知栏_展示");
        // The id shown before is cancelled only once a new one is posted, so a failed load leaves it shown.
        if (lastNotificationId != id) {
            notificationManager.cancel(notificationTag, lastNotificationId);
            lastNotificationId = id;
        }
        notifyBuilder(notify, channelConfig, id);
    }

    /**
     * 获取系统默认通知布局的标题文字颜色
     */
    private int getNotificationTextColor(Context context) {
        Notification.Builder builder = new Notification.Builder(context);
        Notification notification = builder.build();
        RemoteViews remoteViews = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            remoteViews = builder.createContentView();
        } else {
            remoteViews = notification.contentView;
        }
        int layoutId = remoteViews.getLayoutId();
        ViewGroup notificationLayout = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null, false);
        if (notificationLayout.findViewById(android.R.id.title) != null) {
            return ((TextView) notificationLayout.findViewById(android.R.id.title)).getCurrentTextColor();
        }
        return findTextColor(notificationLayout);
    }

    /**
     * The interval first fires ten minutes after subscribing and runs onTimerTick on the main
     * thread.
     */
    public void startTimer() {
        try {
            // The flag is set before subscribing, so a repeat call does not schedule a second
            // interval. It is reset if subscribing throws or when release() is called.
            if (!timerScheduled) {
                timerScheduled = true;
                timerDisposable = Observable
                        .interval(10, TimeUnit.MINUTES, AndroidSchedulers.mainThread())
                        .subscribe(this::onTimerTick);
            }

        } catch (Exception e) {
            timerScheduled = false;
        }

    }

    /**
     * Keeps the current id; with isReload false and records cached, no request is made.
     */
    public void reloadPage(boolean isReload) {
        loadPage(currentNotificationId, isReload);
    }

    /**
     * 点击常驻通知栏的事件，进入到启动页（/launch/LaunchActivity）
     */
    public PendingIntent createPendingIntent(boolean isStartWallpaper) {
        if (appContext != null) {
            Postcard postcard = ARouter.getInstance().build("/launch/LaunchActivity");
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(appContext.getApplicationContext(), postcard.getDestination());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("targetUrl", "/launch/mainActivity");
            intent.putExtra("fromNotification", "常驻通知");
            PushAutoTrackHelper.hookIntentGetActivity(appContext.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PendingIntent pi = PendingIntent.getActivity(appContext.getApplicationContext(),
                    0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetActivity(pi, appContext.getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            return pi;
        }
        return null;
    }

    public RemoteViews getRemoteViews() {
        return remoteViews;
    }

    /**
     * The message string is built but never used; the cancel is skipped if the manager is null.
     */
    public void cancelNotification(String tag, int id) {
        String message = "取消当前id的通知:" + id;
        if (this.notificationManager != null) {
            this.notificationManager.cancel(tag, id);
        }

    }

    /**
     * Does nothing below API 26. A missing channel is created with the config's visibility, but
     * its importance is overridden to low, with no sound and a zero vibration pattern. If the
     * channel exists and isAppend is true, createNotificationChannel is called again with a new
     * object built from the config.
     */
    public void createChannel(ChannelConfig channelConfig, boolean isAppend, boolean isHeadsUpNotification) {
        if (Build.VERSION.SDK_INT < 26 || notificationManager == null) return;
        String channelId = channelConfig.channelId;
        String channelName = channelConfig.channelName;
        NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
        if (channel == null) {
            channel = new NotificationChannel(channelId, channelName, channelConfig.importance);
            channel.setLockscreenVisibility(channelConfig.lockscreenVisibility);
            channel.setImportance(NotificationManager.IMPORTANCE_LOW);
            channel.setSound(null, null);
            channel.setVibrationPattern(new long[] { 0 });
            notificationManager.createNotificationChannel(channel);
        } else if (isAppend) {
            NotificationChannel newChannel = new NotificationChannel(channelId, channelName, channelConfig.importance);
            channel.setImportance(NotificationManager.IMPORTANCE_LOW);
            channel.setLockscreenVisibility(channelConfig.lockscreenVisibility);
            channel.setSound(null, null);
            channel.setVibrationPattern(new long[] { 0 });
            notificationManager.createNotificationChannel(newChannel);
        }

    }

    /**
     * Returns before any request when NotificationGate refuses. With records cached and no reload,
     * the view is rebuilt locally; otherwise the category request leads on to loadCategoryRecords.
     */
    public void loadPage(int id, boolean isReload) {
        if (!NotificationGate.isAllowed(appContext)) {
            return;
        }
        if (repository == null) {
            repository = new WallPaperLoader();
        }
        if (records == null || isReload) {
            // Errors map to null, so a failed category load posts nothing.
            repository.loadCategories(1,
                    list -> loadCategoryRecords(id, list),
                    error -> null);

        } else {
            prepareContentView(id);
        }
    }

    /**
     * Forces a reload under the current id without advancing it, unlike a timer tick.
     */
    public void refreshPage() {
        loadPage(currentNotificationId, true);
    }

    /**
     * Cancels only the shown id under the product-id tag. Unregistering throws if the
     * receiver is not registered, for example on a second call.
     */
    public void release() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        // Clearing the static guard lets a later startTimer schedule a new interval.
        timerScheduled = false;
        notificationManager.cancel(notificationTag, lastNotificationId);
        try {
            Utils.getApp().unregisterReceiver(clickReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty body, so calls have no effect.
     */
    public void onNotificationEvent(String path, String title, boolean isSuccess) {
    }
}

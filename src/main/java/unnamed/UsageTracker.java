package unnamed;

import com.quavafen.template.StringDecoder;

import android.app.Activity;

import java.util.Calendar;

public class UsageTracker {
    // 定时器参数：60 秒
    private static final int SAMPLE_INTERVAL_MS = 60 * 1000;
    // 定时器参数：180 秒
    private static final int MAX_INTERVAL_MS = 180 * 1000;

    public static final String TAG_PREFIX = StringDecoder.decode("");
    public static final String TAG_SESSION = StringDecoder.decode("");
    public static final String TAG_TIMER = StringDecoder.decode("");

    // 需要排除的 Activity 名字（contains 判断）
    public static final String[] EXCLUDED_NAMES = new String[]{
    };

    // 当前跟踪的 Activity 名（规范名）
    private final String targetActivityName;
    private PreferenceEditor prefs;
    private ScheduledTimer timer;
    private final Runnable tickTask;
    private long resumeTime;
    private long sessionMillis;
    private boolean paused;
    private int dailyCount;
    private int dayOfYear;

    /**
     * @param targetActivityName 只跟踪该名字的 Activity（canonical name）
     */
    public UsageTracker(String targetActivityName) {
        this.targetActivityName = targetActivityName;
        this.tickTask = () -> UsageTracker.this.onTick();
        resumeTime = 0L;
        sessionMillis = 0L;
        paused = false;
        // 需要把今日计数、上次日期读入内存，保证新的一天会自动清零
        loadDailyCount();
    }

    private int elapsedSeconds() {
        return (int) (sessionMillis / 1000L);
    }

    private void resumeSession() {
        if (paused) {
            paused = false;
            resumeTime = 0L;
        } else {
            resumeTime = System.currentTimeMillis();
        }
        sessionMillis = 0L;
    }

    private void onTick() {
        String dbgTick = StringDecoder.decode("");
        resumeSession();
    }

    private long elapsedMillis() {
        return System.currentTimeMillis() - resumeTime;
    }

    private void loadDailyCount() {
        PreferenceEditor p = new PreferenceEditor(AdConfigManager.getApp(), StringDecoder.decode(""));
        prefs = p;
        dailyCount = p.getInt(StringDecoder.decode(""));
        dayOfYear = p.getInt(StringDecoder.decode(""));

        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (dayOfYear != today) {
            dailyCount = 0;
            dayOfYear = today;
        }
    }

    private void saveDailyCount() {
        PreferenceEditor p = prefs;
        p.putInt(StringDecoder.decode(""), dailyCount);
        p.putInt(StringDecoder.decode(""), dayOfYear);
    }

    private void updateDailyCount(boolean isUserVisit) {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (dayOfYear == today) {
            if (isUserVisit) {
                dailyCount++;
            }
        } else {
            dailyCount = 1;
            dayOfYear = today;
        }
    }

    private boolean isExcludedActivity(String activityName) {
        for (String name : EXCLUDED_NAMES) {
            if (!activityName.contains(name)) continue;
            return true;
        }
        return false;
    }

    private void reportSession() {
        sessionMillis = elapsedMillis();
        updateDailyCount(false);
        saveDailyCount();
        EventBus2.post(new ReportTask(sessionMillis, dailyCount));
    }

    private boolean isTargetActivity(Activity activity) {
        String canonicalName = activity.getClass().getCanonicalName();
        return canonicalName.equals(targetActivityName);
    }

    public static void reportFromTimer(UsageTracker usageTracker) {
        usageTracker.reportSession();
    }

    private boolean isTimerRunning() {
        return timer != null;
    }

    /**
     * Activity 状态变化回调
     *
     * @param activity         变化的 Activity
     * @param activityResumeCnt 为 0 时暂停会话并启动定时器
     */
    public void onActivityState(Activity activity, int activityResumeCnt) {
        // 定时器尚未创建时不处理
        if (!isTimerRunning()) {
            return;
        }

        sessionMillis = elapsedMillis();

        if (activityResumeCnt == 0) {
            String className = activity.getClass().getSimpleName();
            if (isExcludedActivity(className)) {
                String dbgStopSkipExcluded = StringDecoder.decode("")
                        + activity.getClass().getSimpleName();
                return;
            }
            String dbgStop = StringDecoder.decode("");
            paused = true;
            // 启动定时器
            timer.start();
        }
        String dbgState = StringDecoder.decode("") + elapsedSeconds() + StringDecoder.decode("");
    }

    /**
     * 目标 Activity 被访问时累加今日次数并保存
     */
    public void onActivityTracked(Activity activity) {
        if (!isTargetActivity(activity)) {
            return;
        }
        updateDailyCount(true);
        saveDailyCount();
    }


    /**
     * 可见性变化回调
     *
     * @param activity         变化的 Activity
     * @param activityResumeCnt 未使用
     */
    public void onActivityVisible(Activity activity, int activityResumeCnt) {
        if (timer == null && isTargetActivity(activity)) {
            timer = new ScheduledTimer();
            timer.schedule(new TickTask(), SAMPLE_INTERVAL_MS, MAX_INTERVAL_MS);
            String dbgTimerCreate = StringDecoder.decode("");
        }

        if (!isTimerRunning()) {
            return;
        }

        String dbgStart = StringDecoder.decode("");

        if (resumeTime != 0L) {
            // 会话已开始，更新时长
            sessionMillis = elapsedMillis();
            String dbgResume = StringDecoder.decode("")
                    + elapsedSeconds() + StringDecoder.decode("");
            return;
        }

        // 新会话：检查是否应该跟踪
        String className = activity.getClass().getSimpleName();
        if (isExcludedActivity(className)) {
            String dbgSkipExcluded = StringDecoder.decode("") + className;
            return;
        }

        // 开始新会话计时
        resumeTime = System.currentTimeMillis();
        ScheduledTimer t = timer;
        if (t != null) {
            t.stop();
        }
        String dbgEnter = StringDecoder.decode("");
    }

    /**
     * 定时任务：上报当前会话时长，再投递重置会话的任务
     */
    public class TickTask implements Runnable {
        private TickTask() {
        }

        @Override
        public void run() {
            reportFromTimer(UsageTracker.this);
            DelayUtils.post(UsageTracker.getTickTask(UsageTracker.this));
        }
    }


    public static Runnable getTickTask(UsageTracker UsageTracker) {
        return UsageTracker.tickTask;
    }
}

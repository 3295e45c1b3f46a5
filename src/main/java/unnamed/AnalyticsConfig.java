/*
 * Holds the settings for an analytics and tracking client: endpoint addresses, identity strings,
 * logging, flush and retry options, plus classes and an interceptor supplied by the caller.
 * Callers normally chain setters on the nested ConfigBuilder and call build(), which makes a new
 * AnalyticsConfig and copies the builder's values into it. A few values are copied into fields
 * with different names. build() also passes the logging flag to DebugConfig and TrackUtil as a
 * side effect. After build, only serverConfig, extraData and flushInterval can still be changed,
 * through their own setters.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

public class AnalyticsConfig {

    /**
     * Defaults to an empty string; build copies the builder's value here and also uses it as the
     * referer when no referer was given.
     */
    private String fallbackValue = "";
    /**
     * Kept as a decimal string; nothing in this class parses it into a number.
     */
    private String timeout = "200000";
    private String cookie = "";
    private String secret;
    private String eventPrefix;
    /**
     * Copied from the builder in build and stays null if setReceiverClass was never called,
     * despite the annotation.
     */
    private @NonNull Class<?> receiverClass;
    private String version;
    private String debugUrl = "";
    private String testCdnUrl;
    private String lastEvent = "";
    private String loginId = "";
    private String region;
    private boolean autoTrack;
    /**
     * Filled in build from the builder's sessionEnabled, which starts as true, so a built config
     * reports true unless setSessionEnabled(false) was called.
     */
    private boolean sensorsEnabled;
    private String referer;
    private String eventIdPrefix;
    private String projectVersion;
    private String token = "";
    private String callbackName;
    private String channel;
    private List<Class<?>> blacklist;
    private int logLevel;
    private String deviceId;
    /**
     * Filled in build from the builder's testApiEnabled, not from a field of the same name.
     */
    private boolean optOutFlag;
    private boolean forceFlush;
    private String proxyUrl;
    private String userId;
    private String anonymousId;
    private int retryCount;
    private Object extraData;
    /**
     * Receives the builder's remoteConfig in build and can be replaced later through
     * setServerConfig.
     */
    private RemoteConfig serverConfig;
    private String testUrl;
    private String appKey;
    private String sourceName;
    private String productionUrl;
    private String remoteHost;
    private EventInterceptor interceptor;
    private boolean logEnabled;
    /**
     * Filled in build from the value passed to setServerUrl.
     */
    private String sessionName;
    /**
     * apiBaseUrl, testApiBaseUrl and fallbackUrl have no builder setter and build never assigns
     * them, so every config keeps the constructor's values for these three.
     */
    private String apiBaseUrl;
    private @NonNull Class<?> activityClass;
    private String testApiBaseUrl;
    /**
     * The constructor default here is replaced in build by the builder's cdnUrl, which is null
     * unless setCdnUrl was called; testCdnUrl behaves the same way.
     */
    private String cdnUrl;
    private @NonNull String trackerUrl;
    private String fallbackUrl;
    private int flushInterval;
    private boolean fallbackEnabled;
    /**
     * The constructor sets 1, but build copies the builder's int, which starts at 0; so
     * ConfigBuilder.create().build().getSampleRate() returns 0 unless setSampleRate was called.
     */
    private int sampleRate;

    /**
     * These defaults apply to a config made directly with new; on the build path most of them are
     * overwritten right away, so for built configs the builder's defaults are the ones that count.
     */
    public AnalyticsConfig() {
        this.apiBaseUrl = "https://api.service.example/";
        this.testApiBaseUrl = "https://testapi.service.example/";
        this.cdnUrl = "https://api.service.example/";
        this.testCdnUrl = "https://testapi.service.example/";
        this.fallbackUrl = "http://fallback.example/";
        this.productionUrl = "https://sensors.analytics.example:4006/sa?project=demo";
        this.testUrl = "http://sensorstest.analytics.example/sa?project=demo_test";
        this.trackerUrl = "";
        this.referer = "";
        this.projectVersion = "1";
        this.eventIdPrefix = "17305_prdid_";
        this.version = "";
        this.secret = "";
        this.retryCount = 0;
        this.remoteHost = "";
        this.region = "";
        this.proxyUrl = "";
        this.forceFlush = false;
        this.anonymousId = "";
        this.callbackName = "";
        this.optOutFlag = false;
        this.sampleRate = 1;
    }

    public String getSecret() {
        return this.secret;
    }

    @NonNull
    public String getTrackerUrl() {
        return this.trackerUrl;
    }

    public String getDebugUrl() {
        return this.debugUrl;
    }

    public String getTestCdnUrl() {
        return this.testCdnUrl;
    }

    public String getFallbackUrl() {
        return this.fallbackUrl;
    }

    public String getProductionUrl() {
        return this.productionUrl;
    }

    public String getCookie() {
        return this.cookie;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public String getProxyUrl() {
        return this.proxyUrl;
    }

    public String getCdnUrl() {
        return this.cdnUrl;
    }

    /**
     * Returns the same list object that was handed to setBlacklist, so later changes to that list
     * show through here; null if it was never set.
     */
    public List<Class<?>> getBlacklist() {
        return this.blacklist;
    }

    public String getTestApiBaseUrl() {
        return this.testApiBaseUrl;
    }

    public String getApiBaseUrl() {
        return this.apiBaseUrl;
    }

    /**
     * Mirrors the flag given to ConfigBuilder.setTestApiEnabled, false by default.
     */
    public boolean isOptOutFlag() {
        return this.optOutFlag;
    }

    public boolean isForceFlush() {
        return this.forceFlush;
    }

    public String getTestUrl() {
        return this.testUrl;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public String getRegion() {
        return this.region;
    }

    public Class<?> getReceiverClass() {
        return this.receiverClass;
    }

    public int getLogLevel() {
        return this.logLevel;
    }

    /**
     * After build this holds the fallback value whenever the builder's referer was null or empty.
     */
    public String getRef() {
        return this.referer;
    }

    public String getTimeout() {
        return this.timeout;
    }

    /**
     * Returns what was passed to ConfigBuilder.setServerUrl, or null if that was never called.
     */
    public String getSessionName() {
        return this.sessionName;
    }

    public EventInterceptor getInterceptor() {
        return this.interceptor;
    }

    public String getFallbackValue() {
        return this.fallbackValue;
    }

    public String getToken() {
        return this.token;
    }

    public boolean isSensorsEnabled() {
        return this.sensorsEnabled;
    }

    public RemoteConfig getServerConfig() {
        return this.serverConfig;
    }

    /**
     * One of the three setters that can change a config after build; it replaces whatever
     * setRemoteConfig supplied.
     */
    public void setServerConfig(RemoteConfig serverConfig) {
        this.serverConfig = serverConfig;
    }

    public String getRemoteHost() {
        return this.remoteHost;
    }

    public String getEventIdPrefix() {
        return this.eventIdPrefix;
    }

    public boolean isFallbackEnabled() {
        return this.fallbackEnabled;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public Object getExtraData() {
        return this.extraData;
    }

    /**
     * Stores the reference as given; build places the builder's object here in the same way.
     */
    public void setExtraData(Object extraData) {
        this.extraData = extraData;
    }

    public String getLoginId() {
        return this.loginId;
    }

    public boolean isLogEnabled() {
        return this.logEnabled;
    }

    public String getAnonymousId() {
        return this.anonymousId;
    }

    public String getCallbackName() {
        return this.callbackName;
    }

    public String getLastEvent() {
        return this.lastEvent;
    }

    public String getVersion() {
        return this.version;
    }

    public int getFlushInterval() {
        return this.flushInterval;
    }

    /**
     * Changes only this config; the builder and any other config built from it keep their own
     * values.
     */
    public void setFlushInterval(int flushInterval) {
        this.flushInterval = flushInterval;
    }

    public boolean isAutoTrack() {
        return this.autoTrack;
    }

    /**
     * Returns the value given to ConfigBuilder.setBlacklistName.
     */
    public String getEventPrefix() {
        return this.eventPrefix;
    }

    @Deprecated
    public int getSampleRate() {
        return this.sampleRate;
    }

    public String getUserId() {
        return this.userId;
    }

    public Class<?> getActivityClass() {
        return this.activityClass;
    }

    public String getProjectVersion() {
        return this.projectVersion;
    }

    public String getSourceName() {
        return this.sourceName;
    }

    /**
     * Collects values through setters that each return this, so calls can be chained. build can
     * run more than once; each call yields a new config, but object values such as the blacklist
     * list and extraData are shared by reference between those configs.
     */
    public static final class ConfigBuilder {

        private String debugLabel;
        private boolean testApiEnabled;
        private boolean forceFlush;
        private String eventIdPrefix;
        private String timeout;
        private String version;
        private @NonNull Class<?> activityClass;
        private String fallbackValue;
        private int retryCount;
        private EventInterceptor interceptor;
        private String loginId;
        private String cdnUrl;
        private String cookie;
        private boolean autoTrack;
        private String anonymousId;
        private String callbackName;
        private String lastEvent;
        private String deviceId;
        private int sampleRate;
        private boolean fallbackEnabled;
        private String referer;
        private String secret;
        private String region;
        private String debugUrl;
        private String productionUrl;
        private String channel;
        private RemoteConfig remoteConfig;
        private String testUrl;
        private String projectVersion;
        private Object extraData;
        private List<Class<?>> blacklist;
        private int flushInterval;
        private @NonNull String trackerUrl;
        private String serverUrl;
        private String appKey;
        private String remoteHost;
        private boolean logEnabled;
        private @NonNull Class<?> receiverClass;
        private String testCdnUrl;
        private String blacklistName;
        private boolean sessionEnabled;
        private int logLevel;
        private String token;
        private String proxyUrl;

        /**
         * Fields not assigned here keep Java defaults: sampleRate and flushInterval start at 0,
         * autoTrack, logEnabled and fallbackEnabled at false, and reference fields such as cdnUrl,
         * deviceId, appKey, interceptor and the two classes at null.
         */
        public ConfigBuilder() {
            this.retryCount = 0;
            // The config constructor leaves logLevel at 0, but a built config gets 1 from here
            // unless setLogLevel is called.
            this.logLevel = 1;
            this.projectVersion = "1";
            this.eventIdPrefix = "17305_prdid_";
            this.callbackName = "";
            // Only the builder sets a channel default; a config made directly with new has a null
            // channel.
            this.channel = "bbznet";
            this.debugUrl = "";
            this.referer = "";
            this.testUrl = "http://sensorstest.analytics.example/sa?project=demo_test";
            this.productionUrl = "https://sensors.analytics.example:4006/sa?project=demo";
            this.version = "";
            this.proxyUrl = "";
            this.remoteHost = "";
            this.lastEvent = "";
            // The only boolean that starts true; build stores it as sensorsEnabled.
            this.sessionEnabled = true;
            this.anonymousId = "";
            this.loginId = "";
            this.region = "";
            this.token = "";
            this.fallbackValue = "";
            this.cookie = "";
            this.timeout = "200000";
            this.secret = "";
            this.trackerUrl = "";
            this.forceFlush = false;
            this.testApiEnabled = false;
        }

        /**
         * Same as calling the constructor; it exists so a chain can start with a static call.
         */
        public static ConfigBuilder create() {
            return new ConfigBuilder();
        }

        public ConfigBuilder setSecret(String secret) {
            this.secret = secret;
            return this;
        }

        public ConfigBuilder setReceiverClass(@NonNull Class<?> receiverClass) {
            this.receiverClass = receiverClass;
            return this;
        }

        public ConfigBuilder setCallbackName(String callbackName) {
            this.callbackName = callbackName;
            return this;
        }

        public ConfigBuilder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public ConfigBuilder setTestCdnUrl(String testCdnUrl) {
            this.testCdnUrl = testCdnUrl;
            return this;
        }

        public ConfigBuilder setTestUrl(String testUrl) {
            this.testUrl = testUrl;
            return this;
        }

        public ConfigBuilder setProjectVersion(String projectVersion) {
            this.projectVersion = projectVersion;
            return this;
        }

        public ConfigBuilder setDebugLabel(String debugLabel) {
            this.debugLabel = debugLabel;
            return this;
        }

        public ConfigBuilder setRegion(String region) {
            this.region = region;
            return this;
        }

        public ConfigBuilder setTimeout(String timeout) {
            this.timeout = timeout;
            return this;
        }

        /**
         * Starts as an empty string here, so a built config gets an empty, not null, tracker URL
         * unless another value is passed.
         */
        public ConfigBuilder setTrackerUrl(@NonNull String trackerUrl) {
            this.trackerUrl = trackerUrl;
            return this;
        }

        public ConfigBuilder setVersion(String version) {
            this.version = version;
            return this;
        }

        public ConfigBuilder setEventIdPrefix(String prefix) {
            this.eventIdPrefix = prefix;
            return this;
        }

        public ConfigBuilder setAutoTrack(boolean autoTrack) {
            this.autoTrack = autoTrack;
            return this;
        }

        /**
         * Keeps the caller's list reference without copying it.
         */
        public ConfigBuilder setBlacklist(@NonNull List<Class<?>> blacklist) {
            this.blacklist = blacklist;
            return this;
        }

        public ConfigBuilder setLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public ConfigBuilder setDebugUrl(String debugUrl) {
            this.debugUrl = debugUrl;
            return this;
        }

        public ConfigBuilder setRemoteHost(String remoteHost) {
            this.remoteHost = remoteHost;
            return this;
        }

        public ConfigBuilder setInterceptor(EventInterceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public ConfigBuilder setCookie(String cookie) {
            this.cookie = cookie;
            return this;
        }

        public ConfigBuilder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public ConfigBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        public ConfigBuilder setProxyUrl(String proxyUrl) {
            this.proxyUrl = proxyUrl;
            return this;
        }

        /**
         * Also used by build as the referer when the referer is null or empty.
         */
        public ConfigBuilder setFallbackValue(String fallbackValue) {
            this.fallbackValue = fallbackValue;
            return this;
        }

        public ConfigBuilder setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public ConfigBuilder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public ConfigBuilder setRemoteConfig(RemoteConfig remoteConfig) {
            this.remoteConfig = remoteConfig;
            return this;
        }

        /**
         * build stores this as the config's sessionName.
         */
        public ConfigBuilder setServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public ConfigBuilder setAnonymousId(String anonymousId) {
            this.anonymousId = anonymousId;
            return this;
        }

        public ConfigBuilder setFlushInterval(int flushInterval) {
            this.flushInterval = flushInterval;
            return this;
        }

        /**
         * build stores this as the config's sensorsEnabled, read through isSensorsEnabled.
         */
        public ConfigBuilder setSessionEnabled(boolean sessionEnabled) {
            this.sessionEnabled = sessionEnabled;
            return this;
        }

        public ConfigBuilder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public ConfigBuilder setLoginId(String loginId) {
            this.loginId = loginId;
            return this;
        }

        public ConfigBuilder setLastEvent(String lastEvent) {
            this.lastEvent = lastEvent;
            return this;
        }

        /**
         * build stores this as the config's eventPrefix, read through getEventPrefix.
         */
        public ConfigBuilder setBlacklistName(String blacklistName) {
            this.blacklistName = blacklistName;
            return this;
        }

        /**
         * build stores this as the config's optOutFlag, read through isOptOutFlag.
         */
        public ConfigBuilder setTestApiEnabled(boolean testApiEnabled) {
            this.testApiEnabled = testApiEnabled;
            return this;
        }

        public ConfigBuilder setProductionUrl(String productionUrl) {
            this.productionUrl = productionUrl;
            return this;
        }

        public ConfigBuilder setReferer(String referer) {
            this.referer = referer;
            return this;
        }

        public ConfigBuilder setCdnUrl(String cdnUrl) {
            this.cdnUrl = cdnUrl;
            return this;
        }

        public ConfigBuilder setForceFlush(boolean forceFlush) {
            this.forceFlush = forceFlush;
            return this;
        }

        @Deprecated
        public ConfigBuilder setSampleRate(int sampleRate) {
            // build copies this into the config, overriding the constructor's value of 1.
            this.sampleRate = sampleRate;
            return this;
        }

        public ConfigBuilder setExtraData(Object extraData) {
            this.extraData = extraData;
            return this;
        }

        public ConfigBuilder setActivityClass(@NonNull Class<?> activityClass) {
            this.activityClass = activityClass;
            return this;
        }

        public ConfigBuilder setFallbackEnabled(boolean fallbackEnabled) {
            this.fallbackEnabled = fallbackEnabled;
            return this;
        }

        public AnalyticsConfig build() {
            // Starts from the constructor defaults, then overwrites every field the builder
            // tracks; the three fields with no builder setter keep their constructor values.
            AnalyticsConfig config = new AnalyticsConfig();
            config.secret = this.secret;
            config.region = this.region;
            config.debugUrl = this.debugUrl;
            config.fallbackValue = this.fallbackValue;
            config.eventIdPrefix = this.eventIdPrefix;
            config.productionUrl = this.productionUrl;
            config.proxyUrl = this.proxyUrl;
            config.version = this.version;
            config.timeout = this.timeout;
            config.callbackName = this.callbackName;
            config.loginId = this.loginId;
            config.lastEvent = this.lastEvent;
            config.projectVersion = this.projectVersion;
            config.testUrl = this.testUrl;
            config.referer = this.referer;
            config.remoteHost = this.remoteHost;
            config.token = this.token;
            config.anonymousId = this.anonymousId;
            config.cookie = this.cookie;
            config.retryCount = this.retryCount;
            config.logEnabled = this.logEnabled;
            config.logLevel = this.logLevel;
            config.autoTrack = this.autoTrack;
            config.channel = this.channel;
            // Field names differ across this copy: serverUrl goes to sessionName and
            // sessionEnabled goes to sensorsEnabled.
            config.sessionName = this.serverUrl;
            config.sensorsEnabled = this.sessionEnabled;
            config.serverConfig = this.remoteConfig;
            config.activityClass = this.activityClass;
            config.receiverClass = this.receiverClass;
            config.trackerUrl = this.trackerUrl;
            config.flushInterval = this.flushInterval;
            config.extraData = this.extraData;
            config.blacklist = this.blacklist;
            config.deviceId = this.deviceId;
            config.appKey = this.appKey;
            // testApiEnabled goes to optOutFlag, and further down blacklistName goes to
            // eventPrefix.
            config.optOutFlag = this.testApiEnabled;
            config.forceFlush = this.forceFlush;
            config.interceptor = this.interceptor;
            config.cdnUrl = this.cdnUrl;
            config.testCdnUrl = this.testCdnUrl;
            config.eventPrefix = this.blacklistName;
            config.fallbackEnabled = this.fallbackEnabled;
            config.sampleRate = this.sampleRate;
            // These static calls run on every build, so building another config passes that
            // config's logging flag on as well; they do not depend on the referer check below.
            DebugConfig.setLogEnabled(this.logEnabled);
            TrackUtil.setLogEnabled(this.logEnabled);
            // The referer falls back to the fallback value when none was set
            if (TextUtils.isEmpty(this.referer)) {
                config.referer = this.fallbackValue;
            }
            // Nothing is cached in the builder; each build call returns a separate config.
            return config;
        }
    }
}

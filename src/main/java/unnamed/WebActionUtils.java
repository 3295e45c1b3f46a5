package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class WebActionUtils {
    /**
     * 从下载地址中推断出文件名
     *
     * @param downloadUrl 下载地址
     * @return 推断出的文件名
     */
    public static String getFileNameFromUrl(String downloadUrl) {
        if (downloadUrl.endsWith(".apk")) {
            return downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1);
        }
        String originalFileName = "";
        try {
            java.net.URL url = new java.net.URL(downloadUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setInstanceFollowRedirects(true);
            conn.connect();
            originalFileName = conn.getURL().toString();
            originalFileName = originalFileName.substring(originalFileName.lastIndexOf('/') + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return originalFileName;
    }

    /**
     * 启动壳子内分包页面
     */
    public static void launchAppPage(final String component, String page) {
        try {
            String encodePath = URLEncoder.encode(page, "UTF-8");
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            final String uriString = String.format(
                    "app://launcher.example/launchDispatch?action=%s&path=%s",
                    component, encodePath);
            intent.setData(Uri.parse(uriString));
            Activity activity = ActivityUtils.getTopActivity();
            activity.startActivity(intent);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 回调页面方法
     *
     * @param webView         web容器
     * @param method          页面方法
     * @param downloadUrl     下载地址
     * @param percent0to100   % [0, 100]
     * @param downloadStatus0to16 1-start;2-doing;4-pause;8-complete;16-error
     */
    private static void processCallbackJS(final WebView webView,
            String method,
            String downloadUrl,
            int percent0to100,
            int downloadStatus0to16) {
        if (TextUtils.isEmpty(method)) {
            return;
        }
        if (webView != null) {
            MainThreadRunner.runOnMainThread(() -> {
                final String callbackJS = String.format(Locale.getDefault(), method, downloadUrl,
                        downloadStatus0to16, percent0to100);
                webView.loadUrl(callbackJS);
                com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.loadUrl2(webView,
                        callbackJS);
            });
        }
    }

    /**
     * 获取App信息json
     *
     * @return 成功, App信息json
     */
    public static String getAppInfoJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appName", AppUtils.getAppName());
            jsonObject.put("versionName", AppUtils.getAppVersionName());
            jsonObject.put("versionCode", AppUtils.getAppVersionCode());
            jsonObject.put("appId", AppUtils.getAppPackageName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 打开指定包名的应用
     *
     * @param webView    触发跳转的WebView
     * @param packageStr 目标包名
     */
    public static void openApp(View webView, String packageStr) {
        if (webView != null) {
            Context context = webView.getContext();
            launchAppByPackage(context, packageStr);
        }
    }

    /**
     * 获得可以跳转的上下文
     *
     * @param context 可能为null的上下文
     * @return 确保不为空的上下文
     */
    public static Context getNonNullContext(Context context) {
        if (context == null) {
            context = AdConfigManager.getTopActivity();
        }
        if (context == null) {
            context = AdConfigManager.getApp();
        }
        return context;
    }


    /**
     * 权限申请之后反馈结果
     *
     * @param webView         webview
     * @param permissions     权限列表
     * @param isAllPermission 是否已获取权限
     */
    public static void notifyPermissionResult(WebView webView,
                                               String[] permissions,
                                               boolean isAllPermission) {
        if (webView != null) {
            MainThreadRunner.runOnMainThread(() -> {
                String permissionString = "";
                if (permissions != null) {
                    for (String s : permissions) {
                        permissionString += "," + s;
                    }
                }
                permissionString = permissionString.replaceFirst(",", "");
                // 窗口回调
                final String callbackJS = String.format(Locale.getDefault(),
                        "javascript:onPermissionResult('%s','%b','%s')",
                        permissionString, isAllPermission, "");
                webView.loadUrl(callbackJS);
                com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.loadUrl2(webView,
                        callbackJS);
            });
        }
    }

    /**
     * 下载apk，可选下载完成后立即安装
     *
     * @param context      web容器
     * @param downloadUrl  下载地址
     * @param downloadInfo 下载信息
     * @param fileName     文件名
     * @param successFod   下载状态变化时通知的页面方法
     * @param installNow   是否立即安装
     */
    public static void downloadApk(WebView context,
            final String downloadUrl,
            final String downloadInfo,
            String fileName,
            final String successFod,
            boolean installNow) {
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtils.showShort("下载地址为空");
            return;
        }
        String finalFileName = "";
        if (!TextUtils.isEmpty(fileName)) {
            finalFileName = fileName + ".apk";
        }
        if (TextUtils.isEmpty(finalFileName)) {
            // 文件名为空时用时间戳和随机数生成
            finalFileName = fileName + System.currentTimeMillis() + ((int) (Math.random() * 10000))
                    + ".apk";
        }
        final String finalPath = StoragePaths.getRootPath()
                + File.separator + "apk" + File.separator + finalFileName;
        final WebView webView = context;
        FileDownloader.setup(AdConfigManager.getApp());
        FileDownloader.getImpl()
                .create(downloadUrl)
                .setPath(finalPath)
                .setListener(new FileDownloadListener() {
                    // 最后下载进度
                    public int lastProgress = 0;

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int done, int total) {
                        WebActionUtils.processCallbackJS(webView, successFod, downloadUrl,
                                lastProgress, 1);
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int done, int total) {
                        lastProgress = (int) (done * 100.0f / total);
                        WebActionUtils.processCallbackJS(webView, successFod, downloadUrl,
                                lastProgress, 2);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int done, int total) {
                        WebActionUtils.processCallbackJS(webView, successFod, downloadUrl,
                                lastProgress, 4);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        lastProgress = 100;
                        WebActionUtils.processCallbackJS(webView, successFod, downloadUrl, 100, 8);
                        if (installNow) {
                            Context wrappedContext = AdConfigManager.getApp();
                            if (webView != null) {
                                wrappedContext = webView.getContext();
                            }
                            if (PluginManager.getInstance().isReady()) {
                                if (PluginManager.getInstance().getCallback() != null) {
                                    // 准备好，走回调函数
                                    PluginManager.getInstance().getCallback()
                                            .recordDownload(downloadUrl, finalPath, fileName,
                                                    downloadInfo);
                                }
                            } else {
                                SessionStore.save(fileName, downloadInfo);
                            }
                            installApk(wrappedContext, finalPath);
                        }
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        WebActionUtils.processCallbackJS(webView, successFod, downloadUrl,
                                lastProgress, 16);
                    }
                }).start();
    }

    /**
     * 根据包名打开app应用的市场详情界面
     *
     * @param market      执行跳转的市场包名
     * @param packageName 跳转到详情界面的应用包名
     * @return 1-跳转成功; 0-不能尝试跳转; -1-抛出异常; 9-应用已安装
     */
    public static int openAppMarket(String market, String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            boolean installed = PackageUtils.isPackageInstalled(AdConfigManager.getApp(),
                    packageName);
            if (installed) {
                // 应用已安装，不跳转
                return 9;
            }
        }
        if (!TextUtils.isEmpty(market)) {
            if (!PackageUtils.isPackageInstalled(AdConfigManager.getApp(), market)) {
                // 检查给定的包名是否安装，没安装就返回0
                return 0;
            }
        }

        Uri uri = Uri.parse("market://details?id=" + packageName);
        if (Build.MANUFACTURER.toUpperCase().contains("MI")) {
            uri = Uri.parse("market://search?q=" + packageName);
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!TextUtils.isEmpty(market)) {
            intent.setPackage(market);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            AdConfigManager.getApp().startActivity(intent);
        } catch (Exception e) {
            return -1;
        }
        return 1;
    }

    /**
     * 在浏览器中打开链接
     *
     * @param webView web容器
     * @param url     链接地址
     */
    public static void openUrlInBrowser(final View webView, final String url) {
        MainThreadRunner.runOnMainThread(() -> {
            if (TextUtils.isEmpty(url)) {
                ToastUtils.showShort("传入的地址为空");
                return;
            }
            final Uri uri = Uri.parse(url);
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Context context = AdConfigManager.getApp();
            if (webView != null && webView.getContext() instanceof Activity) {
                context = webView.getContext();
            }
            context.startActivity(intent);
        });
    }

    /**
     * 安装下载后的文件
     */
    public static void installApk(Context context, String apkPath) {
        context = getNonNullContext(context);
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        Uri uriForFile = FileProvider.getUriForFile(AdConfigManager.getApp(),
                AdConfigManager.getApp().getPackageName()
                        + ".fileprovider",
                new File(apkPath));
        installIntent.setDataAndType(uriForFile,
                "application/vnd.android.package-archive");
        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(installIntent);
    }

    /**
     * 向Web端返回下载任务状态
     *
     * @param webView         WEB容器
     * @param CallbackJS      回调的JS函数名
     * @param downloadUrl     下载地址
     * @param percent0to100   下载进度
     * @param downloadStatus0to16 下载状态
     */
    public static void callJsCallback(WebView webView, String CallbackJS, String downloadUrl,
            int percent0to100, int downloadStatus0to16) {
        WebActionUtils
                .processCallbackJS(webView, CallbackJS, downloadUrl, percent0to100,
                        downloadStatus0to16);
    }


    /**
     * 调用登陆回调
     *
     * @param webView   web容器
     * @param isSuccess 是否登陆成功
     * @param error     异常信息
     */
    public static void notifyWxAuthResult(WebView webView,
                                           boolean isSuccess,
                                           String error) {
        if (webView != null) {
            MainThreadRunner.runOnMainThread(() -> {
                final String callbackJS = String.format(Locale.getDefault(),
                        "javascript:onWxAuthResult('%b','%s')", isSuccess, error);
                webView.loadUrl(callbackJS);
                com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.loadUrl2(webView,
                        callbackJS);
            });
        }
    }

    /**
     * 启动微信小程序
     *
     * @param wxProgramSourceId 微信-原始id
     * @return 是否打开成功
     */
    public static boolean launchWxMiniProgram(final String wxProgramSourceId, String requestId) {
        if (TextUtils.isEmpty(wxProgramSourceId)) {
            ToastUtils.showShort("微信小程序原始Id不能为空");
            return false;
        } else {
            MainThreadRunner.runOnMainThread(() -> {
                DeviceIdProvider deviceIdProvider = DeviceIdProvider.getInstance();
                String appId = deviceIdProvider.getAppId();
                String deviceId = deviceIdProvider.getDeviceId();
                String oaid = deviceIdProvider.getOaid();
                String platform = "99SW";
                String path = String
                        .format("?oaid=%s&deviceId=%s&platform=%s&requestId=%s", oaid, deviceId,
                                platform, requestId);
                IWXAPI wxapi = WXAPIFactory.createWXAPI(AdConfigManager.getApp(), appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = wxProgramSourceId;
                req.path = path;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                wxapi.sendReq(req);
            });
            return true;
        }
    }

    /**
     * 运行应用
     *
     * @param context 上下文
     * @param pkg     包名
     */
    public static void launchAppByPackage(final Context context, String pkg) {
        MainThreadRunner.runOnMainThread(() -> {
            if (TextUtils.isEmpty(pkg)) {
                ToastUtils.showShort("包名为空");
            } else {
                try {
                    ToastUtils.showShort("即将打开应用...");
                    Intent intent = AdConfigManager.getApp().getPackageManager()
                            .getLaunchIntentForPackage(pkg);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_REORDER_TO_FRONT |
                            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    Context wrappedContext = context instanceof Activity ? context :
                            AdConfigManager
                            .getApp();
                    wrappedContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("该应用不存在！请稍后再试");
                }

            }
        });
    }

}

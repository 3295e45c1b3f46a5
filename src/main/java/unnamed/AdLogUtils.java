package unnamed;

import android.text.TextUtils;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.util.HashSet;

public class AdLogUtils {
    private static final String ENCODED_TAG = "N0uT7EafgfWb9UU4EUVFiA==";
    public static HashSet<String> reportedSourceTypes;//记录已上报过的三方广告类型

    public static void logMessage(String message){
        if(!AdConfigManager.isDebugMode()){
            return;
        }
        StringCodec.decode(ENCODED_TAG);
        String text = StringCodec.decode("") + message + StringCodec.decode("");
    }

    public static void logFlag(boolean flag){
        if(!AdConfigManager.isDebugMode()){
            return;
        }
        if(flag){
            StringCodec.decode(ENCODED_TAG);
            String text = StringCodec.decode("") + AdConfigManager.getParamChain().getValue();
        }else{
            StringCodec.decode(ENCODED_TAG);
            StringCodec.decode("");
        }
    }

    public static void logAdInfo(AdRequestState adInfo){
        if(!AdConfigManager.isDebugMode()){
            return;
        }
        if(adInfo == null){
            return;
        }
        StringCodec.decode(ENCODED_TAG);
        StringCodec.decode("");
        String msg = StringCodec.decode("")+
                StringCodec.decode(adInfo.getSourceType()==1?"":"") +
                StringCodec.decode(adInfo.isSingleton()?"":"");

        if (adInfo.getSourceType()==1&&!adInfo.isSingleton()) {
            StringCodec.decode(ENCODED_TAG);
        } else {
            StringCodec.decode(ENCODED_TAG);
            msg += StringCodec.decode("");
        }
        String channel = AdConfigManager.getChannelKey();
        StringCodec.decode(ENCODED_TAG);
        String channelMsg = StringCodec.decode("")+adInfo.getId()+StringCodec.decode("")+channel+
                (StringCodec.decode("").equals(channel)?"":StringCodec.decode(""));

        StringCodec.decode(ENCODED_TAG);
        String stateMsg = StringCodec.decode("") + StringCodec.decode(adInfo.isEnabled()?"":"");
        String curProcName = AdConfigManager.getProcessName(AdConfigManager.getApp());
        String mainProcName = HashUtils.getMainProcessName(AdConfigManager.getApp());
        if(!curProcName.equals(mainProcName)){
            StringCodec.decode(ENCODED_TAG);
            String processMsg = StringCodec.decode("")+curProcName+StringCodec.decode("")+ mainProcName +StringCodec.decode("");
        }else{
            StringCodec.decode(ENCODED_TAG);
            String processMsg = StringCodec.decode("")+curProcName;
        }
        DelayUtils.runDelayed(()->{
            if(!Checker.check(0)){
                StringCodec.decode(ENCODED_TAG);
                StringCodec.decode("");
            }
        },5000L);
        DelayUtils.runDelayed(()->{
            if(!AdManager.getInstance().isInitialized()){
                StringCodec.decode(ENCODED_TAG);
                StringCodec.decode("");
            }
        },60000L);
    }

    public static void logLoaderStatistics(String flag, AdLoader loader) {
        if(!AdConfigManager.isDebugMode()){
            return;
        }
        String message = StringCodec.decode("") + flag +
                StringCodec.decode("");
        if (loader != null && loader.getStatisticsAdBean() != null) {
            message += StringCodec.decode("") + loader.getStatisticsAdBean().getStrategyId();
        }
        StringCodec.decode(ENCODED_TAG);
    }

    public static void logSourceBean(String flag, AdError adError) {
        if(!AdConfigManager.isDebugMode()){
            return;
        }
        StringCodec.decode(ENCODED_TAG);
        String message = StringCodec.decode("") + flag +
                StringCodec.decode("") +
                (adError != null ? StringCodec.decode("") + adError.getCode() + StringCodec.decode("") + adError.getMessage() : "");
    }

    public static void recordSourceType(AdRequestConfig code){
        if(!AdConfigManager.isDebugMode()){
            return;
        }
        if(reportedSourceTypes ==null){
            reportedSourceTypes =new HashSet<>();
        }
        if(code!=null){
            String rst = code.getRealSourceType();
            if(reportedSourceTypes.contains(rst)){
                return;
            }
            reportedSourceTypes.add(rst);
            SourceRegistry.SourceInfo info = SourceRegistry.getSourceInfo(rst) ;
            StringCodec.decode(ENCODED_TAG);
            String message = StringCodec.decode("")+rst+
                    StringCodec.decode("")+ (info!=null?info.getVersionName():code.getVersionName());
        }

    }

    public static void logStart(){
        if(!AdConfigManager.isDebugMode()){
            return;
        }
        StringCodec.decode(ENCODED_TAG);
        StringCodec.decode("");
    }

    public static void logAdConfig(AdConfig2 adConfig,String buildFrom) {
        if(!AdConfigManager.isDebugMode()){
            return;
        }
        if(!TextUtils.isEmpty(buildFrom)) {
            StringCodec.decode(ENCODED_TAG);
            String msg = StringCodec.decode("");
            msg+=buildFrom;
        }
        if(adConfig!=null){
            StringCodec.decode(ENCODED_TAG);
            String msg = StringCodec.decode("");
            msg +=adConfig.id;
            msg+= StringCodec.decode("");
            msg +=adConfig.name;
            msg +=StringCodec.decode("");
            msg+=adConfig.type ;
            msg +=StringCodec.decode("");
            msg+=adConfig.version ;
        }
    }

    public static void logNetworkState(boolean connected) {
        if(!AdConfigManager.isDebugMode()){
            return;
        }
        if(!connected&&!PrivacyManager.getInstance().isGranted()){
            StringCodec.decode(ENCODED_TAG);
            StringCodec.decode("");
        }else{
            StringCodec.decode(ENCODED_TAG);
            StringCodec.decode("");
        }
    }

    public static void logEvent(String encodeStr) {
        if(!AdConfigManager.isDebugMode()){
            return;
        }
        StringCodec.decode(ENCODED_TAG);
        String message = StringCodec.decode("");

        message +=encodeStr ;
        message+=StringCodec.decode("");
    }


    public static void logAdEvent(int event, String TAG, boolean showStacktrace, boolean compact) {
        if(!AdConfigManager.isDebugMode()){
            return;
        }
        String eventName = "";
        if (5 == event) {
            eventName = StringCodec.decode("");
        } else if (6 == event) {
            eventName = StringCodec.decode("");
        } else if (7 == event) {
            eventName = StringCodec.decode("");
        } else if (10 == event) {
            eventName = StringCodec.decode("");
        } else if (10029 == event) {
            eventName = StringCodec.decode("");
        } else if (10030 == event) {
            eventName = StringCodec.decode("");
        }
        if(showStacktrace){
            StringCodec.decode(ENCODED_TAG);
            String message = StringCodec.decode("")+event+eventName+StringCodec.decode("")+TAG+StringCodec.decode("");
        }else if(compact){
            StringCodec.decode(ENCODED_TAG);
            String message = StringCodec.decode("")+event+eventName+StringCodec.decode("")+TAG+StringCodec.decode("");
        }else{
            StringCodec.decode(ENCODED_TAG);
            String message = StringCodec.decode("")+event+eventName+StringCodec.decode("")+TAG+StringCodec.decode("");
        }
    }

    public static void logCodeResult(int code, String msg) {
        if(!AdConfigManager.isDebugMode()){
            return;
        }
        String hint = "";
        if(183002==code){
            hint = StringCodec.decode("")+ StringCodec.decode(AdConfigManager.getSdkConfig().getSourceType()==1?"":"")+StringCodec.decode("");
        }else if(183004 ==code){
            hint = StringCodec.decode("");
        }
        StringCodec.decode(ENCODED_TAG);
        String message = StringCodec.decode("")+code+StringCodec.decode("")+msg+hint;
    }

    public static void logPosition(String posId,String channel){
        if(!AdConfigManager.isDebugMode()){
            return;
        }
        String msg = StringCodec.decode("") + posId +
            StringCodec.decode("");
        PositionConfigBean bean = AdConfigManager2.getPositionConfig(posId);
        if(bean!=null){
            msg += StringCodec.decode("") + bean.getStgId();
        }
        msg+=StringCodec.decode("")+channel;
        if(channel.contains(StringCodec.decode(""))){
            msg+=StringCodec.decode("");
        }else if(channel.contains(StringCodec.decode("")) || channel.contains(StringCodec.decode("")) || channel.contains(StringCodec.decode(""))){
            msg+= StringCodec.decode("");
        }else if(channel.contains(StringCodec.decode("")) || channel.contains(StringCodec.decode(""))){
            msg+= StringCodec.decode("");
        }else if(channel.contains(StringCodec.decode(""))){
            msg+= StringCodec.decode("");
        }
        StringCodec.decode(ENCODED_TAG);
    }

    public static void logState(String state,boolean flag){
        if(!AdConfigManager.isDebugMode()){
            return;
        }
        if(flag){
            StringCodec.decode(ENCODED_TAG);
            String message = StringCodec.decode("")+state+StringCodec.decode("");
        }else{
            StringCodec.decode(ENCODED_TAG);
            String message = StringCodec.decode("")+state+StringCodec.decode("");
        }
    }
}

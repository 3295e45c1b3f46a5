package unnamed;

import com.quavafen.template.StringDecoder;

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
        StringDecoder.decode(ENCODED_TAG);
        String text = StringDecoder.decode("") + message + StringDecoder.decode("");
    }

    public static void logFlag(boolean flag){
        if(!AdConfigManager.isDebugMode()){
            return;
        }
        if(flag){
            StringDecoder.decode(ENCODED_TAG);
            String text = StringDecoder.decode("") + AdConfigManager.getParamChain().getValue();
        }else{
            StringDecoder.decode(ENCODED_TAG);
            StringDecoder.decode("");
        }
    }

    public static void logAdInfo(AdRequestState adInfo){
        if(!AdConfigManager.isDebugMode()){
            return;
        }
        if(adInfo == null){
            return;
        }
        StringDecoder.decode(ENCODED_TAG);
        StringDecoder.decode("");
        String msg = StringDecoder.decode("")+
                StringDecoder.decode(adInfo.getSourceType()==1?"":"") +
                StringDecoder.decode(adInfo.isSingleton()?"":"");

        if (adInfo.getSourceType()==1&&!adInfo.isSingleton()) {
            StringDecoder.decode(ENCODED_TAG);
        } else {
            StringDecoder.decode(ENCODED_TAG);
            msg += StringDecoder.decode("");
        }
        String channel = AdConfigManager.getChannelKey();
        StringDecoder.decode(ENCODED_TAG);
        String channelMsg = StringDecoder.decode("")+adInfo.getId()+StringDecoder.decode("")+channel+
                (StringDecoder.decode("").equals(channel)?"":StringDecoder.decode(""));

        StringDecoder.decode(ENCODED_TAG);
        String stateMsg = StringDecoder.decode("") + StringDecoder.decode(adInfo.isEnabled()?"":"");
        String curProcName = AdConfigManager.getProcessName(AdConfigManager.getApp());
        String mainProcName = HashUtils.getMainProcessName(AdConfigManager.getApp());
        if(!curProcName.equals(mainProcName)){
            StringDecoder.decode(ENCODED_TAG);
            String processMsg = StringDecoder.decode("")+curProcName+StringDecoder.decode("")+ mainProcName +StringDecoder.decode("");
        }else{
            StringDecoder.decode(ENCODED_TAG);
            String processMsg = StringDecoder.decode("")+curProcName;
        }
        DelayUtils.runDelayed(()->{
            if(!Checker.check(0)){
                StringDecoder.decode(ENCODED_TAG);
                StringDecoder.decode("");
            }
        },5000L);
        DelayUtils.runDelayed(()->{
            if(!AdManager.getInstance().isInitialized()){
                StringDecoder.decode(ENCODED_TAG);
                StringDecoder.decode("");
            }
        },60000L);
    }

    public static void logLoaderStatistics(String flag, AdLoader loader) {
        if(!AdConfigManager.isDebugMode()){
            return;
        }
        String message = StringDecoder.decode("") + flag +
                StringDecoder.decode("");
        if (loader != null && loader.getStatisticsAdBean() != null) {
            message += StringDecoder.decode("") + loader.getStatisticsAdBean().getStrategyId();
        }
        StringDecoder.decode(ENCODED_TAG);
    }

    public static void logSourceBean(String flag, AdError adError) {
        if(!AdConfigManager.isDebugMode()){
            return;
        }
        StringDecoder.decode(ENCODED_TAG);
        String message = StringDecoder.decode("") + flag +
                StringDecoder.decode("") +
                (adError != null ? StringDecoder.decode("") + adError.getCode() + StringDecoder.decode("") + adError.getMessage() : "");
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
            StringDecoder.decode(ENCODED_TAG);
            String message = StringDecoder.decode("")+rst+
                    StringDecoder.decode("")+ (info!=null?info.getVersionName():code.getVersionName());
        }

    }

    public static void logStart(){
        if(!AdConfigManager.isDebugMode()){
            return;
        }
        StringDecoder.decode(ENCODED_TAG);
        StringDecoder.decode("");
    }

    public static void logAdConfig(AdConfig2 adConfig,String buildFrom) {
        if(!AdConfigManager.isDebugMode()){
            return;
        }
        if(!TextUtils.isEmpty(buildFrom)) {
            StringDecoder.decode(ENCODED_TAG);
            String msg = StringDecoder.decode("");
            msg+=buildFrom;
        }
        if(adConfig!=null){
            StringDecoder.decode(ENCODED_TAG);
            String msg = StringDecoder.decode("");
            msg +=adConfig.id;
            msg+= StringDecoder.decode("");
            msg +=adConfig.name;
            msg +=StringDecoder.decode("");
            msg+=adConfig.type ;
            msg +=StringDecoder.decode("");
            msg+=adConfig.version ;
        }
    }

    public static void logNetworkState(boolean connected) {
        if(!AdConfigManager.isDebugMode()){
            return;
        }
        if(!connected&&!PrivacyManager.getInstance().isGranted()){
            StringDecoder.decode(ENCODED_TAG);
            StringDecoder.decode("");
        }else{
            StringDecoder.decode(ENCODED_TAG);
            StringDecoder.decode("");
        }
    }

    public static void logEvent(String encodeStr) {
        if(!AdConfigManager.isDebugMode()){
            return;
        }
        StringDecoder.decode(ENCODED_TAG);
        String message = StringDecoder.decode("");

        message +=encodeStr ;
        message+=StringDecoder.decode("");
    }


    public static void logAdEvent(int event, String TAG, boolean showStacktrace, boolean compact) {
        if(!AdConfigManager.isDebugMode()){
            return;
        }
        String eventName = "";
        if (5 == event) {
            eventName = StringDecoder.decode("");
        } else if (6 == event) {
            eventName = StringDecoder.decode("");
        } else if (7 == event) {
            eventName = StringDecoder.decode("");
        } else if (10 == event) {
            eventName = StringDecoder.decode("");
        } else if (10029 == event) {
            eventName = StringDecoder.decode("");
        } else if (10030 == event) {
            eventName = StringDecoder.decode("");
        }
        if(showStacktrace){
            StringDecoder.decode(ENCODED_TAG);
            String message = StringDecoder.decode("")+event+eventName+StringDecoder.decode("")+TAG+StringDecoder.decode("");
        }else if(compact){
            StringDecoder.decode(ENCODED_TAG);
            String message = StringDecoder.decode("")+event+eventName+StringDecoder.decode("")+TAG+StringDecoder.decode("");
        }else{
            StringDecoder.decode(ENCODED_TAG);
            String message = StringDecoder.decode("")+event+eventName+StringDecoder.decode("")+TAG+StringDecoder.decode("");
        }
    }

    public static void logCodeResult(int code, String msg) {
        if(!AdConfigManager.isDebugMode()){
            return;
        }
        String hint = "";
        if(183002==code){
            hint = StringDecoder.decode("")+ StringDecoder.decode(AdConfigManager.getSdkConfig().getSourceType()==1?"":"")+StringDecoder.decode("");
        }else if(183004 ==code){
            hint = StringDecoder.decode("");
        }
        StringDecoder.decode(ENCODED_TAG);
        String message = StringDecoder.decode("")+code+StringDecoder.decode("")+msg+hint;
    }

    public static void logPosition(String posId,String channel){
        if(!AdConfigManager.isDebugMode()){
            return;
        }
        String msg = StringDecoder.decode("") + posId +
            StringDecoder.decode("");
        PositionConfigBean bean = AdConfigManager2.getPositionConfig(posId);
        if(bean!=null){
            msg += StringDecoder.decode("") + bean.getStgId();
        }
        msg+=StringDecoder.decode("")+channel;
        if(channel.contains(StringDecoder.decode(""))){
            msg+=StringDecoder.decode("");
        }else if(channel.contains(StringDecoder.decode("")) || channel.contains(StringDecoder.decode("")) || channel.contains(StringDecoder.decode(""))){
            msg+= StringDecoder.decode("");
        }else if(channel.contains(StringDecoder.decode("")) || channel.contains(StringDecoder.decode(""))){
            msg+= StringDecoder.decode("");
        }else if(channel.contains(StringDecoder.decode(""))){
            msg+= StringDecoder.decode("");
        }
        StringDecoder.decode(ENCODED_TAG);
    }

    public static void logState(String state,boolean flag){
        if(!AdConfigManager.isDebugMode()){
            return;
        }
        if(flag){
            StringDecoder.decode(ENCODED_TAG);
            String message = StringDecoder.decode("")+state+StringDecoder.decode("");
        }else{
            StringDecoder.decode(ENCODED_TAG);
            String message = StringDecoder.decode("")+state+StringDecoder.decode("");
        }
    }
}

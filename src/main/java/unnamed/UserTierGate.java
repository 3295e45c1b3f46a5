package unnamed;

import com.blankj.utilcode.util.Utils;

public class UserTierGate {

    public static String keyBlobA = "fC4icOcjOolcbYQX_wgSH1QBduAsaix7";
    public static String keyBlobB = "_LwJkH6cVGmJr6zAzklZgpdn8KikV0ic";
    public static String keyBlobC = "fn1cVrAkF1SCdzdAmH8Jx6hBEwFU4SeO";
    public static String keyBlobD = "lg9X3JWI6x5AeqUFxm_erGEJyQdSVXTO";
    public static String keyBlobE = "Ealjinz6TgZ4jO3uVtcGCuAXq9T1WmhF";

    public static boolean isTier110752(){
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        return "110752".equals(AppConfigHolder.getConfig().getFallbackValue());
    }

    public static boolean isTier110734(){
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        return "110734".equals(AppConfigHolder.getConfig().getFallbackValue());
    }

    public static boolean isGatedTier110748() {
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        if (!DeviceChecker.isEnabled() || !isTier110748()) {
            return false;
        }
        return true;
    }

    public static boolean isTier110712Delegate(){
        return isTier110712();
    }

    public static boolean isTier110756(){
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        return "110756".equals(AppConfigHolder.getConfig().getFallbackValue());
    }

    public static boolean isAnyRestrictedTier() {
        if (isTier110746()) {
            return true;
        }
        if (isTier110716()) {
            return true;
        }
        if (isTier110742()) {
            return true;
        }
        if (isTier110734()) {
            return true;
        }
        if (isTier110735()) {
            return true;
        }
        if (isTier110747()) {
            return true;
        }
        if (isTier110738()) {
            return true;
        }
        if (isTier110736()) {
            return true;
        }
        if (isTier110748()) {
            return true;
        }
        if (isTier110754()) {
            return true;
        }
        return false;
    }

    public static boolean isTier110753(){
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        return "110753".equals(AppConfigHolder.getConfig().getFallbackValue());
    }

    public static boolean isTier110725(){
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        return "110725".equals(AppConfigHolder.getConfig().getFallbackValue());
    }

    public static boolean isGatedTier110750() {
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        if (!DeviceChecker.isEnabled() || !isTier110750()) {
            return false;
        }
        return true;
    }

    public static boolean isGatedTier110742() {
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        if (!DeviceChecker.isEnabled() || !"110742".equals(AppConfigHolder.getConfig().getFallbackValue())) {
            return false;
        }
        return true;
    }

    public static boolean isAnyAdvancedTier() {
        if (isTier110750()){
            return true;
        }
        if (isTier110752()){
            return true;
        }
        if (isTier110753()){
            return true;
        }
        if (isTier110754()){
            return true;
        }
        if (isTier110751()){
            return true;
        }
        if (isTier110755()){
            return true;
        }
        if (isTier110756()){
            return true;
        }
        if (isTier110758()){
            return true;
        }
        if (isTier110759()){
            return true;
        }
        if (Integer.valueOf(AppConfigHolder.getConfig().getFallbackValue()) >= 110750){
            return true;
        }else {
            return false;
        }
    }

    public static boolean isTier110736(){
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        return "110736".equals(AppConfigHolder.getConfig().getFallbackValue());
    }

    public static boolean isGatedTier110759() {
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        if (!DeviceChecker.isEnabled() || !isTier110759()) {
            return false;
        }
        return true;
    }

    public static boolean isGatedTier110754() {
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        if (!DeviceChecker.isEnabled() || !isTier110754()) {
            return false;
        }
        return true;
    }

    public static boolean isGatedTier110749() {
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        if (!DeviceChecker.isEnabled() || !isTier110749()) {
            return false;
        }
        return true;
    }

    public static boolean isGatedTier110746() {
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        if (!DeviceChecker.isEnabled() || !"110746".equals(AppConfigHolder.getConfig().getFallbackValue())) {
            return false;
        }
        return true;
    }

    public static boolean isGatedTier110734() {
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        if (!DeviceChecker.isEnabled() || !"110734".equals(AppConfigHolder.getConfig().getFallbackValue())) {
            return false;
        }
        return true;
    }

    public static boolean isTier110755(){
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        return "110755".equals(AppConfigHolder.getConfig().getFallbackValue());
    }

    public static boolean isAnyTopTier() {
        if (isAnyRestrictedTier()) {
            return true;
        } else if (isTier110712Delegate()) {
            return true;
        }else if (isTier110758()){
            return true;
        }else if (isTier110745()){
            return true;
        }else if (isTier110749()){
            return true;
        }else if (isTier110750()){
            return true;
        }else if (isTier110752()){
            return true;
        }else if (isTier110753()){
            return true;
        }else if (isTier110751()){
            return true;
        }else if (isTier110755()){
            return true;
        }else if (isTier110756()){
            return true;
        }else if (isTier110759()){
            return true;
        }
        else if (Integer.valueOf(AppConfigHolder.getConfig().getFallbackValue()) >= 110750){
            return true;
        }
        return false;
    }

    public static boolean isGatedTier110712() {
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        if (!DeviceChecker.isEnabled() || !"110712".equals(AppConfigHolder.getConfig().getFallbackValue())) {
            return false;
        }
        return true;
    }

    public static boolean isTier110745(){
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        return "110745".equals(AppConfigHolder.getConfig().getFallbackValue());
    }

    public static boolean isGatedTier110723() {
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        if (!DeviceChecker.isEnabled() || !"110723".equals(AppConfigHolder.getConfig().getFallbackValue())) {
            return false;
        }
        return true;
    }

    public static boolean isGatedTier110751() {
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        if (!DeviceChecker.isEnabled() || !isTier110751()) {
            return false;
        }
        return true;
    }

    public static boolean isGatedTier110752() {
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        if (!DeviceChecker.isEnabled() || !isTier110752()) {
            return false;
        }
        return true;
    }

    public static boolean isTier110716(){
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        return "110716".equals(AppConfigHolder.getConfig().getFallbackValue());
    }

    public static boolean isTier110746(){
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        return "110746".equals(AppConfigHolder.getConfig().getFallbackValue());
    }

    // True for tier 110772, or for channels 104, 17, 1, 62 and 64 unless one of the 11075x tiers matches.
    public static boolean isOutsideAllowedChannels(){
        if (DeviceChecker.isEnabled() && isTier110772()){
            return true;
        }
        if (!DeviceChecker.isEnabled()){
            return false;
        }
        if (!DeviceChecker.getChannel().equals("104") && !DeviceChecker.getChannel().equals("17") &&
                !DeviceChecker.getChannel().equals("1") && !DeviceChecker.getChannel().equals("62") &&
                !DeviceChecker.getChannel().equals("64")){
            return false;
        }
        if (isTier110750()){
            return false;
        }
        if (isTier110752()){
            return false;
        }
        if (isTier110753()){
            return false;
        }
        if (isTier110754()){
            return false;
        }
        if (isTier110751()){
            return false;
        }
        if (isTier110755()){
            return false;
        }
        if (isTier110756()){
            return false;
        }
        return true;
    }

    public static boolean isSpecialChannel(){
       if (ChannelHelper2.getChannel(Utils.getApp()).equals("64") || ChannelHelper2.getChannel(Utils.getApp()).equals("104")){
           return true;
       }
       return false;
    }
    public static boolean isGatedTier110735() {
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        if (!DeviceChecker.isEnabled() || !"110735".equals(AppConfigHolder.getConfig().getFallbackValue())) {
            return false;
        }
        return true;
    }

    public static boolean isTier110772(){
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        return "110772".equals(AppConfigHolder.getConfig().getFallbackValue());
    }

    public static boolean isGatedTier110745() {
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        if (!DeviceChecker.isEnabled() || !"110745".equals(AppConfigHolder.getConfig().getFallbackValue())) {
            return false;
        }
        return true;
    }

    public static boolean isTier110735(){
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        return "110735".equals(AppConfigHolder.getConfig().getFallbackValue());
    }

    public static boolean isTier110714(){
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        return "110714".equals(AppConfigHolder.getConfig().getFallbackValue());
    }

    public static boolean isTier110754(){
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        return "110754".equals(AppConfigHolder.getConfig().getFallbackValue());
    }

    public static boolean isTier110742(){
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        return "110742".equals(AppConfigHolder.getConfig().getFallbackValue());
    }

    public static boolean isGatedTier110714() {
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        if (!DeviceChecker.isEnabled() || !"110714".equals(AppConfigHolder.getConfig().getFallbackValue())) {
            return false;
        }
        return true;
    }

    public static boolean isGatedTier110725() {
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        if (!DeviceChecker.isEnabled() || !"110725".equals(AppConfigHolder.getConfig().getFallbackValue())) {
            return false;
        }
        return true;
    }

    public static boolean isTier110747(){
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        return "110747".equals(AppConfigHolder.getConfig().getFallbackValue());
    }

    public static boolean isTier110723(){
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        return "110723".equals(AppConfigHolder.getConfig().getFallbackValue());
    }

    public static boolean isTier110738(){
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        return "110738".equals(AppConfigHolder.getConfig().getFallbackValue());
    }

    public static boolean isTier110712(){
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        return "110712".equals(AppConfigHolder.getConfig().getFallbackValue());
    }

    public static boolean isGatedTier110736() {
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        if (!DeviceChecker.isEnabled() || !"110736".equals(AppConfigHolder.getConfig().getFallbackValue())) {
            return false;
        }
        return true;
    }

    public static boolean isTier110749(){
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        return "110749".equals(AppConfigHolder.getConfig().getFallbackValue());
    }

    public static boolean isGatedTier110756() {
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        if (!DeviceChecker.isEnabled() || !isTier110756()) {
            return false;
        }
        return true;
    }

    public static boolean isTier110750(){
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        return "110750".equals(AppConfigHolder.getConfig().getFallbackValue());
    }

    public static boolean isTier110759(){
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        return "110759".equals(AppConfigHolder.getConfig().getFallbackValue());
    }

    public static boolean isGatedTier110758() {
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        if (!DeviceChecker.isEnabled() || !isTier110758()) {
            return false;
        }
        return true;
    }

    public static boolean isGatedTier110747() {
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        if (!DeviceChecker.isEnabled() || !"110747".equals(AppConfigHolder.getConfig().getFallbackValue())) {
            return false;
        }
        return true;
    }

    public static boolean isTier110748(){
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        return "110748".equals(AppConfigHolder.getConfig().getFallbackValue());
    }

    public static boolean isTier110751(){
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        return "110751".equals(AppConfigHolder.getConfig().getFallbackValue());
    }

    public static boolean isGatedTier110753() {
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        if (!DeviceChecker.isEnabled() || !isTier110753()) {
            return false;
        }
        return true;
    }

    public static boolean isTier110758(){
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        return "110758".equals(AppConfigHolder.getConfig().getFallbackValue());
    }

    public static boolean isGatedTier110755() {
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        if (!DeviceChecker.isEnabled() || !isTier110755()) {
            return false;
        }
        return true;
    }

    public static boolean isGatedTier110716() {
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        if (!DeviceChecker.isEnabled() || !"110716".equals(AppConfigHolder.getConfig().getFallbackValue())) {
            return false;
        }
        return true;
    }

    public static boolean isGatedTier110738() {
        if (AppConfigHolder.getConfig() == null){
            return true;
        }
        if (!DeviceChecker.isEnabled() || !"110738".equals(AppConfigHolder.getConfig().getFallbackValue())) {
            return false;
        }
        return true;
    }

}

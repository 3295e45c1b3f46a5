/*
 * Holds one parsed ROM permission-rule config for the whole process and answers questions about
 * single rules by id. loadRuleFromRom reads the ROM's downloaded JSON from the config directory,
 * or else a bundled asset, parses it and stores it in ruleConfig; loadRuleConfig parses a JSON
 * string it is given. The per-rule getters all go through findRuleById and fall back to a fixed
 * default when no config is loaded or the id is absent. buildRuleIntent turns a rule's component
 * info into a launchable Intent.
 */
package com.fenberen.ringshow.accessibilitysuper.model;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;

import com.fenberen.ringshow.accessibilitysuper.util.PermissionDeviceUtils;
import com.fenberen.ringshow.accessibilitysuper.util.StreamUtils;
import com.test.rommatch.util.PermissionNavigator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;

import unnamed.ComponentInfo;
import unnamed.LogUtils;
import unnamed.PermissionRule;
import unnamed.RomConfig;
import unnamed.RomConfigParser;

public class PermissionRuleManager {

    private static final String TAG = "PermissionRuleModel";

    private RomConfig ruleConfig;

    private static PermissionRuleManager instance;

    /**
     * Becomes true once any parse succeeds; nothing in this class sets it back to false.
     */
    private boolean ruleLoaded = false;

    public static final String romConfigFileName = "rom_config.json";

    private PermissionRuleManager(){}

    /**
     * Linear scan that returns the first rule with a matching id, so a duplicate id resolves to
     * the earliest entry; null when no config is loaded.
     */
    private PermissionRule findRuleById(int ruleId){

        List<PermissionRule> rules = getRuleList();
        if(rules == null){
            return null;
        }

        for(PermissionRule rule : rules){
            if(rule.getId() == ruleId){
                return rule;
            }
        }

        return null;
    }



    /**
     * Returns the text before the first '=', e.g. "a=b=c" gives "a"; with no '=', indexOf gives
     * -1, substring throws, and the catch returns "", as it does for a null pair.
     */
    private String extractKey(String pair) {

        try{
            int eqIndex = pair.indexOf("=");
            return pair.substring(0,eqIndex);
        }catch (Exception e){
            e.printStackTrace();
        }

        return "";
    }


    /**
     * Lazy creation under the class lock, so concurrent first callers get the same instance.
     */
    public static synchronized PermissionRuleManager getInstance(){
        if(instance == null){
            instance = new PermissionRuleManager();
        }

        return instance;
    }



    // Falls back to the bundled default config (902) when the ROM has no asset of its own.
    private InputStream openRomAsset(int romId) {
        // Asset path is romconfigs/<romId>.json, e.g. romId 57 opens romconfigs/57.json.
        AssetManager assets = PermissionNavigator.getInstance().getContext().getResources().getAssets();
        String assetPath = "romconfigs/" + romId + ".json";

        InputStream is = null;
        // Only a FileNotFoundException triggers the fallback to the default asset; any other
        // failure, or a failed fallback open, returns null.
        try {
            is = assets.open(assetPath);
        } catch (FileNotFoundException e) {
            try {
                is = assets.open("romconfigs/" + 902 + ".json");
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return is;
    }


    /**
     * Adds at most one string extra from a single "key=value" text; "mode=on" puts mode to "on",
     * while "mode=", "=on" or text with no '=' adds nothing because the key or value comes back
     * empty.
     */
    private void putExtraFromPair(Intent intent, String extras) {

        if(extras == null || extras.isEmpty()){
            return;
        }

        String key = extractKey(extras);
        String value = extractValue(extras);

        if(key.isEmpty() || value.isEmpty()){
            return;
        }

        intent.putExtra(key, value);
    }


    public static String getRomConfigPath() {
        return PermissionDeviceUtils.getConfigDir() + File.separator + romConfigFileName;
    }

    /**
     * Looks for <configDir>/<romId>.json and returns null when it is absent so the caller can fall
     * back; the file is marked used with PermissionNavigator only when it exists.
     */
    private InputStream openDownloadedRomConfig(int romId) throws FileNotFoundException {
        String configDir = PermissionDeviceUtils.getConfigDir();
        File cachedConfig = new File(configDir, romId + ".json");
        if(!cachedConfig.exists()){
            return null;
        }

        PermissionNavigator.getInstance().markAssetUsed(romId + ".json");

        return new FileInputStream(cachedConfig);
    }

    private Intent buildIntent(ComponentInfo componentInfo) {

        Intent intent = new Intent();
        intent.setAction(componentInfo.getAction());
        intent.setComponent(new ComponentName(componentInfo.getPackageName(), componentInfo.getClassName()));
        intent.setPackage(componentInfo.getPackageName());
        if (componentInfo.getData() != null) {
            intent.setData(Uri.parse(componentInfo.getData()));
        }

        // NEW_TASK lets the intent be started from a non-Activity Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        String extras = componentInfo.getExtras();

        putExtraFromPair(intent,extras);

        return intent;
    }



    /**
     * Returns the text after the first '=', e.g. "a=b=c" gives "b=c"; with no '=' the index is -1
     * and the whole string comes back, and a null pair yields "".
     */
    private String extractValue(String pair) {

        try{
            int eqIndex = pair.indexOf("=");
            return pair.substring(eqIndex + 1);
        }catch (Exception e){
            e.printStackTrace();
        }

        return "";
    }


    /**
     * Returns null rather than throwing when rom_config.json is absent.
     */
    private InputStream openLocalRomConfig() throws FileNotFoundException {

        File localConfig = new File(getRomConfigPath());
        if(!localConfig.exists()){
            return null;
        }

        return new FileInputStream(localConfig);

    }



    public List getPermissions(int ruleId) {
        PermissionRule rule = findRuleById(ruleId);
        return rule == null ? null : rule.getPermissions();
    }


    public boolean isRuleSupported(int ruleId) {
        PermissionRule rule = findRuleById(ruleId);
        // An unknown rule, or no loaded config, counts as supported, unlike the other getters,
        // which return null or 0.
        return rule == null ? true : rule.isSupported();
    }


    public List getGuideSteps(int ruleId) {
        PermissionRule rule = findRuleById(ruleId);
        return rule == null ? null : rule.getGuideSteps();
    }

    public int getRuleVersion(){
        return ruleConfig == null ? 0 : ruleConfig.getVersion();
    }


    public int getRuleFlags(int ruleId){
        PermissionRule rule = findRuleById(ruleId);
        return rule == null ? 0 : rule.getFlags();
    }


    public List<PermissionRule> getRuleList(){
        return ruleConfig == null ? null : ruleConfig.getRules();
    }


    /**
     * The parse result replaces ruleConfig even when it is null, and the returned flag still
     * reflects any earlier successful load.
     */
    public boolean loadRuleConfig(String ruleJson) {

        ruleConfig = new RomConfigParser().parse(ruleJson);

        if(ruleConfig != null){
            ruleLoaded = true;
        }

        return ruleLoaded;

    }


    public String getRuleDescription(int ruleId) {
        PermissionRule rule = findRuleById(ruleId);
        return rule == null ? null : rule.getDescription();
    }


    public int getRuleMode(int ruleId) {
        PermissionRule rule = findRuleById(ruleId);
        // Defaults to mode 1 when the rule is missing.
        return rule == null ? 1 : rule.getMode();
    }

    public boolean isRuleLoaded() {
        return ruleLoaded;
    }



    /**
     * Null when the rule is missing or has no intent info.
     */
    public Intent buildRuleIntent(int ruleId) {

        PermissionRule rule = findRuleById(ruleId);
        if(rule == null){
            return null;
        }

        ComponentInfo compInfo = rule.getIntentInfo();
        if(compInfo == null){
            return null;
        }

        return buildIntent(compInfo);
    }



    // Prefers the downloaded config for the ROM and falls back to the bundled asset.
    public void loadRuleFromRom(int romId) {

        InputStream is = null;

        try {
            is = openDownloadedRomConfig(romId);
            // With no downloaded file, it logs a warning and opens the bundled asset instead.
            if (is == null || is.toString().isEmpty()) {
                LogUtils.w(TAG, "---- download permission error ---------");
                is = openRomAsset(romId);
            }

            if (is == null) {
                return;
            }

            LogUtils.d(TAG, "--------- adapt permission romId = " + romId);

            String ruleJson = StreamUtils.readAsString(is);

            if((is != null) && (ruleJson != null)){
                ruleConfig = new RomConfigParser().parse(ruleJson);
                if (ruleConfig != null) {
                    ruleLoaded = true;
                    // A successfully parsed config is also handed to PermissionNavigator for
                    // caching.
                    PermissionNavigator.getInstance().cacheRomConfig(ruleConfig);
                }
            }

            LogUtils.d(TAG, "--------- isRuleBeanExist = " + ruleLoaded);

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            // Any exception while opening, reading or parsing is printed and swallowed; whatever
            // stream was opened is closed here.
            if (is != null) {
                try {
                    is.close();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }

    }

}

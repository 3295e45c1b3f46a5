package com.xm.ark.common;

import com.quavafen.template.StringDecoder;

import java.io.Serializable;

public class CommonAdDownloadInfo implements Serializable {
    /**
     * app下载地址
     */
    private String downloadUrl;

    /**
     * app名称
     */
    private String appName;


    /**
     * app的包名
     */
    private String packageName;

    /**
     * 发送通知
     */
    private boolean needNotify;

    /**
     * 是否开启应用市场下载
     */
    private boolean isMarketDownload;

    /**
     * 应用市场参数
     */
    private String marketOption;

    protected boolean canEqual(Object o) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = o instanceof CommonAdDownloadInfo;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522962L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
        return z;
    }

    @Override
    public boolean equals(Object o) {
        long currentTimeMillis = System.currentTimeMillis();
        if (o == this) {
            long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis1 > 1701674522962L) {
                System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
            }
            return true;
        }
        if (!(o instanceof CommonAdDownloadInfo)) {
            long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis1 > 1701674522962L) {
                System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
            }
            return false;
        }
        CommonAdDownloadInfo other = (CommonAdDownloadInfo) o;
        if (!other.canEqual(this)) {
            long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis1 > 1701674522962L) {
                System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
            }
            return false;
        }
        if (isNeedNotify() != other.isNeedNotify()) {
            long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis1 > 1701674522962L) {
                System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
            }
            return false;
        }
        if (isMarketDownload() != other.isMarketDownload()) {
            long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis1 > 1701674522962L) {
                System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
            }
            return false;
        }
        String thisDownloadUrl = getDownloadUrl();
        String otherDownloadUrl = other.getDownloadUrl();
        if (thisDownloadUrl == null ? otherDownloadUrl != null : !thisDownloadUrl.equals(otherDownloadUrl)) {
            long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis1 > 1701674522962L) {
                System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
            }
            return false;
        }
        String thisAppName = getAppName();
        String otherAppName = other.getAppName();
        if (thisAppName == null ? otherAppName != null : !thisAppName.equals(otherAppName)) {
            long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis1 > 1701674522962L) {
                System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
            }
            return false;
        }
        String thisPackageName = getPackageName();
        String otherPackageName = other.getPackageName();
        if (thisPackageName == null ? otherPackageName != null : !thisPackageName.equals(otherPackageName)) {
            long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis1 > 1701674522962L) {
                System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
            }
            return false;
        }
        String thisMarketOption = getMarketOption();
        String otherMarketOption = other.getMarketOption();
        if (thisMarketOption == null ? otherMarketOption != null : !thisMarketOption.equals(otherMarketOption)) {
            long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis1 > 1701674522962L) {
                System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
            }
            return false;
        }
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522962L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
        return true;
    }

    public String getAppName() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.appName;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522961L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
        return value;
    }

    public String getDownloadUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.downloadUrl;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522961L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
        return value;
    }

    public String getMarketOption() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.marketOption;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522962L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
        return value;
    }

    public String getPackageName() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = this.packageName;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522961L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
        return value;
    }

    @Override
    public int hashCode() {
        long currentTimeMillis = System.currentTimeMillis();
        int result = ((isNeedNotify() ? 79 : 97) + 59) * 59 + (!isMarketDownload() ? 97 : 79);
        String thisDownloadUrl = getDownloadUrl();
        result = result * 59 + (thisDownloadUrl == null ? 43 : thisDownloadUrl.hashCode());
        String thisAppName = getAppName();
        result = result * 59 + (thisAppName == null ? 43 : thisAppName.hashCode());
        String thisPackageName = getPackageName();
        result = result * 59 + (thisPackageName == null ? 43 : thisPackageName.hashCode());
        String thisMarketOption = getMarketOption();
        result = result * 59 + (thisMarketOption != null ? thisMarketOption.hashCode() : 43);
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522962L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
        return result;
    }

    /**
     * 是否要跳转到应用市场
     */
    public boolean isJumpMarket() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522961L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
        return false;
    }

    public boolean isMarketDownload() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = this.isMarketDownload;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522962L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
        return value;
    }

    public boolean isNeedNotify() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = this.needNotify;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522962L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
        return value;
    }

    public void setAppName(String appName) {
        long currentTimeMillis = System.currentTimeMillis();
        this.appName = appName;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522962L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
    }

    public void setDownloadUrl(String downloadUrl) {
        long currentTimeMillis = System.currentTimeMillis();
        this.downloadUrl = downloadUrl;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522962L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
    }

    public void setMarketDownload(boolean isMarketDownload) {
        long currentTimeMillis = System.currentTimeMillis();
        this.isMarketDownload = isMarketDownload;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522962L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
    }

    public void setMarketOption(String marketOption) {
        long currentTimeMillis = System.currentTimeMillis();
        this.marketOption = marketOption;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522962L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
    }

    public void setNeedNotify(boolean needNotify) {
        long currentTimeMillis = System.currentTimeMillis();
        this.needNotify = needNotify;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522962L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
    }

    public void setPackageName(String packageName) {
        long currentTimeMillis = System.currentTimeMillis();
        this.packageName = packageName;
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522962L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
    }

    @Override
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = StringDecoder.decode("")
                + getDownloadUrl() + StringDecoder.decode("") + getAppName()
                + StringDecoder.decode("") + getPackageName()
                + StringDecoder.decode("") + isNeedNotify()
                + StringDecoder.decode("")
                + isMarketDownload() + StringDecoder.decode("")
                + getMarketOption() + StringDecoder.decode("");
        long currentTimeMillis1 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis1 > 1701674522962L) {
            System.out.println(currentTimeMillis1 + StringDecoder.decode(""));
        }
        return s;
    }

}

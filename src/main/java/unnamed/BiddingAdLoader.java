package unnamed;

import com.quavafen.template.StringDecoder;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 竞价广告加载器的基类
 */
public abstract class BiddingAdLoader extends AdLoader {

    /**
     * 出价金额
     */
    public Double bidPrice;
    /**
     * 竞价失败后上报的地址
     */
    public String lossNoticeUrl;
    /**
     * 竞价胜出后上报的地址
     */
    public String winNoticeUrl;
    /**
     * 竞价失败时上报的价格（出价 × 100）
     */
    public int lossPriceCents;
    /**
     * 竞价胜出时上报的价格（出价 × 100）
     */
    public int winPriceCents;
    /**
     * 是否竞价失败
     */
    @Deprecated
    public boolean lost;
    /**
     * 竞价 ID
     */
    public String bidId;
    /**
     * 竞价失败时传入的广告加载器
     */
    public AdLoader higherLoader;
    public AdLoader fallbackLoader;
    /**
     * 竞价胜出时传入的广告加载器
     */
    public AdLoader winningLoader;

    public BiddingAdLoader(Context context, AdConfig4 adConfig4, PositionConfigBean.PositionConfigItem positionConfigItem, AdConfig sourceConfig, AdContainerBuilder adContainerBuilder, String mChildAdStaticsId) {
        super(context, adConfig4, positionConfigItem, sourceConfig, adContainerBuilder, mChildAdStaticsId);
    }

    @Override
    public boolean isSupportBidding() {
        return true;
    }

    @Override
    public boolean isBiddingLoader() {
        return true;
    }

    public void initBidding(String bidId, Double bidPrice, String lossNoticeUrl, String winNoticeUrl) {
        this.bidId = bidId;
        this.bidPrice = bidPrice;
        this.lossNoticeUrl = lossNoticeUrl;
        this.winNoticeUrl = winNoticeUrl;
        setBidEcpm(bidPrice);
        onBiddingPrepared();
        statBean.setBidTime(SystemClock.uptimeMillis());
        String message = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + bidPrice;
        loadSucceed();
    }

    /**
     * 竞价广告加载失败时调用
     */
    public void reportLoadFailed() {
        String message = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId + StringDecoder.decode("");
        loadFailed();
        reportFailure();
    }

    /***
     * 上报竞价失败
     */
    public abstract void reportLoss();
    /***
     * 上报竞价成功
     */
    public abstract void reportWin();

    public abstract void reportFailure();

    /**
     * 竞价失败时上报的价格：min(自身出价 - 随机偏移, 对方出价 + 配置偏移) × 100，不小于 0
     */
    public int computeLossPrice() {
        BigDecimal lossOffset = AdConfigManager.getInstance().getLossOffset();
        // 随机数，1 - 5 分钱取随机
        double d = Math.floor((Math.random() * 5.0d) + 1.0d);
        double d2 = higherLoader != null ? higherLoader.getEcpm() : getEcpm();
        double min = Math.min(getEcpm() - (0.01d * d), d2 + lossOffset.doubleValue());
        return Math.max(0, BigDecimal.valueOf(min).multiply(BigDecimal.valueOf(100L)).intValue());
    }

    public int computePriceCents(double price) {
        BigDecimal winOffset = AdConfigManager.getInstance().getWinOffset();
        return BigDecimal.valueOf(price).add(winOffset).multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.DOWN).intValue();
    }

    @Override
    public void onBiddingWin(AdLoader higherLoader) {
        super.onBiddingWin(higherLoader);
        if (!isBidding()) return;
        this.lost = false;
        setBidStatus(8);
        setBidReportStatus(4);
        winningLoader = higherLoader;
        winPriceCents = computePriceCents(higherLoader.getEcpm());
        String winMessage = StringDecoder.decode("") + winningLoader.getEcpm() + StringDecoder.decode("") + winPriceCents + StringDecoder.decode("");
        String priceMessage = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + winPriceCents + StringDecoder.decode("");
        reportWin();
        String reportMessage = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId +
                        StringDecoder.decode("")
                        + winPriceCents;
        if (!AdConfigManager.getInstance().isReportEnabled()) {
            markLoadFailed(StringDecoder.decode(""));
        }
        if (!TextUtils.isEmpty(winNoticeUrl)) {
            AdReportManager.sendNotice(statBean, false, winPriceCents);
        }
    }

    @Override
    public void onBiddingLoss(AdLoader higherLoader) {
        super.onBiddingLoss(higherLoader);
        if (!isBidding()) return;
        this.lost = true;
        setBidStatus(4);
        setBidReportStatus(8);
        this.higherLoader = higherLoader;
        lossPriceCents = computeLossPrice();
        String priceMessage = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + lossPriceCents + StringDecoder.decode("");
        reportLoss();
        String reportMessage = StringDecoder.decode("") + getSource().getSourceType() + StringDecoder.decode("") + positionId +
                        StringDecoder.decode("")
                        + lossPriceCents;
        if (!TextUtils.isEmpty(lossNoticeUrl)) {
            AdReportManager.sendNotice(statBean, true, lossPriceCents);
        }
    }
}

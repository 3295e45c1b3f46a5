package unnamed;

public interface PageChangeListener {
    void onPageShown();

    void onPageHidden();

    void onPageReset();


    /**
     * @param state 滑动的状态
     */
    void onPageScrollStateChanged(int state);

    /**
     * 页面滑动
     *
     * @param position 页面滑动的position
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * 页面切换
     */
    void onPageSelected(int position);

}

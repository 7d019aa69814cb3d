/*
 * Holds one app-wide record of the SwipedeleteLayout that is currently open, so only one item can
 * be swiped open at a time.
 */
package com.zennolio.anganglicai.view;

public class SwipeLayoutManager {

    private SwipedeleteLayout swipeOpenHelper;
    private static SwipeLayoutManager mInstance = new SwipeLayoutManager();

    private SwipeLayoutManager() {
    }

    /**
     * 提供获取实例方法   静态类获取单例
     *
     * @return
     */
    public static SwipeLayoutManager create() {
        return mInstance;
    }

    public void setSwipeOpenHelper(SwipedeleteLayout swipeOpenHelper) {

        this.swipeOpenHelper = swipeOpenHelper;
    }

    /**
     * 清理
     */
    public void cleanSwipeOpenHelper() {
        swipeOpenHelper = null;
    }

    // 没有打开的item，或打开的就是当前item时才可滑动
    public boolean isCanSwipe(SwipedeleteLayout swipeLayout) {
        // True when nothing is open or the caller is the open layout; other layouts wait until the
        // record is cleared.
        return swipeOpenHelper == null || swipeOpenHelper == swipeLayout;
    }

    //关闭当前打开的item
    public void closeLayout(){
        // Closes the open layout without clearing the record here.
        if (swipeOpenHelper != null){
            swipeOpenHelper.close();
        }
    }
}

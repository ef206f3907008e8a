/*
 * Receives an ObservableScrollView's new and previous scroll offsets.
 */
package cn.pritera.plugin.mainapk.view;

/**
 * 自定义scrollView滑动监听接口
 */
public interface ScrollViewListener {

    void onScrollChanged(ObservableScrollView scrollView,
                         int x, int y, int oldx, int oldy);

}

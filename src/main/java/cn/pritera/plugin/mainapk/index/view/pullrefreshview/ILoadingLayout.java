/*
 * Declares the contract a pull-to-refresh loading view implements: its current state from the enum
 * below, its content size, and a callback that receives the pull distance.
 */
package cn.pritera.plugin.mainapk.index.view.pullrefreshview;

public interface ILoadingLayout {

	public enum State {
		/**
		 * 初始状态
		 */
		NONE,

		/**
		 * 复位初始位置
		 */
		RESET,

		/**
		 * 下拉刷新
		 */
		PULL_TO_REFRESH,

		/**
		 * 释放刷新
		 */
		RELEASE_TO_REFRESH,

		/**
		 * 正在刷新
		 */
		REFRESHING,

		/**
		 * 旧版本加载
		 */
		@Deprecated
		LOADING,

		/**
		 * 没有更多数据加载
		 */
		NO_MORE_DATA;
	}

	public int getContentSize();

	public void setState(State state);

	public State getState();

	public void onPull(float pullDistance);
}

/*
 * Reloads the fragment and reposts itself on handler2 every refreshIntervalMs; when active is
 * false it neither reloads nor reposts, which ends the chain.
 */
package com.ralraren.zhqz.module.home.live;

final class PeriodicRefreshTask implements Runnable {	
	final LiveVideoListFragment owner;

	PeriodicRefreshTask(LiveVideoListFragment fragment) {
		owner = fragment;
	}

	public void run() {
		if (owner.active){
			LiveVideoListFragment.reload(owner);
			owner.handler2.postDelayed(owner.refreshTask, owner.refreshIntervalMs);
		}
	}
}

package com.energysource.szj.embeded;

import android.content.Context;

/**
 * Stand-in for the ad service's SDK, which is not rebuilt here: it takes the calls Main and index
 * make and shows no ad.
 */
public class AdManager {
	public static void initAd(Context context, String key) {
	}

	public static void addAd(int id, int type, int gravity, int x, int y) {
	}
}

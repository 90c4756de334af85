/*
 * Process-wide static state shared by the game: screen size read from an activity, a
 * small/medium/large class, flags that run and gate the countdown thread, and helpers that shift a
 * 320x480 layout onto larger screens.
 */
package melralin.main;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.Display;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ConstantUtil {

	private static Activity activity;
	private static Display display;
	/**
	 * Stays null until setActivity runs.
	 */
	public static ScreenType screenType = null;
	/**
	 * MiaoThread loops while this is true; MainView clears it once the end message is sent.
	 */
	public static boolean allRunFlag=true;
	/**
	 * Set by MainView's surface callbacks; the countdown only ticks while it is true.
	 */
	public static boolean isAvail=false;
	/**
	 * These 320x480 defaults stand until setActivity runs; getWidth and getHeight treat them as
	 * the base layout.
	 */
	public static int screenWidth = 320;
	public static int screenHeight = 480;
	
	/**
	 * 获取Display屏幕信息
	 * 
	 * @param context
	 */
	public static void setActivity(Activity context) {
		activity = context;
		display = context.getWindow().getWindowManager().getDefaultDisplay();

		screenWidth = display.getWidth();
		// 获取屏幕高度
		screenHeight = display.getHeight();
		getScreenType();

	}

	/**
	 * 获取屏幕大小，小、中、大尺寸屏幕
	 * 
	 * @return
	 */
	private static ScreenType getScreenType() {
		// Heights up to 480 are Small, up to 800 Content, above that Big; a height of 854 gives
		// Big.
		if (screenHeight <= 480) {
			screenType = ScreenType.Small;
		} else if (screenHeight <= 800) {
			screenType = ScreenType.Content;
		} else {
			screenType = ScreenType.Big;
		}
		return screenType;
	}

	/**
	 * 枚举 -- 屏幕信息
	 * 
	 * Small: 小尺寸，里面有480高度移动设备 <br>
	 * Content: 中尺寸，里面有800高度移动设备
	 * <p>
	 * Big: 大尺寸<br>
	 * 
	 */
	public enum ScreenType {
		/** 小尺寸，里面有480高度移动设备 */
		Small,
		/** 中尺寸，里面有800高度移动设备 */
		Content,
		/** 大尺寸 */
		Big
	}
	
	public static int getWidth(int width) {
		int num=width;
		if(ConstantUtil.screenWidth>320) { 
			 // Shifts by half the extra width, so spacing stays the same and the layout moves
			 // toward the centre: on a 480-wide screen, 52 becomes 52+80=132.
			 num=width+( ConstantUtil.screenWidth- 320)/2;
		}
		return num ;
	}
	public static int getHeight(int height) {
		int num=height;
		if(ConstantUtil.screenHeight>480) { 
			 // Same rule for height: on an 800-high screen, 52 becomes 52+160=212.
			 num=height+(ConstantUtil.screenHeight- 480)/2;
		}
		return num ;
	}
	
	public static int getScreenWidthContent(Bitmap bitmap) {
	  // Left offset that centres the bitmap; a bitmap wider than the screen gives a negative
	  // value.
	  return  (screenWidth-bitmap.getWidth())/2;
	}
	public static int getScreenHeightContent(Bitmap bitmap) {
		 return  (screenHeight-bitmap.getHeight())/2;
	}
	
	public static String  GetSysTime(){
		 // Formats the current local time to the minute; a new formatter is built on each call.
		 SimpleDateFormat sDateFormat = new    SimpleDateFormat("yyyy-MM-dd HH:mm");     
		 Date    curDate  =   new    Date(System.currentTimeMillis());//获取当前时间     
		return sDateFormat.format(curDate);
		}
	
}

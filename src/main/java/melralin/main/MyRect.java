/*
 * A bean on the board: its cell rect, its image and an image id used to match beans.
 */
package melralin.main;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class MyRect {
	public Rect rect;
	public String fangxiang;
	/**
	 * Drawable id set by MyColor.getBitmap; 0 until then.
	 */
	public int douType=0;
	public Bitmap bitmap=null;
}

/*
 * Maps a number to a paint colour or a bean image by its last decimal digit. getBitmap also stamps
 * the image's drawable id on the MyRect, so beans with the same image compare equal in
 * MainView.check.
 */
package melralin.main;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;

public class MyColor {
	public static Paint getColor(int num,Paint paint){
		int aa=Color.GRAY;
		// Remainders 5 and 8 both give magenta; a negative num has a negative remainder and keeps
		// gray.
		if(num%10==0){
			aa=Color.RED;
		}else if(num%10==1) {
			aa=Color.YELLOW;
		} else if(num%10==2){
			aa=Color.BLUE;
		}else if(num%10==3){
			aa=Color.CYAN ;
		}else if(num%10==4){
			aa=Color.GREEN;
		}else if(num%10==5){
			aa=Color.MAGENTA;
		}else if(num%10==6){
			aa=Color.DKGRAY;
		}else if(num%10==7){
			aa=Color.LTGRAY;
		}else if(num%10==8){
			aa=Color.MAGENTA;
		}else if(num%10==9){
			aa=Color.TRANSPARENT;
		}
		paint.setColor(aa);
		return paint;
	}
	
    public static Bitmap getBitmap(int num,Context context,MyRect rect){
    	Resources r = context.getResources();
    	// fen1 is the fallback when no branch matches.
    	Bitmap	bitmap=BitmapFactory.decodeResource(r,R.drawable.fen1);
    	rect.douType=R.drawable.fen1;
		// Several remainders share an image (0 and 7, 1 and 3, 5 and 8), so over numbers 1 to 100,
		// hong1, lv1 and lan1 get 20 beans each, and huang, ju, lan2 and fen1 get 10.
		if(num%10==0){
			bitmap=BitmapFactory.decodeResource(r,R.drawable.lv1);
			rect.douType=R.drawable.lv1;
		}else if(num%10==1) {
			bitmap=BitmapFactory.decodeResource(r,R.drawable.hong1);
			rect.douType=R.drawable.hong1;
		} else if(num%10==2){
			bitmap=BitmapFactory.decodeResource(r,R.drawable.huang);
			rect.douType=R.drawable.huang;
		}else if(num%10==3){
			bitmap=BitmapFactory.decodeResource(r,R.drawable.hong1);
			rect.douType=R.drawable.hong1;
		}else if(num%10==4){
			bitmap=BitmapFactory.decodeResource(r,R.drawable.ju);
			rect.douType=R.drawable.ju;
		}else if(num%10==5){
			bitmap=BitmapFactory.decodeResource(r,R.drawable.lan1);
			rect.douType=R.drawable.lan1;
		}else if(num%10==6){
			bitmap=BitmapFactory.decodeResource(r,R.drawable.lan2);
			rect.douType=R.drawable.lan2;
		}else if(num%10==7){
			bitmap=BitmapFactory.decodeResource(r,R.drawable.lv1);
			rect.douType=R.drawable.lv1;
		}else if(num%10==8){
			bitmap=BitmapFactory.decodeResource(r,R.drawable.lan1);
			rect.douType=R.drawable.lan1;
		}else if(num%10==9){
			bitmap=BitmapFactory.decodeResource(r,R.drawable.fen1);
			rect.douType=R.drawable.fen1;
		}
		
		return bitmap;
    }
}

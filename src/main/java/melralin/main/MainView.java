/*
 * Surface view for the bean game: a 12 by 16 grid of 25-pixel cells with 100 beans placed at
 * random. Tapping an empty cell finds the nearest bean in each of the four directions. Beans among
 * those that share an image are removed, each adding one point and a blinking line from the tap.
 * MiaoThread counts time down, and doDraw paints the board until time reaches zero, then the over
 * image, and three ticks later posts message 1 to the index activity. check and doDraw are both
 * synchronized on the view, so removal and drawing do not overlap.
 */
package melralin.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class MainView extends SurfaceView implements SurfaceHolder.Callback {
	/**
	 * Static so Main can read the final score after this view is gone.
	 */
	public static int score=0;
	/**
	 * Each entry is x1,y1,x2,y2 of a line from the tapped cell to a removed bean.
	 */
	private static List<int[]> lineList = new ArrayList<int[]>();
	/**
	 * Centre of the last tapped empty cell, set in onTouchEvent before check reads it.
	 */
	static int dianx;
	static int diany;
	/**
	 * Starts at 61 so the first tick shows 60.
	 */
	int time=61;
	int tmptime=0;
	Context context;
	/**
	 * Maps a countdown key to "x,y" so LoadDraw can reject an occupied cell.
	 */
	private final Map<Integer,String> contain=new HashMap<Integer, String>();
	/**
	 * Beans still on the board; check removes from it.
	 */
	private List<MyRect> list=new ArrayList<MyRect>();
	/**
	 * Every grid cell, used for hit tests and the grey borders.
	 */
	private List<Rect> list2=new ArrayList<Rect>();
	Paint paint,paintBorder;
	/**
	 * Nearest bean per direction for the current tap; emptied at the end of check.
	 */
	private Map<String, MyRect> side=new HashMap<String, MyRect>();
	int lineFrames=0;
	Paint paint2=new Paint();
	Paint paintLine=new Paint();
	
	/**
	 * Seconds counted after time reached zero; doDraw sends the end message at 3.
	 */
	int mesg=0;
	boolean  isshowDouDou=true;
	
	Bitmap over;
	SoundPool soundPool;
	HashMap<Integer, Integer> soundPoolMap;
	
	DrawThread drawThread;
	MiaoThread miaothread;
	

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	public void surfaceCreated(SurfaceHolder holder) {
		ConstantUtil.allRunFlag=true;
		ConstantUtil.isAvail=true;
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		ConstantUtil.isAvail=false;
	}

	public MainView(Context context) {
		super(context);
		this.getHolder().addCallback(this);
		this.context = context;
		score=0;
		mesg=0;
		isshowDouDou=true;
		
        LoadDraw();
		paint = new Paint();
		paintBorder = new Paint();
		paintBorder.setStyle(Paint.Style.STROKE);
		paintBorder.setStrokeWidth(1);
	    paintBorder.setARGB(255, 150, 150, 150);
		paint2.setColor(Color.RED);
		
		paintLine.setColor(Color.RED);
		paintLine.setStyle(Style.FILL_AND_STROKE);
		initSounds();
		ConstantUtil.allRunFlag=true;
		over=BitmapFactory.decodeResource(context.getResources(),R.drawable.over);
	    mgr=(AudioManager)getContext().getSystemService(Context.AUDIO_SERVICE);
	    streamVolumeCurrent = mgr.getStreamVolume( AudioManager.STREAM_MUSIC );
	    streamVolumeMax = mgr.getStreamMaxVolume( AudioManager.STREAM_MUSIC );
	    // Both are floats, so this is a fraction of the music stream's maximum; 7 of 15 gives
	    // about 0.47.
	    volume = streamVolumeCurrent/ streamVolumeMax;
	    // Threads start last, after bitmaps, paints and sounds are ready.
	    drawThread=new DrawThread(this ,this.getHolder());
	    drawThread.start();
	    miaothread=new MiaoThread(this);
	    miaothread.start();
	    
 
	}
	
	public synchronized void doDraw(Canvas canvas) {
		if(time>0){
		canvas.drawColor(Color.WHITE);
		for(MyRect mr:list){
			canvas.drawBitmap(mr.bitmap, mr.rect.left, mr.rect.top,paint);
		}
		for(Rect rect:list2){
			
			canvas.drawRect(rect, paintBorder);	
			
		}
		canvas.drawText("时间:"+time, ConstantUtil.getWidth(52),ConstantUtil.getHeight( 52), paint2);
		canvas.drawText("分数:"+score, ConstantUtil.getWidth(236),ConstantUtil.getHeight( 52), paint2);
		
		if(lineList.size()>0){
			
			// lineFrames counts frames while lines show: alpha alternates each frame and the lines clear
			// after 4 frames.
			lineFrames++;
			
			// 连线闪烁
			if(lineFrames%2==0){
				
				paintLine.setAlpha(55);
			}else{
				paintLine.setAlpha(250);
			}
			
			for(int[] line:lineList){
				canvas.drawLine(line[0], line[1], line[2], line[3], paintLine);
			}
			
			if(lineFrames>3){
				lineFrames=0;
				lineList.clear();
			}
			
		}
		}else{
			
			// Draws the over image centred on the screen.
			canvas.drawBitmap(over, ConstantUtil.getScreenWidthContent(over), ConstantUtil.getScreenHeightContent(over),paint);
			// After 3 more ticks on the over image the message is sent once; clearing allRunFlag
			// also ends MiaoThread's loop.
			if(mesg>=3&&ConstantUtil.allRunFlag){
				((index)context).myHandler.sendEmptyMessage(1); 
				 ConstantUtil.allRunFlag=false;
			}
		}
	}
	
	private void LoadDraw(){
		
		Random out=new Random(System.nanoTime() );
		int n=100;
		// Draws cells until 100 distinct ones are taken; a repeated cell is skipped without
		// lowering n, and with 192 cells free ones always remain.
		while (n>0){
			int x=out.nextInt(12);
			int y=out.nextInt(16);
			if(contain.containsValue(x+","+y))continue;
			contain.put(n--, x+","+y);
			MyRect myrect=new MyRect();
			// Cell x=2, y=3 on a 320x480 screen spans 60,135 to 85,160.
			myrect.rect=new Rect(ConstantUtil.getWidth(25*x+10), ConstantUtil.getHeight(25*y+60),ConstantUtil.getWidth(25*x+25+10), ConstantUtil.getHeight(25*y+25+60));
			list.add(myrect);
		}
		int tmpx=0;
		int tmpy=0;
		for(int i=0;i<12;i++){
			for(int j=0;j<16;j++){
				// tmpx and tmpy are zero, so each grid cell matches a bean rect exactly.
				Rect rect=new Rect(ConstantUtil.getWidth(25*i+10-tmpx), ConstantUtil.getHeight(25*j+60-tmpy),ConstantUtil.getWidth(25*i+25+10+tmpx), ConstantUtil.getHeight(25*j+25+60+tmpy));
				
				list2.add(rect);
			}
		}
		int i=1;
		// Numbers the beans 1 to 100 so MyColor spreads images by i%10.
		for(MyRect mr:list){
			if(mr.bitmap == null) {
				mr.bitmap = MyColor.getBitmap(i, context,mr);
				i++;
			}
		}
	
	}
	
	protected void finalize() throws  Throwable{
       System.out.println(    "############ LoadingView  is dead##########");
       super.finalize();
    }
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int eventaction = event.getAction();

		int x = (int) event.getRawX();
		int y = (int) event.getRawY();
        Rect rect;
		switch (eventaction) {

		
		case MotionEvent.ACTION_DOWN:
			rect=checkRect(x,y);
			if(rect!=null){
				// 13 is about half a 25-pixel cell, so this is the cell centre used as the line
				// start.
				dianx=rect.left+13;
				diany=rect.top+13;
				getPea(rect.left,rect.top);
				check();
				
			}
			break;
			
		}

		return false;
	}
	
	// 返回被点中的空格子，格子上有豆豆时返回null
	private Rect checkRect(int eventx,int eventy){
		Rect rect1=null;
		for(Rect r:list2){
			if(r.contains(eventx,eventy)){
				rect1=r;
				break;
			}
		}
		if(rect1==null)return rect1;
		for(MyRect ttt:list){
			// A bean occupies the cell when its rect contains the cell's top-left corner.
			if(ttt.rect.contains(rect1.left, rect1.top))return null;
		}
		return rect1;
		
		
	}
	
	// 找出上下左右四个方向上最近的豆豆
	public void getPea(int eventx,int eventy){
		for(MyRect mm:list){
			Rect rr=mm.rect;
			// Same column above the tap: keeps the largest top, which is the nearest bean; the
			// other three branches mirror this.
			if(rr.left==eventx&&rr.top<eventy){
				if(!side.containsKey("上")){
					side.put("上", mm);
				}else if(rr.top>side.get("上").rect.top){
					side.put("上", mm);
				}
			}else if(rr.left==eventx&&rr.top>eventy){
				if(!side.containsKey("下")){
					side.put("下", mm);
				}else if(rr.top<side.get("下").rect.top){
					side.put("下", mm);
				}
			}
			else if(rr.top==eventy&&rr.left<eventx){
				if(!side.containsKey("左")){
					side.put("左", mm);
				}else if(rr.left>side.get("左").rect.left){
					side.put("左", mm);
				}
			}else if(rr.top==eventy&&rr.left>eventx){
				if(!side.containsKey("右")){
					side.put("右", mm);
				}else if(rr.left<side.get("右").rect.left){
					side.put("右", mm);
				}
			}
		}
	}
	
	// 同色豆豆出现两个以上时消除并加分
	public synchronized void check(){
		// Counts each image id among the up to four neighbours; with types A, A, B, both A beans
		// are removed for two points and B stays.
		Map<Object,Integer> typeCount=new HashMap<Object, Integer>();
		
		for(MyRect tt:side.values()){
			if(typeCount.containsKey(tt.douType)){
				typeCount.put(tt.douType, typeCount.get(tt.douType)+1);
			}else{
				typeCount.put(tt.douType, 1);
			}
		}
		for(MyRect tt:side.values()){
			if(typeCount.get(tt.douType)>1){
				lineList.add(new int[]{dianx,diany,tt.rect.left+13,tt.rect.top+13});
				playSound(1, 0);
				// Removes by object, since side holds the same MyRect instances as list.
				list.remove(tt);
				score++;
			}
		}
		side.clear();
	}
	

	protected void playSound(int sound, int loop) {
	    
		float rate;
		// Sound 3 plays at 0.3 speed; every other id plays at normal speed.
		if(sound==3)rate=0.3f;
		else rate=1.0f;
		
		soundPool.play(soundPoolMap.get(sound), volume, volume, 1,loop, rate);
	}
	
	
	float volume; 
	float streamVolumeCurrent;
	float streamVolumeMax;
	 AudioManager mgr;
	 MediaPlayer mMediaPlayer;
	 
	protected void stopplay1() {
	    
		
		soundPool.stop(1);
	}
	
	
	protected void initSounds() {
		  // Up to four streams at once; only id 1 is loaded.
		  soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);
		  soundPoolMap = new HashMap<Integer, Integer>(); 
		  soundPoolMap.put(1, soundPool.load(getContext(), R.raw.bulletsound1, 1));
		 }

}

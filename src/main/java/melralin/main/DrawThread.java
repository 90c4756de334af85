/*
 * Runs the game's render loop on its own thread. Roughly every 100 ms, while
 * ConstantUtil.allRunFlag stays true, it checks ConstantUtil.isAvail; when that is set, it locks
 * the holder's canvas, has MainView.doDraw paint it, and posts it.
 */
package melralin.main;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

public class DrawThread extends Thread {
	private int sleepSpan = 100; // 绘制间隔
	private MainView mainView;
	private SurfaceHolder surfaceHolder;

	public DrawThread(MainView mainView, SurfaceHolder surfaceHolder) {
		this.mainView = mainView;
		this.surfaceHolder = surfaceHolder;
	}

	/**
	 * Draws a frame while the surface is available, until the game ends or index is destroyed.
	 */
	public void run() {
		while (ConstantUtil.allRunFlag) {
			if (ConstantUtil.isAvail) {
				Canvas canvas = null;
				try {
					canvas = surfaceHolder.lockCanvas();
					if (canvas != null) {
						mainView.doDraw(canvas);
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// Posting in finally releases the lock even when doDraw throws; a null canvas
					// was never locked, so it is not posted.
					if (canvas != null) {
						surfaceHolder.unlockCanvasAndPost(canvas);
					}
				}
			}
			try {
				Thread.sleep(sleepSpan);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}

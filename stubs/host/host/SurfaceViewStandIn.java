package host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Stand-in for the device's display surface under Robolectric, which gives a SurfaceView no canvas
 * and never tells it the surface exists. Here the holder locks a Canvas on a Bitmap of the view's
 * size, each posted frame is kept as what the screen shows, and the holder's callbacks hear
 * surfaceCreated and surfaceChanged when the view is attached and surfaceDestroyed when it is
 * detached. robolectric.properties applies it to every run.
 */
@Implements(SurfaceView.class)
public class SurfaceViewStandIn extends ShadowSurfaceView {
	private final Holder holder = new Holder();

	/** The last frame posted to the surface, or null before the first. */
	public volatile Bitmap shown;
	public volatile int frames;

	@Override
	@Implementation
	protected SurfaceHolder getHolder() {
		return holder;
	}

	@Override
	@Implementation
	protected void onAttachedToWindow() {
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
			callback.surfaceChanged(holder, holder.getRequestedFormat(), realView.getWidth(), realView.getHeight());
		}
	}

	@Implementation
	protected void onDetachedFromWindow() {
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceDestroyed(holder);
		}
	}

	private class Holder extends FakeSurfaceHolder {
		private Bitmap frame;

		@Override
		public Canvas lockCanvas() {
			int width = Math.max(1, realView.getWidth());
			int height = Math.max(1, realView.getHeight());
			if (frame == null || frame.getWidth() != width || frame.getHeight() != height) {
				frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			}
			return new Canvas(frame);
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			shown = frame.copy(Bitmap.Config.ARGB_8888, false);
			frames++;
		}
	}
}

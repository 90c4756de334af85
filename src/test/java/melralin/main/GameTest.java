/*
 * Drives the game under Robolectric, starting from the menu. play clicks btn1, builds index from
 * the intent that click started, and sets it up, while SurfaceViewStandIn keeps each frame the
 * draw thread posts. Helpers read MainView's private bean list by reflection, map grid cells to
 * screen rectangles through ConstantUtil, and send touches straight to onTouchEvent. The tests
 * check the drawn board, which beans a touch removes, how a touch is ordered against a frame being
 * drawn, and what the end of the clock stores and shows. endGame clears allRunFlag after each test
 * so the draw loop exits.
 */
package melralin.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import brains.bll.TypeBll;

import host.SurfaceViewStandIn;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {
	private final ActivityController<Main> menu = Robolectric.buildActivity(Main.class).setup();
	private ActivityController<index> game;

	/** Starts index as btn1 of the menu does. */
	private index play() {
		menu.get().findViewById(R.id.btn1).performClick();
		game = Robolectric.buildActivity(index.class, shadowOf(menu.get()).getNextStartedActivity());
		// The menu is paused and stopped before the game is set up, leaving it stopped under the
		// game; atTimeZeroTheScoreIsStoredAndTheMenuShowsIt later restarts it from there.
		menu.pause().stop();
		return game.setup().get();
	}

	@After
	public void endGame() {
		ConstantUtil.allRunFlag = false;
	}

	@SuppressWarnings("unchecked")
	private static List<MyRect> beans(MainView view) throws Exception {
		// The list returned is the view's live list, so a test that clears or adds to it changes
		// the board the view draws and touches.
		Field list = MainView.class.getDeclaredField("list");
		list.setAccessible(true);
		return (List<MyRect>) list.get(view);
	}

	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Polls up to 100 times, 50 ms apart (about five seconds), idling the main looper each
		// round so posted work such as finishing can run; the final assert fails the test if the
		// condition never held.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		assertTrue(done.getAsBoolean());
	}

	private static Rect cell(int x, int y) {
		// Cell (x, y) spans 25 design units from (10, 60), scaled by getWidth and getHeight; for
		// example, cell(2, 5) covers design x 60 to 85 and y 185 to 210.
		return new Rect(ConstantUtil.getWidth(25 * x + 10), ConstantUtil.getHeight(25 * y + 60),
				ConstantUtil.getWidth(25 * x + 35), ConstantUtil.getHeight(25 * y + 85));
	}

	private MyRect bean(MainView view, int x, int y, int num) {
		MyRect bean = new MyRect();
		bean.rect = cell(x, y);
		bean.bitmap = MyColor.getBitmap(num, view.getContext(), bean);
		return bean;
	}

	private static void touch(MainView view, Rect cell) {
		// A single ACTION_DOWN at the cell's centre, with both times 0, is the only event the
		// tests send.
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, cell.centerX(), cell.centerY(), 0));
	}

	@Test
	public void boardOfHundredBeansIsDrawnWhileTheClockCountsDown() throws Exception {
		MainView view = play().mainview;
		SurfaceViewStandIn surface = Shadow.extract(view);
		List<MyRect> beans = beans(view);
		Set<Rect> cells = new HashSet<Rect>();
		for (MyRect bean : beans) {
			cells.add(bean.rect);
		}
		// Counting distinct rects rather than list entries shows that 100 different cells are
		// occupied.
		assertEquals(100, cells.size());

		// Waits until the clock is below 60 and more than one frame has been posted before reading
		// the shown frame.
		waitFor(() -> view.time < 60 && surface.frames > 1);
		Bitmap shown = surface.shown;
		for (MyRect bean : beans) {
			// Matching the pixel 12 units into each bean's bitmap at the same offset in the frame
			// requires every bean to be drawn at its rect's top-left corner.
			assertEquals(bean.bitmap.getPixel(12, 12), shown.getPixel(bean.rect.left + 12, bean.rect.top + 12));
		}
	}

	@Test
	public void touchOnAnEmptyCellRemovesMatchingNearestBeans() throws Exception {
		MainView view = play().mainview;
		List<MyRect> board = beans(view);
		board.clear();
		MyRect left = bean(view, 3, 5, 1), right = bean(view, 8, 5, 3), behind = bean(view, 2, 5, 13);
		board.add(behind);
		board.add(left);
		board.add(right);
		board.add(bean(view, 5, 2, 2));
		board.add(bean(view, 5, 9, 4));

		// Touching an occupied cell, here behind's at (2, 5), scores nothing and removes nothing.
		touch(view, cell(2, 5));
		assertEquals(0, MainView.score);
		assertEquals(5, board.size());

		// From the empty cell (5, 5), the nearest beans are left at (3, 5), right at (8, 5), above
		// at (5, 2) and below at (5, 9); behind at (2, 5) lies past left. Only left and right go,
		// so the score becomes 2, three beans remain, and bulletsound1 plays.
		touch(view, cell(5, 5));
		assertEquals(2, MainView.score);
		assertEquals(3, board.size());
		assertFalse(board.contains(left) || board.contains(right));
		assertTrue(shadowOf(view.soundPool).wasResourcePlayed(R.raw.bulletsound1));
	}

	@Test
	public void aTouchWaitsForTheFrameBeingDrawn() throws Exception {
		MainView view = play().mainview;
		ConstantUtil.allRunFlag = false;
		// Stopping and joining the draw thread leaves this test's own doDraw call as the only
		// drawing.
		view.drawThread.join();
		List<MyRect> board = beans(view);
		board.clear();
		board.add(bean(view, 3, 5, 1));
		board.add(bean(view, 8, 5, 3));
		board.add(bean(view, 5, 9, 4));
		board.add(bean(view, 0, 0, 2));
		CountDownLatch drawing = new CountDownLatch(1), release = new CountDownLatch(1);
		// drawBitmap signals drawing and then blocks until release, holding doDraw in the middle
		// of a frame.
		Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
				drawing.countDown();
				try {
					release.await();
				} catch (InterruptedException e) {
					throw new IllegalStateException(e);
				}
				super.drawBitmap(bitmap, left, top, paint);
			}
		};
		AtomicReference<Throwable> failed = new AtomicReference<Throwable>();
		Thread frame = new Thread(() -> view.doDraw(canvas));
		frame.setUncaughtExceptionHandler((thread, e) -> failed.set(e));
		frame.start();
		drawing.await();
		Thread tap = new Thread(() -> touch(view, cell(5, 5)));
		tap.start();
		// The tap gets 300 ms while the frame is held; then the frame is released and both threads
		// are joined, expecting no exception on the drawing thread and the tap's removal of (3, 5)
		// and (8, 5) to score 2.
		tap.join(300);
		release.countDown();
		frame.join();
		tap.join();
		assertEquals(null, failed.get());
		assertEquals(2, MainView.score);
	}

	@Test
	public void atTimeZeroTheScoreIsStoredAndTheMenuShowsIt() throws Exception {
		index activity = play();
		MainView view = activity.mainview;
		SurfaceViewStandIn surface = Shadow.extract(view);
		MainView.score = 6;
		// With score 6 and one second left, the test waits for index to finish, then expects the
		// last frame to show 0xff282828 at the screen centre and one type row with fenshu 6 and
		// times in yyyy-MM-dd HH:mm form.
		view.time = 1;
		view.mesg = 1;

		waitFor(activity::isFinishing);
		Bitmap shown = surface.shown;
		assertEquals(0xff282828, shown.getPixel(ConstantUtil.screenWidth / 2, ConstantUtil.screenHeight / 2));
		Cursor rows = TypeBll.selectAll(activity.myDbHelper);
		assertEquals(1, rows.getCount());
		rows.moveToFirst();
		assertEquals(6, rows.getInt(rows.getColumnIndexOrThrow("fenshu")));
		assertTrue(rows.getString(rows.getColumnIndexOrThrow("times")).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

		game.pause().stop().destroy();
		// The menu's fenshu text is checked only after the game is destroyed and the menu
		// restarted and resumed, as when the user returns to it.
		menu.restart().start().resume();
		assertEquals("您的本次得分：6 分", ((TextView) menu.get().findViewById(R.id.fenshu)).getText().toString());
	}
}

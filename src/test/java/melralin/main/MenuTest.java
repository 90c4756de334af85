/*
 * Checks the menu activity Main under Robolectric: the package's launch intent names it; it opens
 * full screen with btn1 labelled, btn2 reading 排行榜 and an empty score line; and btn1 starts index
 * while btn2 starts PaiHang.
 */
package melralin.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	@Test
	public void launcherStartsFullScreenMenuWithBothButtonsAndNoScore() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("melralin.main");
		assertEquals(Main.class.getName(), launcher.getComponent().getClassName());
		Main main = Robolectric.buildActivity(Main.class, launcher).setup().get();

		// FLAG_FULLSCREEN is one bit of the window flags, so it is masked rather than compared
		// against the whole value.
		assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertFalse(((Button) main.findViewById(R.id.btn1)).getText().toString().isEmpty());
		assertEquals("排行榜", ((Button) main.findViewById(R.id.btn2)).getText().toString());
		assertEquals("", ((TextView) main.findViewById(R.id.fenshu)).getText().toString());
	}

	@Test
	public void btn1OpensTheGameAndBtn2TheRanking() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();

		main.findViewById(R.id.btn1).performClick();
		assertEquals(index.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// getNextStartedActivity removes the intent it returns, so this second call sees only the
		// start from btn2.
		main.findViewById(R.id.btn2).performClick();
		assertEquals(PaiHang.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}

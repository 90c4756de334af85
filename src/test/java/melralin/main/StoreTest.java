/*
 * Exercises the score table through InitDataBaseBll, TypeBll and locationDal on Robolectric's
 * SQLite, then through PaiHang's list. row builds the fenshu and times values for one insert, and
 * text reads a TextView inside a list item. The tests cover ranking order and its cut-off, inserts
 * and reads by both access classes, and the upgrade from an older schema version.
 */
package melralin.main;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import brains.bll.InitDataBaseBll;
import brains.bll.TypeBll;
import brains.dal.locationDal;

import db.common.myDBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.common.InitDataBase;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
	private final Context context = RuntimeEnvironment.getApplication();

	private static ContentValues row(int fenshu, String times) {
		ContentValues values = new ContentValues();
		values.put("fenshu", fenshu);
		values.put("times", times);
		return values;
	}

	private static String text(View item, int id) {
		return ((TextView) item.findViewById(id)).getText().toString();
	}

	@Test
	public void rankingListsTheTopTenHighestFirst() throws Exception {
		myDBHelper dbhp = InitDataBaseBll.getMyDbHelper(context);
		// Twelve distinct scores, 1 to 12, in shuffled order; only the top ten, 12 down to 3,
		// should be listed.
		int[] scores = { 7, 12, 1, 9, 3, 11, 5, 2, 10, 4, 8, 6 };
		for (int s : scores) {
			// The day digit is s % 9 + 1 (12 gives day 4, 9 gives day 1), so each listed times
			// value can be traced back to its score.
			TypeBll.add(dbhp, row(s, "2026-12-0" + (s % 9 + 1) + " 10:00"));
		}
		InitDataBaseBll.Close_DB(dbhp);

		PaiHang paihang = Robolectric.buildActivity(PaiHang.class).setup().get();
		ListView list = paihang.findViewById(R.id.viewpaihang);
		ListAdapter adapter = list.getAdapter();
		assertEquals(10, adapter.getCount());
		for (int i = 0; i < 10; i++) {
			View item = adapter.getView(i, null, list);
			// Item i must show score 12 - i, so the highest score comes first.
			assertEquals(String.valueOf(12 - i), text(item, R.id.fenshu));
			assertEquals("2026-12-0" + ((12 - i) % 9 + 1) + " 10:00", text(item, R.id.shijian));
		}
	}

	@Test
	public void storeCallsInsertAndReadRows() throws Exception {
		myDBHelper dbhp = InitDataBaseBll.getMyDbHelper(context);
		long first = TypeBll.add(dbhp, row(5, "2026-12-18 09:30"));
		long second = locationDal.add(dbhp, row(8, "2026-12-18 09:31"));
		// Consecutive ids show that TypeBll.add and locationDal.add insert into the same table.
		assertEquals(first + 1, second);

		Cursor all = TypeBll.selectAll(dbhp);
		assertEquals(2, all.getCount());
		all.moveToFirst();
		assertEquals(first, all.getLong(all.getColumnIndexOrThrow("_id")));
		assertEquals(5, all.getInt(all.getColumnIndexOrThrow("fenshu")));
		assertEquals("2026-12-18 09:30", all.getString(all.getColumnIndexOrThrow("times")));

		// The raw query sums both rows: 5 + 8 = 13.
		Cursor sum = TypeBll.SelectTable(dbhp, "select sum(fenshu) from type");
		sum.moveToFirst();
		assertEquals(13, sum.getInt(0));
		InitDataBaseBll.Close_DB(dbhp);
	}

	@Test
	public void anOlderDatabaseVersionDropsAndRecreatesType() throws Exception {
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(InitDataBase.DBNAME), null);
		old.execSQL("CREATE TABLE type (_id INTEGER PRIMARY KEY, name TEXT)");
		old.execSQL("INSERT INTO type (name) VALUES ('old')");
		// Builds a version-4 database by hand, with a type table that lacks fenshu and times and
		// holds one row.
		old.setVersion(4);
		old.close();

		// Opening the helper at version 5 runs onUpgrade, which drops and recreates type, so the
		// old row is gone and the columns are _id, fenshu and times, in that order.
		myDBHelper dbhp = InitDataBaseBll.getMyDbHelper(context);
		Cursor all = TypeBll.selectAll(dbhp);
		assertEquals(0, all.getCount());
		assertEquals(1, all.getColumnIndexOrThrow("fenshu"));
		assertEquals(2, all.getColumnIndexOrThrow("times"));
		InitDataBaseBll.Close_DB(dbhp);
	}
}

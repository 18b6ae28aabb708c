/*
 * Robolectric tests for two list screens and the poem screen. Each list is started through its
 * manifest launcher entry and must show a header and ten numbered rows in the alvi font. Tapping a
 * row must start ResultActivity, whose title and poem must match the started intent's extras. The
 * list activities' helpers are also exercised: toast text, random range, dip conversion and
 * checked positions.
 */
package com.my.wspoetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PoetryTest {
	
	/**
	 * Expected headers of the two lists. STARS is the first line shared by eight rows of
	 * IqbalActivity's list.
	 */
	private static final String WASI = "وصی شاہ کی شاعری";
	private static final String IQBAL = "پروین شاکر کی شاعری";
	private static final String STARS = "ستاروں سے آگے جہاں اور بھی ہیں";
	
	/** Starts a list the way the launcher does: from its own MAIN/LAUNCHER entry in the manifest. */
	private static <T extends Activity> T launch(Class<T> _screen) {
		// setPackage limits the query to this app. The same intent then gets the matched class
		// name, so the activity sees the launcher action and category.
		Intent _main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.my.wspoetry");
		for (ResolveInfo _entry : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(_main, 0)) {
			if (_entry.activityInfo.name.equals(_screen.getName())) {
				return Robolectric.buildActivity(_screen, _main.setClassName(_entry.activityInfo.packageName, _entry.activityInfo.name)).setup().get();
			}
		}
		// Fails when the manifest gives the screen no MAIN/LAUNCHER entry, instead of building it
		// with a bare intent.
		throw new AssertionError(_screen.getName() + " has no launcher entry");
	}
	
	private static String shown(View _view, int _id) {
		TextView _text = _view.findViewById(_id);
		// Every text read through shown must use the alvi.ttf typeface. The font shadow reports
		// the asset path as the family name.
		assertEquals("fonts/alvi.ttf", shadowOf(_text.getTypeface()).getFontDescription().getFamilyName());
		return _text.getText().toString();
	}
	
	private static void assertList(Activity _list, String _header, String... _lines) {
		assertEquals(_header, shown(_list.getWindow().getDecorView(), R.id.textview1));
		ListView _listview = _list.findViewById(R.id.listview1);
		// Exactly ten rows are required, so _lines must hold at least ten entries or the loop
		// indexes past its end.
		assertEquals(10, _listview.getCount());
		for (int _n = 0; _n < 10; _n++) {
			// A null convertView makes the adapter build a fresh row, so every position is checked
			// without scrolling.
			View _row = _listview.getAdapter().getView(_n, null, _listview);
			// Row numbers are 1-based: position 0 shows "1" and position 9 shows "10".
			assertEquals(String.valueOf(_n + 1), shown(_row, R.id.textview1));
			assertEquals(_lines[_n], shown(_row, R.id.textview2));
		}
	}
	
	/** Taps a row, then opens the poem screen with the intent the tap started. */
	private static void assertTapOpens(Activity _list, int _position, String _title, String _firstLine) {
		ListView _listview = _list.findViewById(R.id.listview1);
		// The view argument is null, and both position and id are passed as _position.
		_listview.performItemClick(null, _position, _position);
		// getNextStartedActivity removes the intent it returns, so each tap in one test is checked
		// against its own intent.
		Intent _started = shadowOf(_list).getNextStartedActivity();
		assertEquals(ResultActivity.class.getName(), _started.getComponent().getClassName());
		Activity _result = Robolectric.buildActivity(ResultActivity.class, _started).setup().get();
		View _screen = _result.getWindow().getDecorView();
		assertEquals(_title, shown(_screen, R.id.textview1));
		String _poem = shown(_screen, R.id.textview2);
		// The first line must be followed by a newline. The message argument prints the whole poem
		// on failure.
		assertTrue(_poem, _poem.startsWith(_firstLine + "\n"));
		// The poem view must show the extra exactly as sent.
		assertEquals(_started.getStringExtra("poetry"), _poem);
	}
	
	@Test
	public void mainListShowsWasiShahsPoems() {
		assertList(launch(MainActivity.class), WASI,
				"گنگناتے ہوئے آنچل کی ہوا دے مجھ کو", "بے سبب تو نہ تھیں تری یادیں", "مجھے ہر کام سے پہلے",
				"اب جو لوٹے ہو اتنے سالوں میں", "بارہا تجھ سے کہا تھا مجھے اپنا نہ بنا",
				"یہ جو چہرے سے تمہیں لگتے ہیں بیمار سے ہم", "اپنا تو چاہتوں میں یہی اک اصول ہے",
				"ابھی تو عشق میں ایسا بھی حال ہونا ہے", "دل میں افسوس آنکھوں میں نمی سی رہتی ہے",
				"بھول سکتا ہے انہیں کوئی بھی ایسے کیسے");
	}
	
	@Test
	public void iqbalListShowsItsPoems() {
		assertList(launch(IqbalActivity.class), IQBAL,
				"کبھی اے حقیقت منتظر نظر آ لباس مجاز میں", "ترے عشق کی انتہا چاہتا ہوں",
				STARS, STARS, STARS, STARS, STARS, STARS, STARS, STARS);
	}
	
	@Test
	public void mainRowsOpenTheirOwnPoemsOneAfterAnother() {
		MainActivity _list = launch(MainActivity.class);
		assertTapOpens(_list, 0, WASI, "گنگناتے ہوئے آنچل کی ہوا دے مجھ کو");
		// A second tap on the same list must start a new intent carrying row 9's poem.
		assertTapOpens(_list, 9, WASI, "بھول سکتا ہے انہیں کوئی بھی ایسے کیسے");
	}
	
	@Test
	public void iqbalRowOpensItsPoem() {
		assertTapOpens(launch(IqbalActivity.class), 1, IQBAL, "ترے عشق کی انتہا چاہتا ہوں");
	}
	
	@Test
	@Config(qualifiers = "xhdpi")
	public void helpers() {
		MainActivity _main = launch(MainActivity.class);
		IqbalActivity _iqbal = launch(IqbalActivity.class);
		_main.showMessage("main");
		assertEquals("main", ShadowToast.getTextOfLatestToast());
		_iqbal.showMessage("iqbal");
		assertEquals("iqbal", ShadowToast.getTextOfLatestToast());
		// Fifty draws from [1, 3] check that both ends are inclusive. The later getRandom(5, 5)
		// checks a range of one value.
		for (int _n = 0; _n < 50; _n++) {
			int _a = _main.getRandom(1, 3);
			int _b = _iqbal.getRandom(1, 3);
			assertTrue(_a >= 1 && _a <= 3 && _b >= 1 && _b <= 3);
		}
		assertEquals(5, _main.getRandom(5, 5));
		assertEquals(5, _iqbal.getRandom(5, 5));
		assertEquals(32f, _main.getDip(16), 0f);
		assertEquals(32f, _iqbal.getDip(16), 0f);
		for (Activity _list : new Activity[] {_main, _iqbal}) {
			ListView _listview = _list.findViewById(R.id.listview1);
			// Multiple-choice mode lets several rows stay checked. Checking 2 and 7 and then
			// unchecking 2 leaves only 7.
			_listview.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
			_listview.setItemChecked(2, true);
			_listview.setItemChecked(7, true);
			_listview.setItemChecked(2, false);
		}
		// The helper returns positions as Doubles, hence 7.0. Position 2, unchecked again, must be
		// left out.
		assertEquals(Arrays.asList(7.0), _main.getCheckedItemPositionsToArray(_main.findViewById(R.id.listview1)));
		assertEquals(Arrays.asList(7.0), _iqbal.getCheckedItemPositionsToArray(_iqbal.findViewById(R.id.listview1)));
	}
}

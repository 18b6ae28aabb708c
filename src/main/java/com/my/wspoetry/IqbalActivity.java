/*
 * Shows a list of ten numbered poem openings and, when a row is tapped, opens ResultActivity with
 * that row's full poem text and a title passed as Intent extras. onCreate inflates the layout,
 * then initialize binds the views and installs the click listener, then initializeLogic fills
 * list_Map, attaches Listview1Adapter and styles the header. The adapter draws each row from
 * list_Map, while the click handler chooses the poem text by row position alone. The two stay
 * matched only because the entry order and the branch order agree, so adding, removing or
 * reordering a row means changing both places.
 */
package com.my.wspoetry;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class IqbalActivity extends AppCompatActivity {
	
	/**
	 * Bound in initialize from R.layout.iqbal; they stay null until then, so nothing may touch
	 * them before onCreate has run initialize.
	 */
	private LinearLayout linear1;
	private LinearLayout linear2;
	private ListView listview1;
	private TextView textview1;
	
	/**
	 * Scratch map that initializeLogic replaces with a new HashMap before each row, so every entry
	 * in list_Map is a separate map rather than one map added ten times.
	 */
	private HashMap<String, Object> variMap = new HashMap<>();
	/**
	 * Row data shared with the adapter: each map holds "n", the row number as a string, and
	 * "poetry", the single line shown in that row.
	 */
	private ArrayList<HashMap<String, Object>> list_Map = new ArrayList<>();
	/**
	 * One Intent reused for every tap; putExtra with the same keys overwrites the previous values,
	 * so each launch carries only the latest poem and title.
	 */
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.iqbal);
		// Views must be bound before initializeLogic, which sets text and an adapter on them.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		linear2 = findViewById(R.id.linear2);
		listview1 = findViewById(R.id.listview1);
		textview1 = findViewById(R.id.textview1);
		
		// _position is the zero-based index into list_Map, so tapping the row labelled "3" gives
		// _position 2. Each value matches at most one branch, and a position outside 0 to 9 starts
		// nothing.
		listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {
				if (_position == 0) {
					// The poem is built as one string with lines joined by "\n".
					intent.putExtra("poetry", "کبھی اے حقیقت منتظر نظر آ لباس مجاز میں\n"+"کہ ہزاروں سجدے تڑپ رہے ہیں مری جبیں نیاز میں\n"+"طرب آشنائے خروش ہو تو نوا ہے محرم گوش ہو\n"+"وہ سرود کیا کہ چھپا ہوا ہو سکوت پردۂ ساز میں\n"+"تو بچا بچا کے نہ رکھ اسے ترا آئنہ ہے وہ آئنہ\n"+"کہ شکستہ ہو تو عزیز تر ہے نگاہ آئنہ ساز میں\n"+"دم طوف کرمک شمع نے یہ کہا کہ وہ اثر کہن\n"+"نہ تری حکایت سوز میں نہ مری حدیث گداز میں\n"+"نہ کہیں جہاں میں اماں ملی جو اماں ملی تو کہاں ملی\n"+"مرے جرم خانہ خراب کو ترے عفو بندہ نواز میں\n"+"نہ وہ عشق میں رہیں گرمیاں نہ وہ حسن میں رہیں شوخیاں\n"+"نہ وہ غزنوی میں تڑپ رہی نہ وہ خم ہے زلف ایاز میں\n"+"میں جو سر بہ سجدہ ہوا کبھی تو زمیں سے آنے لگی صدا\n"+"ترا دل تو ہے صنم \u0627\u0653شنا تجھے کیا ملے گا نماز میں");
					intent.putExtra("title", "پروین شاکر کی شاعری");
					// The target class is set on every tap, just before startActivity, which runs
					// on this activity.
					intent.setClass(getApplicationContext(), ResultActivity.class);
					startActivity(intent);
				}
				if (_position == 1) {
					// The bare "\n" pieces add an empty line between couplets.
					intent.putExtra("poetry", "ترے عشق کی انتہا چاہتا ہوں\n"+"مری سادگی دیکھ کیا چاہتا ہوں\n"+"\n"+"ستم ہو کہ ہو وعدۂ بے حجابی\n"+"کوئی بات صبر آزما چاہتا ہوں\n"+"\n"+"یہ جنت مبارک رہے زاہدوں کو\n"+"کہ میں آپ کا سامنا چاہتا ہوں\n"+"\n"+"ذرا سا تو دل ہوں مگر شوخ اتنا\n"+"وہی لن ترانی سنا چاہتا ہوں");
					intent.putExtra("title", "پروین شاکر کی شاعری");
					intent.setClass(getApplicationContext(), ResultActivity.class);
					startActivity(intent);
				}
				if (_position == 2) {
					intent.putExtra("title", "پروین شاکر کی شاعری");
					intent.putExtra("poetry", "ستاروں سے آگے جہاں اور بھی ہیں\n"+"ابھی عشق کے امتحاں اور بھی ہیں\n"+"\n"+"تہی زندگی سے نہیں یہ فضائیں\n"+"یہاں سیکڑوں کارواں اور بھی ہیں\n"+"\n"+"قناعت نہ کر عالم رنگ و بو پر\n"+"چمن اور بھی آشیاں اور بھی ہیں\n"+"\n"+"اگر کھو گیا اک نشیمن تو کیا غم\n"+"مقامات آہ و فغاں اور بھی ہیں\n"+"\n"+"تو شاہیں ہے پرواز ہے کام تیرا\n"+"ترے سامنے آسماں اور بھی ہیں\n"+"\n"+"اسی روز و شب میں الجھ کر نہ رہ جا\n"+"کہ تیرے زماں و مکاں اور بھی ہیں\n"+"\n"+"گئے دن کہ تنہا تھا میں انجمن میں\n"+"یہاں اب مرے رازداں اور بھی ہیں");
					intent.setClass(getApplicationContext(), ResultActivity.class);
					startActivity(intent);
				}
				if (_position == 3) {
					intent.putExtra("title", "پروین شاکر کی شاعری");
					intent.putExtra("poetry", "تہی زندگی سے نہیں یہ فضائیں\n"+"یہاں سیکڑوں کارواں اور بھی ہیں\n"+"\n"+"قناعت نہ کر عالم رنگ و بو پر\n"+"چمن اور بھی آشیاں اور بھی ہیں\n"+"\n"+"اگر کھو گیا اک نشیمن تو کیا غم\n"+"مقامات آہ و فغاں اور بھی ہیں\n"+"\n"+"تو شاہیں ہے پرواز ہے کام تیرا\n"+"ترے سامنے آسماں اور بھی ہیں\n"+"\n"+"اسی روز و شب میں الجھ کر نہ رہ جا\n"+"کہ تیرے زماں و مکاں اور بھی ہیں\n"+"\n"+"گئے دن کہ تنہا تھا میں انجمن میں\n"+"یہاں اب مرے رازداں اور بھی ہیں");
					intent.setClass(getApplicationContext(), ResultActivity.class);
					startActivity(intent);
				}
				if (_position == 4) {
					intent.putExtra("title", "پروین شاکر کی شاعری");
					intent.putExtra("poetry", "تہی زندگی سے نہیں یہ فضائیں\n"+"یہاں سیکڑوں کارواں اور بھی ہیں\n"+"\n"+"قناعت نہ کر عالم رنگ و بو پر\n"+"چمن اور بھی آشیاں اور بھی ہیں\n"+"\n"+"اگر کھو گیا اک نشیمن تو کیا غم\n"+"مقامات آہ و فغاں اور بھی ہیں\n"+"\n"+"تو شاہیں ہے پرواز ہے کام تیرا\n"+"ترے سامنے آسماں اور بھی ہیں\n"+"\n"+"اسی روز و شب میں الجھ کر نہ رہ جا\n"+"کہ تیرے زماں و مکاں اور بھی ہیں\n"+"\n"+"گئے دن کہ تنہا تھا میں انجمن میں\n"+"یہاں اب مرے رازداں اور بھی ہیں");
					intent.setClass(getApplicationContext(), ResultActivity.class);
					startActivity(intent);
				}
				if (_position == 5) {
					intent.putExtra("title", "پروین شاکر کی شاعری");
					intent.putExtra("poetry", "تہی زندگی سے نہیں یہ فضائیں\n"+"یہاں سیکڑوں کارواں اور بھی ہیں\n"+"\n"+"قناعت نہ کر عالم رنگ و بو پر\n"+"چمن اور بھی آشیاں اور بھی ہیں\n"+"\n"+"اگر کھو گیا اک نشیمن تو کیا غم\n"+"مقامات آہ و فغاں اور بھی ہیں\n"+"\n"+"تو شاہیں ہے پرواز ہے کام تیرا\n"+"ترے سامنے آسماں اور بھی ہیں\n"+"\n"+"اسی روز و شب میں الجھ کر نہ رہ جا\n"+"کہ تیرے زماں و مکاں اور بھی ہیں\n"+"\n"+"گئے دن کہ تنہا تھا میں انجمن میں\n"+"یہاں اب مرے رازداں اور بھی ہیں");
					intent.setClass(getApplicationContext(), ResultActivity.class);
					startActivity(intent);
				}
				if (_position == 6) {
					intent.putExtra("title", "پروین شاکر کی شاعری");
					intent.putExtra("poetry", "تہی زندگی سے نہیں یہ فضائیں\n"+"یہاں سیکڑوں کارواں اور بھی ہیں\n"+"\n"+"قناعت نہ کر عالم رنگ و بو پر\n"+"چمن اور بھی آشیاں اور بھی ہیں\n"+"\n"+"اگر کھو گیا اک نشیمن تو کیا غم\n"+"مقامات آہ و فغاں اور بھی ہیں\n"+"\n"+"تو شاہیں ہے پرواز ہے کام تیرا\n"+"ترے سامنے آسماں اور بھی ہیں\n"+"\n"+"اسی روز و شب میں الجھ کر نہ رہ جا\n"+"کہ تیرے زماں و مکاں اور بھی ہیں\n"+"\n"+"گئے دن کہ تنہا تھا میں انجمن میں\n"+"یہاں اب مرے رازداں اور بھی ہیں");
					intent.setClass(getApplicationContext(), ResultActivity.class);
					startActivity(intent);
				}
				if (_position == 7) {
					intent.putExtra("title", "پروین شاکر کی شاعری");
					intent.putExtra("poetry", "تہی زندگی سے نہیں یہ فضائیں\n"+"یہاں سیکڑوں کارواں اور بھی ہیں\n"+"\n"+"قناعت نہ کر عالم رنگ و بو پر\n"+"چمن اور بھی آشیاں اور بھی ہیں\n"+"\n"+"اگر کھو گیا اک نشیمن تو کیا غم\n"+"مقامات آہ و فغاں اور بھی ہیں\n"+"\n"+"تو شاہیں ہے پرواز ہے کام تیرا\n"+"ترے سامنے آسماں اور بھی ہیں\n"+"\n"+"اسی روز و شب میں الجھ کر نہ رہ جا\n"+"کہ تیرے زماں و مکاں اور بھی ہیں\n"+"\n"+"گئے دن کہ تنہا تھا میں انجمن میں\n"+"یہاں اب مرے رازداں اور بھی ہیں");
					intent.setClass(getApplicationContext(), ResultActivity.class);
					startActivity(intent);
				}
				if (_position == 8) {
					intent.putExtra("title", "پروین شاکر کی شاعری");
					intent.putExtra("poetry", "تہی زندگی سے نہیں یہ فضائیں\n"+"یہاں سیکڑوں کارواں اور بھی ہیں\n"+"\n"+"قناعت نہ کر عالم رنگ و بو پر\n"+"چمن اور بھی آشیاں اور بھی ہیں\n"+"\n"+"اگر کھو گیا اک نشیمن تو کیا غم\n"+"مقامات آہ و فغاں اور بھی ہیں\n"+"\n"+"تو شاہیں ہے پرواز ہے کام تیرا\n"+"ترے سامنے آسماں اور بھی ہیں\n"+"\n"+"اسی روز و شب میں الجھ کر نہ رہ جا\n"+"کہ تیرے زماں و مکاں اور بھی ہیں\n"+"\n"+"گئے دن کہ تنہا تھا میں انجمن میں\n"+"یہاں اب مرے رازداں اور بھی ہیں");
					intent.setClass(getApplicationContext(), ResultActivity.class);
					startActivity(intent);
				}
				if (_position == 9) {
					intent.putExtra("title", "پروین شاکر کی شاعری");
					intent.putExtra("poetry", "تہی زندگی سے نہیں یہ فضائیں\n"+"یہاں سیکڑوں کارواں اور بھی ہیں\n"+"\n"+"قناعت نہ کر عالم رنگ و بو پر\n"+"چمن اور بھی آشیاں اور بھی ہیں\n"+"\n"+"اگر کھو گیا اک نشیمن تو کیا غم\n"+"مقامات آہ و فغاں اور بھی ہیں\n"+"\n"+"تو شاہیں ہے پرواز ہے کام تیرا\n"+"ترے سامنے آسماں اور بھی ہیں\n"+"\n"+"اسی روز و شب میں الجھ کر نہ رہ جا\n"+"کہ تیرے زماں و مکاں اور بھی ہیں\n"+"\n"+"گئے دن کہ تنہا تھا میں انجمن میں\n"+"یہاں اب مرے رازداں اور بھی ہیں");
					intent.setClass(getApplicationContext(), ResultActivity.class);
					startActivity(intent);
				}
			}
		});
	}
	
	/**
	 * Builds ten rows whose "n" values run "1" to "10", so each label is its position plus one.
	 */
	private void initializeLogic() {
		textview1.setText("پروین شاکر کی شاعری");
		variMap = new HashMap<>();
		variMap.put("n", "1");
		variMap.put("poetry", "کبھی اے حقیقت منتظر نظر آ لباس مجاز میں");
		list_Map.add(variMap);
		variMap = new HashMap<>();
		variMap.put("n", "2");
		variMap.put("poetry", "ترے عشق کی انتہا چاہتا ہوں");
		list_Map.add(variMap);
		variMap = new HashMap<>();
		variMap.put("n", "3");
		variMap.put("poetry", "ستاروں سے آگے جہاں اور بھی ہیں");
		list_Map.add(variMap);
		variMap = new HashMap<>();
		variMap.put("n", "4");
		variMap.put("poetry", "ستاروں سے آگے جہاں اور بھی ہیں");
		list_Map.add(variMap);
		variMap = new HashMap<>();
		variMap.put("n", "5");
		variMap.put("poetry", "ستاروں سے آگے جہاں اور بھی ہیں");
		list_Map.add(variMap);
		variMap = new HashMap<>();
		variMap.put("n", "6");
		variMap.put("poetry", "ستاروں سے آگے جہاں اور بھی ہیں");
		list_Map.add(variMap);
		variMap = new HashMap<>();
		variMap.put("n", "7");
		variMap.put("poetry", "ستاروں سے آگے جہاں اور بھی ہیں");
		list_Map.add(variMap);
		variMap = new HashMap<>();
		variMap.put("n", "8");
		variMap.put("poetry", "ستاروں سے آگے جہاں اور بھی ہیں");
		list_Map.add(variMap);
		variMap = new HashMap<>();
		variMap.put("n", "9");
		variMap.put("poetry", "ستاروں سے آگے جہاں اور بھی ہیں");
		list_Map.add(variMap);
		variMap = new HashMap<>();
		variMap.put("n", "10");
		variMap.put("poetry", "ستاروں سے آگے جہاں اور بھی ہیں");
		list_Map.add(variMap);
		// The adapter is handed list_Map itself, so later changes to list_Map show up after
		// another notifyDataSetChanged.
		listview1.setAdapter(new Listview1Adapter(list_Map));
		((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
		// Gives linear2 a green rounded background with elevation 1 and corner radius 25, both in
		// pixels.
		_card_style(linear2, 1, 25, "#388E3C");
		// Loads the font from the app's assets folder by path.
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/alvi.ttf"), Typeface.NORMAL);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only forwards to the superclass; this activity starts ResultActivity with startActivity,
		// so it gets no result back.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	
	/**
	 * Fills a GradientDrawable with the parsed colour and sets it as the view's background.
	 * Color.parseColor throws IllegalArgumentException on a string it cannot read. The doubles are
	 * cast to int, which drops any fraction: 25.0 becomes a 25 pixel radius and 1.0 an elevation
	 * of 1 pixel.
	 */
	private void _card_style(final View _view, final double _shadow, final double _round, final String _color) {
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(Color.parseColor(_color));
		gd.setCornerRadius((int)_round);
		_view.setBackground(gd);
		_view.setElevation((int)_shadow);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills index 0 with x and index 1 with y, relative to the window.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Gives a value from min to max inclusive: for min 3 and max 5, nextInt(3) returns 0 to 2,
		// so the result is 3 to 5. If max is less than min the bound is zero or negative and
		// nextInt throws IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can hold positions whose state is false, so only entries with a true
		// value are copied.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the current display density: 16 dp at density 2.0 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Reads the current display metrics, so the value can change when the screen rotates.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Adapter that turns each map into a row built from R.layout.custom_iqbal.
	 */
	public class Listview1Adapter extends BaseAdapter {
		ArrayList<HashMap<String, Object>> _data;
		public Listview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			// Keeps a reference to the caller's list, so the count always follows its current
			// size.
			_data = _arr;
		}
		
		@Override
		public int getCount() {
			return _data.size();
		}
		
		@Override
		public HashMap<String, Object> getItem(int _index) {
			return _data.get(_index);
		}
		
		@Override
		public long getItemId(int _index) {
			// The id is the position, which is why the click listener can use _position as the
			// key.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			// Reuses the recycled row when the list offers one and inflates a new row only when it
			// does not, with no parent given.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.custom_iqbal, null);
			}
			
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final TextView textview2 = _view.findViewById(R.id.textview2);
			final LinearLayout linear2 = _view.findViewById(R.id.linear2);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			
			// Reads from list_Map rather than _data; these are the same list here because the
			// adapter was built with list_Map.
			textview1.setText(list_Map.get(_position).get("n").toString());
			textview2.setText(list_Map.get(_position).get("poetry").toString());
			// Loads the asset font again on every getView call, for both text views.
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/alvi.ttf"), Typeface.NORMAL);
			textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/alvi.ttf"), Typeface.NORMAL);
			// A 180 pixel radius on an orange background gives the number badge strongly rounded
			// corners.
			_card_style(linear2, 1, 180, "#E65100");
			// The size is read as scaled pixels, so it follows the user's font scale setting.
			textview2.setTextSize(22);
			
			return _view;
		}
	}
}

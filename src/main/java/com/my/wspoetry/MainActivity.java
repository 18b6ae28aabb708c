/*
 * Shows a fixed list of ten poems and opens a second screen with the one the user picks.
 * initializeLogic fills list_map with one map per poem and hands the list to Listview1Adapter.
 * Each map holds a display number under "n" and the poem's opening line under "poetry", and the
 * adapter draws each map as a numbered card row. A tap is matched by its row position to a branch
 * in the click listener, which puts the full poem and a shared heading on the reused Intent and
 * starts ResultActivity. The row order in list_map and the position numbers in the listener must
 * stay in step.
 */
package com.my.wspoetry;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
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

public class MainActivity extends AppCompatActivity {
	
	/**
	 * Scratch map for building rows in initializeLogic. A fresh instance is made before each row
	 * so that each list entry is its own map, not ten references to one map holding the last row's
	 * values.
	 */
	private HashMap<String, Object> variMap = new HashMap<>();
	/**
	 * Backing list for the list view. The adapter keeps this same list object, and getView also
	 * reads it directly, so entry 0 is row position 0 and so on.
	 */
	private ArrayList<HashMap<String, Object>> list_map = new ArrayList<>();
	/**
	 * One Intent is reused for every tap. Each branch writes both "title" and "poetry" again, so
	 * extras from an earlier tap are overwritten, not carried over.
	 */
	private Intent i = new Intent();
	
	private LinearLayout linear1;
	private LinearLayout linear2;
	private ListView listview1;
	private TextView textview1;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		// Runs after setContentView because findViewById only finds views in the inflated layout.
		// It also runs before initializeLogic, which sets text, font and adapter on the views
		// bound here.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		linear2 = findViewById(R.id.linear2);
		listview1 = findViewById(R.id.listview1);
		textview1 = findViewById(R.id.textview1);
		
		listview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _parent, View _view, final int _position, long _id) {
				// The position is the row index in list_map, so 0 is the row numbered "1".
				// Positions 0 to 9 each have a branch, and any other index does nothing. The
				// branches are separate ifs, but at most one can match a given position.
				if (_position == 0) {
					// The full poem goes under "poetry" while the list row shows only its first
					// line. The title string is the same in every branch.
					i.putExtra("poetry", "گنگناتے ہوئے آنچل کی ہوا دے مجھ کو\nانگلیاں پھیر کے بالوں میں سلا دے مجھ کو\n\nجس طرح فالتو گلدان پڑے رہتے ہیں\nاپنے گھر کے کسی کونے سے لگا دے مجھ کو\n\nیاد کر کے مجھے تکلیف ہی ہوتی ہوگی\nایک قصہ ہوں پرانا سا بھلا دے مجھ کو\n\nڈوبتے ڈوبتے آواز تری سن جاؤں\nآخری بار تو ساحل سے صدا دے مجھ کو\n\nمیں ترے ہجر میں چپ چاپ نہ مر جاؤں کہیں\nمیں ہوں سکتے میں کبھی آ کے رلا دے مجھ کو\n\nدیکھ میں ہو گیا بدنام کتابوں کی طرح\nمیری تشہیر نہ کر اب تو جلا دے مجھ کو\n\nروٹھنا تیرا مری جان لیے جاتا ہے\nایسے ناراض نہ ہو ہنس کے دکھا دے مجھ کو\n\nاور کچھ بھی نہیں مانگا مرے مالک تجھ سے\nاس کی گلیوں میں پڑی خاک بنا دے مجھ کو\n\nلوگ کہتے ہیں کہ یہ عشق نگل جاتا ہے\nمیں بھی اس عشق میں آیا ہوں دعا دے مجھ کو\n\nیہی اوقات ہے میری ترے جیون میں کہ میں\nکوئی کمزور سا لمحہ ہوں بھلا دے مجھ کو");
					i.putExtra("title", "وصی شاہ کی شاعری");
					i.setClass(getApplicationContext(), ResultActivity.class);
					// Launches ResultActivity with the extras now on i. The Intent is not cleared
					// afterwards, so the next tap starts from it again.
					startActivity(i);
				}
				if (_position == 1) {
					i.putExtra("poetry", "بے سبب تو نہ تھیں تری یادیں\nتیری یادوں سے کیا نہیں سیکھا\n\nضبط کا حوصلہ بڑھا لینا\nآنسوؤں کو کہیں چھپا لینا\n\nکانپتی ڈولتی صداؤں کو\nچپ کی چادر سے ڈھانپ کر رکھنا\n\nبے سبب بھی کبھی کبھی ہنسنا\nجب بھی ہو بات کوئی تلخی کی\n\nموضوع گفتگو بدل دینا\nبے سبب تو نہیں تری یادیں\nتیری یادوں سے کیا نہیں سیکھا");
					i.putExtra("title", "وصی شاہ کی شاعری");
					i.setClass(getApplicationContext(), ResultActivity.class);
					startActivity(i);
				}
				if (_position == 2) {
					i.putExtra("title", "وصی شاہ کی شاعری");
					i.putExtra("poetry", "مجھے ہر کام سے پہلے\nسحر سے شام سے پہلے\nیہی اک کام کرنا ہے\nتمہارا نام لینا ہے\n\nتمہی کو یاد کرنا ہے\n\nکہ جب بھی درد پینا ہے\nکہ جب بھی زخم سینا ہے\nغم دنیا سے گھبرا کر\nمجھے جب جام لینا ہے\nتمہارا نام لینا ہے\n\nتمہی کو یاد کرنا ہے\n\nتمہاری یاد ہے دل میں\nکہ اک صیاد ہے دل میں\nکوئی برباد ہے دل میں\nاسے آباد کرنا ہے\nتمہارا نام لینا ہے\n\nتمہی کو یاد کرنا ہے");
					i.setClass(getApplicationContext(), ResultActivity.class);
					startActivity(i);
				}
				if (_position == 3) {
					i.putExtra("title", "وصی شاہ کی شاعری");
					i.putExtra("poetry", "اب جو لوٹے ہو اتنے سالوں میں\nدھوپ اتری ہوئی ہے بالوں میں\n\nتم مری آنکھ کے سمندر میں\nتم مری روح کے اجالوں میں\n\nپھول ہی پھول کھل اٹھے مجھ میں\nکون آیا مرے خیالوں میں\n\nمیں نے جی بھر کے تجھ کو دیکھ لیا\nتجھ کو الجھا کے کچھ سوالوں میں\n\nمیری خوشیوں کی کائنات بھی تو\nتو ہی دکھ درد کے حوالوں میں\n\nجب ترا دوستوں میں ذکر آئے\nٹیس اٹھتی ہے دل کے چھالوں میں\n\nتم سے آباد ہے یہ تنہائی\nتم ہی روشن ہو گھر کے جالوں میں\n\nسانولی شام کی طرح ہے وہ\nوہ نہ گوروں میں ہے نہ کالوں میں\n\nکیا اسے یاد آ رہا ہوں وصیؔ\nرنگ ابھرے ہیں اس کے گالوں میں");
					i.setClass(getApplicationContext(), ResultActivity.class);
					startActivity(i);
				}
				if (_position == 4) {
					i.putExtra("title", "وصی شاہ کی شاعری");
					i.putExtra("poetry", "بارہا تجھ سے کہا تھا مجھے اپنا نہ بنا\nاب مجھے چھوڑ کے دنیا میں تماشہ نہ بنا\n\nاک یہی دکھ مرے مرنے کے لیے کافی ہے\nجیسا تو چاہتا تھا مجھ کو میں ویسا نہ بنا\n\nایک بات اور پتے کی میں بتاؤں تجھ کو\nآخرت بنتی چلی جائے گی دنیا نہ بنا\n\nجان سے جائیں گے ہم دونوں ہی تو بھی میں بھی\nمیں تو کہتا تھا میری جاں مجھے اپنا نہ بنا\n\nیہ خدا بن کے رعایت نہیں کرتے ہیں وصیؔ\nحسن والوں کو کبھی قبلہ و کعبہ نہ بنا");
					i.setClass(getApplicationContext(), ResultActivity.class);
					startActivity(i);
				}
				if (_position == 5) {
					i.putExtra("title", "وصی شاہ کی شاعری");
					i.putExtra("poetry", "یہ جو چہرے سے تمہیں لگتے ہیں بیمار سے ہم\nخوب روئے ہیں لپٹ کر در و دیوار سے ہم\n\nیار کی آنکھ میں نفرت نے ہمیں مار دیا\nمرنے والے تھے کہاں یار کی تلوار سے ہم\n\nعشق میں حکم عدولی بھی ہمیں آتی ہے\nٹلنے والے تو نہیں ہیں ترے انکار سے ہم\n\nرنج ہر رنگ کے جھولی میں بھرے ہیں ہم نے\nجب بھی گزرے ہیں کسی درد کے بازار سے ہم\n\nبادشاہ شاعر و مجنوں سبھی آتے ہیں یہاں\nلگ کے بیٹھے ہیں وصیؔ شاہ کے دربار سے ہم");
					i.setClass(getApplicationContext(), ResultActivity.class);
					startActivity(i);
				}
				if (_position == 6) {
					i.putExtra("title", "وصی شاہ کی شاعری");
					i.putExtra("poetry", "اپنا تو چاہتوں میں یہی اک اصول ہے\nتیرا بھلا برا ہمیں سب کچھ قبول ہے\n\nیہ عمر بھر کا جاگنا بیکار ہی نہ جائے\nتو ناں ملا تو ساری ریاضت فضول ہے\n\nخود ہی کہا تھا تو نے مری جان چھوڑ دے\nاب چھوڑ دی تو کیوں ترا چہرہ ملول ہے\n\nاے ماں یہ میری شہرتیں میری یہ عزتیں\nکچھ بھی نہیں ہے بس ترے قدموں کی دھول ہے\n\nآئی جو تیری یاد تو آنکھیں برس پڑیں\nاس وقت تیرے درد کا دل پر نزول ہے\n\nاک دوسرے کے واسطے دونوں بنے وصیؔ\nگلدان میرا دل ہے تری یاد پھول ہے");
					i.setClass(getApplicationContext(), ResultActivity.class);
					startActivity(i);
				}
				if (_position == 7) {
					i.putExtra("title", "وصی شاہ کی شاعری");
					i.putExtra("poetry", "ابھی تو عشق میں ایسا بھی حال ہونا ہے\nکہ اشک روکنا تم سے محال ہونا ہے\n\nہر ایک لب پہ ہے میری وفا کے افسانے\nترے ستم کو ابھی لا زوال ہونا ہے\n\nبجا کہ خواب ہیں لیکن بہار کی رت میں\nیہ طے ہے کہ اب کے ہمیں بھی نہال ہونا ہے\n\nتمہیں خبر ہی نہیں تم تو لوٹ جاؤ گے\nتمہارے ہجر میں لمحہ بھی سال ہونا ہے\n\nہماری روح پہ جب بھی عذاب اتریں گے\nتمہاری یاد کو اس دل کو ڈھال ہونا ہے\n\nکبھی تو روئے گا وہ بھی کسی کی بانہوں میں\nکبھی تو اس کی ہنسی کو زوال ہونا ہے\n\nملیں گی ہم کو بھی اپنے نصیب کی خوشیاں\nبس انتظار ہے کب یہ کمال ہونا ہے\n\nہر ایک شخص چلے گا ہماری راہوں پر\nمحبتوں میں ہمیں وہ مثال ہونا ہے\n\nزمانہ جس کے خم و پیچ میں الجھ جائے\nہماری ذات کو ایسا سوال ہونا ہے\n\nوصیؔ یقین ہے مجھ کو وہ لوٹ آئے گا\nاسے بھی اپنے کئے کا ملال ہونا ہے");
					i.setClass(getApplicationContext(), ResultActivity.class);
					startActivity(i);
				}
				if (_position == 8) {
					i.putExtra("title", "وصی شاہ کی شاعری");
					i.putExtra("poetry", "دل میں افسوس آنکھوں میں نمی سی رہتی ہے\nزندگی میں شاید کوئی کمی سی رہتی ہے\n\nمجھہ سے روٹھہ جاتے ہیں اکثر اپنے وصی\nشائد میرے خلوص میں کمی سی رہتی ہے");
					i.setClass(getApplicationContext(), ResultActivity.class);
					startActivity(i);
				}
				if (_position == 9) {
					i.putExtra("title", "وصی شاہ کی شاعری");
					// Unlike the other texts, this one ends with two newline characters, so the
					// shown poem ends with blank lines.
					i.putExtra("poetry", "بھول سکتا ہے انہیں کوئی بھی ایسے کیسے\nرفتگاں دل میں بسا کرتے ہیں کیسے کیسے\n\nجان لے کر بھی اگر خوش نہیں ہونے والا\nکوئی بتلائے وہ پھر مانے گا ویسے کیسے\n\nہنستے ہنستے وہ جدائی کو بھی سہہ جائے گا\nزندہ رہ پائیں گے لیکن مرے جیسے کیسے\n\nوہ تو انمول ہے نایاب ہے اکلوتا ہے\nاس کی تشبیہ کریں ہم کسی شے سے کیسے\n\nیہ مرے یار کی آنکھوں میں رہا کرتی تھی\nپوچھئے کچھ نہ ہوئی دوستی مے سے کیسے\n\nزندگی یہ تری رفتار عجب طرز کی ہے\nچلنا چاہیں تو چلیں ہم تری لے سے کیسے\n\nزندگی سے تجھے بے دخل تو کر دیں جاناں\nپر تو نکلے بھی تو نکلے رگ و پے سے کیسے\n\nکس طرح کوئی بھلا دے تجھے دیکھو تو وصیؔ\nمشورے ہم کو ملا کرتے ہیں کیسے کیسے\n\n");
					i.setClass(getApplicationContext(), ResultActivity.class);
					startActivity(i);
				}
			}
		});
	}
	
	private void initializeLogic() {
		// Loads the font from the app's assets, so the heading uses the same face as the rows.
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/alvi.ttf"), Typeface.NORMAL);
		textview1.setText("وصی شاہ کی شاعری");
		// Each block below makes a new map, stores the 1-based display number as a string along
		// with the poem's opening line, and appends the map. The tenth block yields "n" = "10" at
		// list index 9, which the listener's position 9 branch expands.
		variMap = new HashMap<>();
		variMap.put("n", "1");
		variMap.put("poetry", "گنگناتے ہوئے آنچل کی ہوا دے مجھ کو");
		list_map.add(variMap);
		variMap = new HashMap<>();
		variMap.put("n", "2");
		variMap.put("poetry", "بے سبب تو نہ تھیں تری یادیں");
		list_map.add(variMap);
		variMap = new HashMap<>();
		variMap.put("n", "3");
		variMap.put("poetry", "مجھے ہر کام سے پہلے");
		list_map.add(variMap);
		variMap = new HashMap<>();
		variMap.put("n", "4");
		variMap.put("poetry", "اب جو لوٹے ہو اتنے سالوں میں");
		list_map.add(variMap);
		variMap = new HashMap<>();
		variMap.put("n", "5");
		variMap.put("poetry", "بارہا تجھ سے کہا تھا مجھے اپنا نہ بنا");
		list_map.add(variMap);
		variMap = new HashMap<>();
		variMap.put("n", "6");
		variMap.put("poetry", "یہ جو چہرے سے تمہیں لگتے ہیں بیمار سے ہم");
		list_map.add(variMap);
		variMap = new HashMap<>();
		variMap.put("n", "7");
		variMap.put("poetry", "اپنا تو چاہتوں میں یہی اک اصول ہے");
		list_map.add(variMap);
		variMap = new HashMap<>();
		variMap.put("n", "8");
		variMap.put("poetry", "ابھی تو عشق میں ایسا بھی حال ہونا ہے");
		list_map.add(variMap);
		variMap = new HashMap<>();
		variMap.put("n", "9");
		variMap.put("poetry", "دل میں افسوس آنکھوں میں نمی سی رہتی ہے");
		list_map.add(variMap);
		variMap = new HashMap<>();
		variMap.put("n", "10");
		variMap.put("poetry", "بھول سکتا ہے انہیں کوئی بھی ایسے کیسے");
		list_map.add(variMap);
		// The adapter keeps a reference to list_map itself, so later changes to list_map would
		// show after another notifyDataSetChanged.
		listview1.setAdapter(new Listview1Adapter(list_map));
		((BaseAdapter)listview1.getAdapter()).notifyDataSetChanged();
	}
	
	/**
	 * Only forwards to the superclass; nothing returned from ResultActivity is read here.
	 */
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Builds a solid rounded background for a view. Color.parseColor throws
	 * IllegalArgumentException for a string it cannot parse, so _colour must be in a form like
	 * "#E65100". Both doubles are cast to int, so 1.9 becomes 1, and the radius and elevation are
	 * in pixels, not dp.
	 */
	private void _card_style(final View _view, final double _shadow, final double _rounds, final String _colour) {
		android.graphics.drawable.GradientDrawable sd = new android.graphics.drawable.GradientDrawable();
		sd.setColor(Color.parseColor(_colour));
		sd.setCornerRadius((int)_rounds);
		_view.setBackground(sd);
		_view.setElevation((int) _shadow);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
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
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Adapter over a list of maps, each of which must hold "n" and "poetry". A missing key makes
	 * getView throw NullPointerException when it calls toString.
	 */
	public class Listview1Adapter extends BaseAdapter {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public Listview1Adapter(ArrayList<HashMap<String, Object>> _arr) {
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
			// The id equals the position, and this is the value onItemClick receives as _id.
			return _index;
		}
		
		@Override
		public View getView(final int _position, View _v, ViewGroup _container) {
			LayoutInflater _inflater = (LayoutInflater)getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View _view = _v;
			// Reuses a recycled row when the list passes one, and inflates the row layout only
			// when _v is null.
			if (_view == null) {
				_view = _inflater.inflate(R.layout.custom_iqbal, null);
			}
			
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final TextView textview2 = _view.findViewById(R.id.textview2);
			final LinearLayout linear2 = _view.findViewById(R.id.linear2);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			
			// Reads from the activity's list_map instead of _data. Both point to the same list,
			// because initializeLogic passes list_map to the constructor.
			textview1.setText(list_map.get(_position).get("n").toString());
			textview2.setText(list_map.get(_position).get("poetry").toString());
			// The font is loaded from assets again on every bind, and a missing "fonts/alvi.ttf"
			// fails here and in initializeLogic.
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/alvi.ttf"), Typeface.NORMAL);
			textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/alvi.ttf"), Typeface.NORMAL);
			// Every row gets the same orange card with radius 180 and elevation 1, reapplied on
			// each bind.
			_card_style(linear2, 1, 180, "#E65100");
			// setTextSize with a single float uses scaled pixels (sp), so the opening line follows
			// the user's font size setting.
			textview2.setTextSize(22);
			
			return _view;
		}
	}
}

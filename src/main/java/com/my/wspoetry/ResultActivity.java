/*
 * Shows one poem. onCreate inflates the result layout, binds the two text views, then fills them
 * from the "title" and "poetry" intent extras. Both views get the bundled alvi.ttf font.
 */
package com.my.wspoetry;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ResultActivity extends AppCompatActivity {
	
	private TextView textview1;
	private TextView textview2;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.result);
		// initialize must run after setContentView, since findViewById finds nothing before the
		// layout is inflated. It must also run before initializeLogic, which uses the bound
		// fields.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		textview1 = findViewById(R.id.textview1);
		textview2 = findViewById(R.id.textview2);
	}
	
	private void initializeLogic() {
		// The lists put the heading under "title" and the whole poem under "poetry".
		textview1.setText(getIntent().getStringExtra("title"));
		textview2.setText(getIntent().getStringExtra("poetry"));
		// Each call loads the typeface from assets again. The test checks alvi.ttf as the family
		// of both views.
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/alvi.ttf"), Typeface.NORMAL);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/alvi.ttf"), Typeface.NORMAL);
	}
}

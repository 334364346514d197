package com.priraren.ffk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.priraren.ffk.model.AlphaGridAdapter;

/**
 * The grid of the 32 letters; a tapped tile opens ReadActivity with its letter.
 */
public class AlphabetActivity extends Activity {

	GridView grid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alphabet);
		grid = (GridView) findViewById(R.id.gridview);
		grid.setAdapter(new AlphaGridAdapter(this));
	}

}
